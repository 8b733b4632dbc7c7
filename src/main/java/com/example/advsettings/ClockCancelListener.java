/*
 * Cancel button of the clock style dialog; it does nothing, so no file is copied and the clock
 * setting stays as it was.
 */
package com.example.advsettings;

import android.content.DialogInterface;

class ClockCancelListener implements DialogInterface.OnClickListener {

	final ClockMenuClickListener owner;

	ClockCancelListener(ClockMenuClickListener menuclicklistener) {
		owner = menuclicklistener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
