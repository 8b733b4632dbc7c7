/*
 * Opens the DpiSettings screen when the dpi preference is tapped, returning false so the tap is
 * not reported as consumed.
 */
package com.example.advsettings;

import android.content.Intent;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceClickListener;

class DpiMenuClickListener implements OnPreferenceClickListener {

	final MainActivity activity;

	DpiMenuClickListener(MainActivity mainactivity) {
		activity = mainactivity;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		Intent intent = new Intent(activity, DpiSettings.class);
		activity.startActivity(intent);
		return false;
	}

}
