/*
 * Reboots the phone through a root shell when the user accepts the reboot prompt that follows
 * installing the hosts file.
 */
package com.example.advsettings;

import android.content.DialogInterface;

import com.evvario.RootShell;

class AdBlockRebootYesListener implements DialogInterface.OnClickListener {

	final AdBlockConfirmListener owner;

	AdBlockRebootYesListener(AdBlockConfirmListener adblockconfirmlistener) {
		owner = adblockconfirmlistener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

		RootShell.runAsRoot("reboot");

	}
}
