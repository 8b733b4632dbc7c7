/*
 * Empty negative-button handler for the confirmation dialog built by DsClickListener; pressing it
 * only lets the dialog close.
 */
package com.example.advsettings;

import android.content.DialogInterface;

class DsCancelListener implements DialogInterface.OnClickListener {
    final DsClickListener owner;

    DsCancelListener(DsClickListener owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which) {
    }
}
