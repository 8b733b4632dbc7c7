/*
 * Opens the feedback account page when its preference is tapped, by starting an ACTION_VIEW intent
 * from MainActivity.
 */
package com.example.advsettings;

import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceClickListener;

class FeedbackClickListener implements OnPreferenceClickListener {

	final MainActivity activity;

	FeedbackClickListener(MainActivity mainactivity) {
		activity = mainactivity;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		// The intent carries only an action and a URI, so the system chooses which installed app
		// handles it.
		Intent intent = new Intent(Intent.ACTION_VIEW,
				Uri.parse("http://weibo.com/n/sampledev"));
		activity.startActivity(intent);
		return false;
	}
}
