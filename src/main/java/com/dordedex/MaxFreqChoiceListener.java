/*
 * Stores the picked index in maxFreqIndex for onStop to persist and closes the dialog. It then
 * writes the matching frequency through setMaxFreq on the UI thread and ignores the result.
 */
package com.dordedex;

import android.content.DialogInterface;

class MaxFreqChoiceListener implements DialogInterface.OnClickListener {

	final ButtonClickListener	buttonListener;

	MaxFreqChoiceListener(ButtonClickListener buttonListener) {
		this.buttonListener = buttonListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		buttonListener.activity.maxFreqIndex = which;
		dialog.dismiss();
		CpuControl control = new CpuControl();
		control.setMaxFreq(buttonListener.activity.frequencyNames[which]);
	}

}
