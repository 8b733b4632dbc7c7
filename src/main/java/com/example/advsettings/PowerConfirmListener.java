/*
 * Runs the root reboot command for the power menu item last stored in choice: 0 reboots normally,
 * 1 into recovery, 2 into the bootloader, and any other value does nothing.
 */
package com.example.advsettings;

import android.content.DialogInterface;

import com.evvario.RootShell;

class PowerConfirmListener implements DialogInterface.OnClickListener {

	final PowerMenuClickListener owner;

	PowerConfirmListener(PowerMenuClickListener menuclicklistener) {
		owner = menuclicklistener;
	}

	@Override
	public void onClick(DialogInterface dialog, int i) {

		switch (owner.choice) {

		case 0:
			RootShell.runAsRoot("reboot");
			break;
		case 1:
			RootShell.runAsRoot("reboot recovery");
			break;
		case 2:
			RootShell.runAsRoot("reboot bootloader");
			break;
		default:
		}
	}
}
