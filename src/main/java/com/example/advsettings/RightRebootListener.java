/*
 * Reboots through a root shell when the user accepts the prompt shown after the right back-key
 * layout was installed.
 */
package com.example.advsettings;

import android.content.DialogInterface;

import com.evvario.RootShell;

class RightRebootListener implements DialogInterface.OnClickListener {

	final BackKeyConfirmListener owner;

	RightRebootListener(BackKeyConfirmListener backkeyconfirmlistener) {
		owner = backkeyconfirmlistener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

		RootShell.runAsRoot("reboot");
		
	}
}
