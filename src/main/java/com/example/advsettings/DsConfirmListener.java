/*
 * When the dialog is confirmed, starts DsInstallTask on a new thread so the asset copy and shell
 * work stay off the UI thread.
 */
package com.example.advsettings;

import android.content.DialogInterface;

class DsConfirmListener implements DialogInterface.OnClickListener {
    final DsClickListener owner;

    DsConfirmListener(DsClickListener owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which) {
        new Thread(new DsInstallTask(this)).start();
    }
}
