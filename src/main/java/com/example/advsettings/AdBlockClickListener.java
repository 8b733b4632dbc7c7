/*
 * Responds to a tap on the ad-blocking preference. It copies the bundled hosts_new asset into the
 * tool folder, then asks for confirmation and leaves the system change to AdBlockConfirmListener.
 */
package com.example.advsettings;

import android.app.AlertDialog;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceClickListener;

class AdBlockClickListener implements OnPreferenceClickListener {

	final MainActivity activity;

	AdBlockClickListener(MainActivity mainactivity) {
		activity = mainactivity;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		AssetCopier copier = new AssetCopier(activity);

		// If the copy fails, no dialog is shown, because the confirm step would have no complete
		// file to install.
		if (!copier.copyAsset(MainActivity.toolDirPath, "hosts_new")) {
			return false;
		}

		new AlertDialog.Builder(activity).setTitle("确定屏蔽广告？")
				.setPositiveButton("确定", new AdBlockConfirmListener(this))
				.setNegativeButton("取消", new AdBlockCancelListener(this)).create()
				.show();
		return false;
	}
}
