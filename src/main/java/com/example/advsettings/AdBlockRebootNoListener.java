/*
 * Handles the decline button of the reboot prompt shown after ad blocking; doing nothing leaves
 * the change waiting for the next restart.
 */
package com.example.advsettings;

import android.content.DialogInterface;

class AdBlockRebootNoListener implements DialogInterface.OnClickListener {

	final AdBlockConfirmListener owner;

	AdBlockRebootNoListener(AdBlockConfirmListener adblockconfirmlistener) {
		owner = adblockconfirmlistener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		
	}
}
