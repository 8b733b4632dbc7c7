/*
 * Prepares and shows the launcher layout dialog. All five com.miui.home variant assets are copied
 * into the tool directory first, so LauncherConfirmListener can cp whichever is chosen. A
 * single-choice list of activity.layoutOptions then opens with the stored choice preselected.
 */
package com.example.advsettings;

import android.app.AlertDialog;
import android.preference.Preference;
import android.provider.Settings;

class LauncherThemePreferenceListener implements Preference.OnPreferenceClickListener {
    final MainActivity activity;

    LauncherThemePreferenceListener(MainActivity activity) {
        this.activity = activity;
    }

    public boolean onPreferenceClick(Preference preference) {
        AssetCopier copier = new AssetCopier(activity);
        // Copies run in the order 44, 46, 54, 55, 56 and stop at the first failure. Files already
        // copied stay in place, and no dialog is shown.
        if (!copier.copyAsset(MainActivity.toolDirPath, "com.miui.home44")
                || !copier.copyAsset(MainActivity.toolDirPath, "com.miui.home46")
                || !copier.copyAsset(MainActivity.toolDirPath, "com.miui.home54")
                || !copier.copyAsset(MainActivity.toolDirPath, "com.miui.home55")
                || !copier.copyAsset(MainActivity.toolDirPath, "com.miui.home56")) {
            return false;
        }
        // An unset setting defaults to 1, the option that removes the theme entry. Seeding
        // activity.launcherChoice means confirming without tapping a row reapplies the stored
        // option.
        int launcherChoice =  Settings.System.getInt(activity.getContentResolver(), "launcher", 1);
        activity.launcherChoice = launcherChoice;

        new AlertDialog.Builder(activity)
                .setTitle("确定切换 返回桌面 立马生效")
                .setSingleChoiceItems(activity.layoutOptions, launcherChoice, new LauncherChoiceListener(this))
                .setPositiveButton("确定", new LauncherConfirmListener(this))
                .setNegativeButton("取消", new LauncherCancelListener(this)).create()
                .show();
        return false;
    }
}
