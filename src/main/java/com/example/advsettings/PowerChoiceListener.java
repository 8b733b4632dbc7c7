/*
 * Stores the tapped power menu index in PowerMenuClickListener.choice, which PowerConfirmListener
 * reads when the user confirms.
 */
package com.example.advsettings;

import android.content.DialogInterface;

class PowerChoiceListener implements DialogInterface.OnClickListener {

	final PowerMenuClickListener owner;

	PowerChoiceListener(PowerMenuClickListener menuclicklistener) {
		owner = menuclicklistener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.choice = which;
		return;
	}
}
