/*
 * Runs XposedInstallTask on a new thread when the user confirms, so the dialog callback returns
 * without running the task on the UI thread.
 */
package com.example.advsettings;

import android.content.DialogInterface;

class XposedConfirmListener implements DialogInterface.OnClickListener {

	final XposedClickListener owner;

	XposedConfirmListener(XposedClickListener xposedclicklistener) {
		owner = xposedclicklistener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

		Thread thread = new Thread(new XposedInstallTask(this));
		thread.start();
	}
}
