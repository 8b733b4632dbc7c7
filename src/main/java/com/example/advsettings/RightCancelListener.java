/*
 * Decline button of the reboot prompt after installing the right back-key layout; doing nothing
 * defers the change to the next restart.
 */
package com.example.advsettings;

import android.content.DialogInterface;

class RightCancelListener implements DialogInterface.OnClickListener {

	final BackKeyConfirmListener owner;

	RightCancelListener(BackKeyConfirmListener backkeyconfirmlistener) {
		owner = backkeyconfirmlistener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		
	}
}
