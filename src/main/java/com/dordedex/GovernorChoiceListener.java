package com.dordedex;

import android.content.DialogInterface;
import android.widget.Toast;

class GovernorChoiceListener implements DialogInterface.OnClickListener{

	final ButtonClickListener buttonListener;
	
	GovernorChoiceListener(ButtonClickListener buttonListener){
		this.buttonListener = buttonListener;
	}
	
	@Override
	public void onClick(DialogInterface dialog,int which){
		// Kept even if the write fails, so the dialog then preselects the failed choice.
		buttonListener.activity.governorIndex = which;
		dialog.dismiss();	
		CpuControl control = new CpuControl();
		if (control.setGovernor(buttonListener.activity.governorNames[which])){
			buttonListener.activity.modeText.setText("当前模式 "+buttonListener.activity.governorNames[which]);
			buttonListener.activity.currentGovernor = buttonListener.activity.governorNames[which];
			// Read back from sysfs, so the toast shows what the kernel accepted.
			Toast.makeText(buttonListener.activity, "设置成功，当前CPU模式为"+control.getCurrentGovernor(), Toast.LENGTH_SHORT).show();
		}else{
			Toast.makeText(buttonListener.activity, "设置失败请重试", Toast.LENGTH_SHORT).show();
		}
	}

}
