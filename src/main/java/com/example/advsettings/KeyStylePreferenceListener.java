/*
 * Copies the left and right assets, then opens a single-choice dialog of activity.backKeyOptions
 * with the stored backkey setting preselected. Selection, confirm and cancel are delegated to the
 * BackKey listeners.
 */
package com.example.advsettings;

import android.app.AlertDialog;
import android.preference.Preference;
import android.provider.Settings;

class KeyStylePreferenceListener implements Preference.OnPreferenceClickListener {
    final MainActivity activity;

    KeyStylePreferenceListener(MainActivity activity) {
        this.activity = activity;
    }

    public boolean onPreferenceClick(Preference preference) {
        AssetCopier copier = new AssetCopier(activity);
        // The short-circuit || skips right if left fails, and either failure returns before any
        // dialog is shown.
        if (!copier.copyAsset(MainActivity.toolDirPath, "left")
                || !copier.copyAsset(MainActivity.toolDirPath, "right")) {
            return false;
        }
        // Default 1 applies when backkey has never been written. Mirroring the value into
        // activity.backKeyStyle keeps it in step with the preselected item until the user taps
        // another.
        int backKeyChoice =  Settings.System.getInt(activity.getContentResolver(), "backkey", 1);
        activity.backKeyStyle = backKeyChoice;

        new AlertDialog.Builder(activity).setTitle("选择按键风格")
                .setSingleChoiceItems(activity.backKeyOptions, backKeyChoice, new BackKeyChoiceListener(this))
                .setPositiveButton("确定", new BackKeyConfirmListener(this))
                .setNegativeButton("取消", new BackKeyCancelListener(this)).create()
                .show();
        return false;
    }
}
