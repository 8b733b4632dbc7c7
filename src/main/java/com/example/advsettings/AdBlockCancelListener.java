/*
 * Handles the cancel button of the ad-blocking confirmation dialog by doing nothing, so the dialog
 * simply closes.
 */
package com.example.advsettings;

import android.content.DialogInterface;

class AdBlockCancelListener implements DialogInterface.OnClickListener {

	final AdBlockClickListener owner;

	AdBlockCancelListener(AdBlockClickListener source) {
		owner = source;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
