/*
 * Cancel button of the back-key dialog; doing nothing leaves the system files and the stored
 * backkey setting unchanged.
 */
package com.example.advsettings;

import android.content.DialogInterface;

class BackKeyCancelListener implements DialogInterface.OnClickListener {

	final KeyStylePreferenceListener owner;

	BackKeyCancelListener(KeyStylePreferenceListener source) {
		owner = source;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

	}
}
