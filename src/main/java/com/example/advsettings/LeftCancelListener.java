/*
 * Dialog click handler that takes no action on any click; it only keeps the BackKeyConfirmListener
 * it was built with.
 */
package com.example.advsettings;

import android.content.DialogInterface;

class LeftCancelListener implements DialogInterface.OnClickListener {

	final BackKeyConfirmListener owner;

	LeftCancelListener(BackKeyConfirmListener backkeyconfirmlistener) {
		owner = backkeyconfirmlistener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

	}
}
