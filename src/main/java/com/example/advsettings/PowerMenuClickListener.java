package com.example.advsettings;

import android.app.AlertDialog;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceClickListener;

class PowerMenuClickListener implements OnPreferenceClickListener {

	final MainActivity activity;
	int choice;

	PowerMenuClickListener(MainActivity mainActivity) {
		activity = mainActivity;
		choice = 0;

	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		// Matches the item the dialog preselects, so a choice from a cancelled menu is not run.
		choice = 0;
		new AlertDialog.Builder(activity).setTitle("高级电源菜单")
				.setSingleChoiceItems(activity.powerManagemntItems, 0,
						new PowerChoiceListener(this))
				.setPositiveButton("确定", new PowerConfirmListener(this))
				.setNegativeButton("取消", new PowerCancelListener(this))
				.create().show();
		return false;
	}
}
