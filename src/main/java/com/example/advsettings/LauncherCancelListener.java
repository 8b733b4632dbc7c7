/*
 * No-op negative button for the launcher dialog; the stored launcher setting and the theme files
 * stay as they were.
 */
package com.example.advsettings;

import android.content.DialogInterface;

class LauncherCancelListener implements DialogInterface.OnClickListener {
    final LauncherThemePreferenceListener owner;

    LauncherCancelListener(LauncherThemePreferenceListener owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which) {
    }
}
