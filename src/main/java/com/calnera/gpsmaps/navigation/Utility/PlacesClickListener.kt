package com.calnera.gpsmaps.navigation.Utility

import android.app.Dialog

/**
 * Told when the user answers yes in the nearby parking dialog; the listener dismisses the dialog.
 */
interface PlacesClickListener {
    fun onClick(dialogs: Dialog)
}
