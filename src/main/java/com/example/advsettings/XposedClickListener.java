/*
 * Shows a confirmation dialog before the Xposed step. Confirming goes to XposedConfirmListener,
 * which starts the work; the negative button goes to InstallDialogDismissListener.
 */
package com.example.advsettings;

import android.app.AlertDialog;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceClickListener;

class XposedClickListener implements OnPreferenceClickListener {

	final MainActivity activity;

	XposedClickListener(MainActivity mainactivity) {
		activity = mainactivity;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {

		new AlertDialog.Builder(activity).setMessage("您确定要破解xposed框架吗？此过程需要重启")
				.setPositiveButton("确定", new XposedConfirmListener(this))
				.setNegativeButton("取消", new InstallDialogDismissListener(this))
				.create().show();

		return false;
	}
}
