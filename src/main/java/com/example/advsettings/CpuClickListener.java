/*
 * Opens the ActivitySeting screen from the CPU preference; returning false leaves the click
 * unconsumed, so default preference handling still runs.
 */
package com.example.advsettings;

import android.content.Intent;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceClickListener;

import com.dordedex.ActivitySeting;

class CpuClickListener implements OnPreferenceClickListener {

	final MainActivity activity;

	CpuClickListener(MainActivity mainactivity) {
		activity = mainactivity;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		final Intent intent = new Intent(activity, ActivitySeting.class);
		activity.startActivity(intent);
		return false;
	}
}
