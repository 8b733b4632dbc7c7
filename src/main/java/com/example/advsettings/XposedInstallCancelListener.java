package com.example.advsettings;

import android.content.DialogInterface;

/**
 * Empty handler: cancelling just closes the dialog.
 */
class XposedInstallCancelListener implements DialogInterface.OnClickListener {
    final XposedInstallPreferenceListener owner;

    XposedInstallCancelListener(XposedInstallPreferenceListener owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which) {
    }
}
