/*
 * Cancel button of the power menu; it does nothing, so no reboot command runs.
 */
package com.example.advsettings;

import android.content.DialogInterface;

class PowerCancelListener implements DialogInterface.OnClickListener {

	final PowerMenuClickListener owner;

	PowerCancelListener(PowerMenuClickListener source) {
		owner = source;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

	}

}
