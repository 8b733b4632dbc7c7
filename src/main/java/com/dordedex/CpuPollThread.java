package com.dordedex;

import android.os.Message;

/**
 * Every 500 ms, reads the cpu0 frequency and posts it to the UI thread until running goes false
 * or a newer poll thread replaces it.
 */
class CpuPollThread extends Thread{
	
	final ActivitySeting	activity;
	
	CpuPollThread(ActivitySeting activity){
		this.activity = activity;
	}
	
	@Override
	public void run() {
		CpuControl control = new CpuControl();
		while(activity.running && activity.pollThread == this){
			try {
				sleep(500);
				String freq = control.getCurrentFreq();
				Message msg = new Message();
				msg.obj = freq;
				activity.handler.sendMessage(msg);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}	
		super.run();
	}

}
