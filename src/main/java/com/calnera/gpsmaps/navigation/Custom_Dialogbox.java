/*
 * The dialog keeps the activity it was built for, sets up its view in onCreate and wires the two
 * buttons from custom_dialog_box there.
 */
package com.calnera.gpsmaps.navigation;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

/**
 * The exit dialog: yes closes the app, no stays.
 */
public class Custom_Dialogbox extends Dialog {
    Activity activity;

    public Custom_Dialogbox(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog_box);
        findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // After the dialog is dismissed, finishAffinity closes this activity and those
                // below it in the task that share its affinity.
                activity.finishAffinity();
            }
        });
        findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
