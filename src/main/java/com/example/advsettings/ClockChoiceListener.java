/*
 * Stores the tapped clock option index in MainActivity.clockStyle so that ClockConfirmListener
 * applies that style when the user confirms.
 */
package com.example.advsettings;

import android.content.DialogInterface;

class ClockChoiceListener implements DialogInterface.OnClickListener {

	final ClockMenuClickListener owner;

	ClockChoiceListener(ClockMenuClickListener menuclicklistener) {
		owner = menuclicklistener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.activity.clockStyle = which;
	}
}
