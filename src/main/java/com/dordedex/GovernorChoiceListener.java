package com.dordedex;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.widget.Toast;

class GovernorChoiceListener implements DialogInterface.OnClickListener{

	final ButtonClickListener buttonListener;
	
	GovernorChoiceListener(ButtonClickListener buttonListener){
		this.buttonListener = buttonListener;
	}
	
	@Override
	public void onClick(DialogInterface dialog,final int which){
		// Kept even if the write fails, so the dialog then preselects the failed choice.
		buttonListener.activity.governorIndex = which;
		dialog.dismiss();	
		final CpuControl control = new CpuControl();
		// su may wait for the user to grant root, so the write runs off the UI thread and the
		// result is shown back on it.
		new AsyncTask<Void, Void, Boolean>() {
			@Override
			protected Boolean doInBackground(Void... params) {
				return control.setGovernor(buttonListener.activity.governorNames[which]);
			}

			@Override
			protected void onPostExecute(Boolean applied) {
				if (applied){
					buttonListener.activity.modeText.setText("当前模式 "+buttonListener.activity.governorNames[which]);
					buttonListener.activity.currentGovernor = buttonListener.activity.governorNames[which];
					// Read back from sysfs, so the toast shows what the kernel accepted.
					Toast.makeText(buttonListener.activity, "设置成功，当前CPU模式为"+control.getCurrentGovernor(), Toast.LENGTH_SHORT).show();
				}else{
					Toast.makeText(buttonListener.activity, "设置失败请重试", Toast.LENGTH_SHORT).show();
				}
			}
		}.execute();
	}

}
