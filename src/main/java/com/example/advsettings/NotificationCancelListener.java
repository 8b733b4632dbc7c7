/*
 * No-op negative button for the notification theme dialog; the notification setting and the theme
 * files are left untouched.
 */
package com.example.advsettings;

import android.content.DialogInterface;

class NotificationCancelListener implements DialogInterface.OnClickListener {
    final NotificationThemePreferenceListener owner;

    NotificationCancelListener(NotificationThemePreferenceListener owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which) {
    }
}
