/*
 * Handles messages on the looper of the thread that created the activity, putting each posted
 * frequency string, possibly empty or null, into freqText.
 */
package com.dordedex;

import android.os.Handler;
import android.os.Message;

class StatusHandler extends Handler {

	final ActivitySeting	activity;

	StatusHandler(ActivitySeting activity) {

		this.activity = activity;

	}

	@Override
	public void handleMessage(Message msg) {
		String freq = (String)msg.obj;
		
		activity.freqText.setText(freq);
		// 此处可以更新UI
		super.handleMessage(msg);
	}
}
