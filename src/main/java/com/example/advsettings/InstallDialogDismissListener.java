/*
 * Empty click handler kept with an XposedClickListener owner; pressing its button only lets the
 * dialog close.
 */
package com.example.advsettings;

import android.content.DialogInterface;

class InstallDialogDismissListener implements DialogInterface.OnClickListener {
    final XposedClickListener owner;

    InstallDialogDismissListener(XposedClickListener owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which) {
    }
}
