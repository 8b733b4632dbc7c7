/*
 * Opens the clock style picker. It stages both clock assets in the tool folder, preselects the
 * style saved in system settings, and hands selection and confirmation to ClockChoiceListener and
 * ClockConfirmListener.
 */
package com.example.advsettings;

import android.app.AlertDialog;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceClickListener;
import android.provider.Settings;

class ClockMenuClickListener implements OnPreferenceClickListener {

	final MainActivity activity;

	ClockMenuClickListener(MainActivity mainactivity) {
		activity = mainactivity;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		AssetCopier copier = new AssetCopier(activity);

		final String toolPath = MainActivity.toolDirPath;

		// If either copy fails, no picker is shown, so no style can be confirmed against a missing
		// or partial file.
		if (!copier.copyAsset(toolPath, "clock.mrc")
				|| !copier.copyAsset(toolPath, "clock_new.mrc")) {
			return false;
		}

		// With no saved value, the default 1 preselects the second item, and confirming without a
		// tap installs clock.mrc.
		activity.clockStyle = Settings.System.getInt(
				activity.getContentResolver(), "clock", 1);

		new AlertDialog.Builder(activity).setTitle("选择时钟插件风格 确定生效")
				.setSingleChoiceItems(activity.clockItems, activity.clockStyle,
						new ClockChoiceListener(this))
				.setPositiveButton("确定", new ClockConfirmListener(this))
				.setNegativeButton("取消", new ClockCancelListener(this)).create()
				.show();

		return false;
	}
}
