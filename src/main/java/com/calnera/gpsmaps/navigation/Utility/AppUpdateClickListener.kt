package com.calnera.gpsmaps.navigation.Utility

/**
 * Told when the user taps the update button of the app update dialog.
 */
interface AppUpdateClickListener {
    fun onUpdateApp()
}
