/*
 * Stores the tapped row index in activity.notificationChoice for NotificationConfirmListener to
 * read later. Tapping a row alone changes nothing on the device.
 */
package com.example.advsettings;

import android.content.DialogInterface;

class NotificationChoiceListener implements DialogInterface.OnClickListener {
    final NotificationThemePreferenceListener owner;

    NotificationChoiceListener(NotificationThemePreferenceListener owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which) {
        owner.activity.notificationChoice = which;
    }
}
