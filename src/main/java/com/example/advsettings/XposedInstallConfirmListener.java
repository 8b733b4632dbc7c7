package com.example.advsettings;

import android.content.DialogInterface;

/**
 * Starts the install on a new thread, keeping asset copying and root commands off the UI thread.
 */
class XposedInstallConfirmListener implements DialogInterface.OnClickListener {
    final XposedInstallPreferenceListener owner;

    XposedInstallConfirmListener(XposedInstallPreferenceListener owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which) {
        new Thread(new DsInstallTask(this)).start();
    }
}
