/*
 * Stores the picked index in minFreqIndex for onStop to persist and closes the dialog. It then
 * writes the matching frequency through setMinFreq on the UI thread and ignores the result.
 */
package com.dordedex;

import android.content.DialogInterface;

class MinFreqChoiceListener implements DialogInterface.OnClickListener {

	final ButtonClickListener	buttonListener;

	MinFreqChoiceListener(ButtonClickListener buttonListener) {
		this.buttonListener = buttonListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		buttonListener.activity.minFreqIndex = which;
		dialog.dismiss();	
		CpuControl control = new CpuControl();
		control.setMinFreq(buttonListener.activity.frequencyNames[which]);

	}

}
