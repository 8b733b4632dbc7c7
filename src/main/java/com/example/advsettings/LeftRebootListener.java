/*
 * Dialog click handler that passes the reboot command to RootShell.runAsRoot, whatever button or
 * item was clicked.
 */
package com.example.advsettings;

import android.content.DialogInterface;

import com.evvario.RootShell;

class LeftRebootListener implements DialogInterface.OnClickListener {

	final BackKeyConfirmListener owner;

	LeftRebootListener(BackKeyConfirmListener backkeyconfirmlistener) {
		owner = backkeyconfirmlistener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		RootShell.runAsRoot("reboot");
	}
}
