/*
 * Handler bound to MainActivity that reboots into recovery through a root shell when it receives a
 * message whose what is 1.
 */
package com.example.advsettings;

import android.os.Handler;
import android.os.Message;

import com.evvario.RootShell;

class RebootHandler extends Handler {

	final MainActivity activity;

	RebootHandler(MainActivity mainactivity) {
		super();
		activity = mainactivity;

	}

	@Override
	public void handleMessage(Message msg) {

		switch (msg.what) {

		case 1:
			RootShell.runAsRoot("reboot recovery");
		default:

		}
	}
}
