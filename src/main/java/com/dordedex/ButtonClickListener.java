/*
 * Handles clicks for all three buttons of ActivitySeting by matching the clicked view and opening
 * a single-choice dialog preselected at the activity's stored index. Each choice listener receives
 * this listener, and reaches the activity through it.
 */
package com.dordedex;

import android.app.AlertDialog;
import android.view.View;

class ButtonClickListener implements View.OnClickListener {

	final ActivitySeting	activity;

	ButtonClickListener(ActivitySeting activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (v.equals(activity.governorButton)) {
			 new AlertDialog.Builder(activity)   
			 .setTitle("选择CPU工作模式")   
			 .setSingleChoiceItems(activity.governorNames,activity.governorIndex,
				   new GovernorChoiceListener(this))
			 .create()
			 .show();
			
		}else if(v.equals(activity.maxFreqButton)){
			// Both frequency dialogs list the same frequencyNames, so the max and min indices
			// share one index space.
			new AlertDialog.Builder(activity)   
			 .setTitle("选择允许最大CPU频率值")   
			 .setSingleChoiceItems(activity.frequencyNames,activity.maxFreqIndex,
				   new MaxFreqChoiceListener(this))
			 .create()
			 .show();
		
		}else if(v.equals(activity.minFreqButton)){
			new AlertDialog.Builder(activity)   
			 .setTitle("选择允许最小CPU频率值")   
			 .setSingleChoiceItems(activity.frequencyNames,activity.minFreqIndex,
				   new MinFreqChoiceListener(this))
			 .create()
			 .show();
		}
	}

}
