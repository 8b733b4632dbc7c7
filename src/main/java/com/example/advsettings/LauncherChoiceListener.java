/*
 * Records the tapped row index in activity.launcherChoice as the selection moves. Nothing is
 * applied until the positive button is pressed.
 */
package com.example.advsettings;

import android.content.DialogInterface;

class LauncherChoiceListener implements DialogInterface.OnClickListener {
    final LauncherThemePreferenceListener owner;

    LauncherChoiceListener(LauncherThemePreferenceListener owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which) {
        owner.activity.launcherChoice = which;
    }
}
