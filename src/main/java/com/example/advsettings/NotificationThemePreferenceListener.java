/*
 * Copies the com.android.systemui and framework-miui-res assets that option 0 of the confirm step
 * needs. It then shows a two-way choice over activity.notificationOptions, preselected from the
 * notification setting.
 */
package com.example.advsettings;

import android.app.AlertDialog;
import android.preference.Preference;
import android.provider.Settings;

class NotificationThemePreferenceListener implements Preference.OnPreferenceClickListener {
    final MainActivity activity;

    NotificationThemePreferenceListener(MainActivity activity) {
        this.activity = activity;
    }

    public boolean onPreferenceClick(Preference preference) {
        AssetCopier copier = new AssetCopier(activity);
        // If the first copy fails, the second is skipped and no dialog is shown.
        if (!copier.copyAsset(MainActivity.toolDirPath, "com.android.systemui")
                || !copier.copyAsset(MainActivity.toolDirPath, "framework-miui-res")) {
            return false;
        }
        // Defaults to 1 when unset. Copying it into activity.notificationChoice makes a confirm
        // without any tap reapply the stored option.
        int notificationChoice =  Settings.System.getInt(activity.getContentResolver(), "notification", 1);
        activity.notificationChoice = notificationChoice;

        new AlertDialog.Builder(activity).setTitle("确定切换 立马生效")
                .setSingleChoiceItems(activity.notificationOptions, notificationChoice,
                        new NotificationChoiceListener(this))
                .setPositiveButton("确定", new NotificationConfirmListener(this))
                .setNegativeButton("取消", new NotificationCancelListener(this)).create()
                .show();
        return false;
    }
}
