/*
 * Opens the com.mitalio MainActivity screen when the uninstall preference is tapped, returning
 * false so the tap is not reported as consumed.
 */
package com.example.advsettings;

import android.content.Intent;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceClickListener;

class UninstallClickListener implements OnPreferenceClickListener {

	final MainActivity activity;

	UninstallClickListener(MainActivity mainactivity) {
		activity = mainactivity;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		Intent intent = new Intent(activity,
				com.mitalio.MainActivity.class);
		activity.startActivity(intent);
		return false;
	}
}
