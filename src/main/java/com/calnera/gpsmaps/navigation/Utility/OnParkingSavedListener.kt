package com.calnera.gpsmaps.navigation.Utility

import android.app.Dialog

/**
 * Told the non-empty name typed in the save parking dialog; the listener dismisses the dialog.
 */
interface OnParkingSavedListener {
    fun onParkingSaved(dialogs: Dialog, name: String)
}
