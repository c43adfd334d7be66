/*
 * Builds small custom dialogs through one helper, newDialog(), which removes the title and makes
 * the window background transparent so only the given layout shows. In each show method a cancel,
 * no or later button dismisses the dialog, while the action button hands control to a listener.
 * The save-parking and nearby dialogs pass the open dialog to the listener, which decides when to
 * close it. The update dialog dismisses itself after its listener runs. updateMapLocale is
 * separate and changes locale state.
 */
package com.calnera.gpsmaps.navigation.Utility

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.calnera.gpsmaps.navigation.R
import java.util.Locale

/**
 * The dialogs shared by several screens, and the map locale setting.
 */
class All_Dialogs {
    companion object {

        /**
         * Sets English as the default locale and as the locale of the context's resources, so the
         * map views inflated afterwards use it.
         */
        fun updateMapLocale(context: Context) {
            // Locale.setDefault changes the default for the whole process, not just this context.
            val locale = Locale.ENGLISH
            Locale.setDefault(locale)
            val config = context.resources.configuration
            config.setLocale(locale)
            // Changes this context's shared resources in place, so later inflation and string
            // lookups through it use English.
            context.resources.updateConfiguration(config, context.resources.displayMetrics)
        }

        fun showAppUpdateDialog(activity: Activity, listener: AppUpdateClickListener) {
            val dialog = newDialog(activity, R.layout.dialog_app_update)
            dialog.findViewById<TextView>(R.id.update_app).setOnClickListener {
                listener.onUpdateApp()
                // Runs after the listener, so the dialog closes even if the listener opens another
                // screen.
                dialog.dismiss()
            }
            dialog.findViewById<TextView>(R.id.later).setOnClickListener { dialog.dismiss() }
            dialog.show()
        }

        /**
         * An empty name is refused with a toast and the dialog stays open.
         */
        fun showSaveParkingDialog(activity: Activity, context: Context, listener: OnParkingSavedListener) {
            val dialog = newDialog(activity, R.layout.dialogue_save_parking)
            val name = dialog.findViewById<EditText>(R.id.enter_name)
            dialog.findViewById<TextView>(R.id.save).setOnClickListener {
                val text = name.text.toString()
                // Only an empty string is refused; a name made only of spaces passes.
                if (text.isEmpty()) {
                    Toast.makeText(context, "Please enter a name", Toast.LENGTH_SHORT).show()
                } else {
                    // Not dismissed here; the listener gets the dialog and closes it when done.
                    listener.onParkingSaved(dialog, text)
                }
            }
            dialog.findViewById<TextView>(R.id.cancel).setOnClickListener { dialog.dismiss() }
            dialog.show()
        }

        fun showNearbyParkingDialog(activity: Activity, context: Context, listener: PlacesClickListener) {
            val dialog = newDialog(activity, R.layout.dialogue_nearby)
            // Yes hands the still-open dialog to the listener, which must dismiss it.
            dialog.findViewById<TextView>(R.id.yes).setOnClickListener { listener.onClick(dialog) }
            dialog.findViewById<TextView>(R.id.no).setOnClickListener { dialog.dismiss() }
            dialog.show()
        }

        private fun newDialog(activity: Activity, layout: Int): Dialog {
            val dialog = Dialog(activity)
            // Must come before setContentView, since window features cannot be requested after
            // content is added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // The transparent background lets the layout's own shape show instead of the default
            // dialog frame.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setContentView(layout)
            return dialog
        }
    }
}
