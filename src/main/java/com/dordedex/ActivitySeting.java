/*
 * Shows cpu0's scaling governor and frequency limits, lets the user change them through three
 * dialog buttons, and displays the live frequency. onCreate loads the governor and frequency lists
 * from CpuControl and attaches a ButtonClickListener to each button. The dialog listeners write
 * the chosen indices back into this activity's fields. onStart starts a CpuPollThread whose
 * readings reach freqText through handler, and restores the saved indices from system settings.
 * onStop clears running so the thread ends, then stores the indices and the governor.
 */
package com.dordedex;

import android.app.Activity;
import android.content.ContentResolver;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.TextView;

import com.example.advsettings.R;

import java.util.List;

public class ActivitySeting extends Activity {

	/**
	 * Loop condition of the poll thread; volatile so the false written by onStop on the UI thread
	 * is seen by the poller.
	 */
	volatile Boolean													running = true;
	/**
	 * The poll thread started by the latest onStart. An older one ends when it sees another here.
	 */
	volatile CpuPollThread												pollThread;
	Handler																handler = new StatusHandler(this);

	String[]															governorNames;
	Button																governorButton;
	Button																maxFreqButton;
	Button																minFreqButton;
	String																currentGovernor;
	String[]															frequencyNames;
	int																	maxFreqIndex;
	int																	minFreqIndex;
	private List														governors;
	private List														frequencies;
	int																	governorIndex;
	TextView															modeText;
	TextView															freqText;
	
	/**
	 * Reads the live governor, keeps it in currentGovernor for the mode label, and returns its
	 * position by linear search; for example, a current "performance" in [powersave, ondemand,
	 * performance] gives 2.
	 */
	public int findCurrentIndex(List governors){
		CpuControl control = new CpuControl();
		currentGovernor = control.getCurrentGovernor();
		for(int i=0; i<governors.size(); i++){
			if(currentGovernor.equals(governors.get(i))) return i;
		}
		
		// fallback index when the current governor is not in the list
		return 1;
	}

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a2);
		governorButton = (Button) findViewById(R.id.b9);
		maxFreqButton = (Button) findViewById(R.id.ba);
		minFreqButton = (Button) findViewById(R.id.b_);
		modeText = (TextView) findViewById(R.id.b8);
		freqText = (TextView) findViewById(R.id.b7);
		governorButton.setOnClickListener(new ButtonClickListener(this));
		maxFreqButton.setOnClickListener(new ButtonClickListener(this));
		minFreqButton.setOnClickListener(new ButtonClickListener(this));
		
		CpuControl control = new CpuControl();
		governors = control.getAvailableGovernors();
		int s = governors.size();
		governorNames = (String[]) governors.toArray(new String[s]);
		governorIndex = findCurrentIndex(governors);
		modeText.setText("当前模式 " + currentGovernor);
		
		frequencies = control.getAvailableFrequencies();
		s = frequencies.size();
		frequencyNames = (String[]) frequencies.toArray(new String[s]);
	}
	
	@Override
	protected void onStart() {
		running  = true;
		pollThread = new CpuPollThread(this);
		pollThread.start();
		ContentResolver resolver = getContentResolver();
		// Missing keys default to 0, so the first frequency is preselected in the dialog; only
		// indices are restored here, and nothing is written to the CPU.
		maxFreqIndex = android.provider.Settings.System.getInt(resolver,
                "CPUfrequencymax",
                0);
		minFreqIndex = android.provider.Settings.System.getInt(resolver,
                "CPUfrequencymin",
                0);
		super.onStart();
	}
	
	@Override
	protected void onStop() {
		running = false;
		ContentResolver resolver = getContentResolver();
		android.provider.Settings.System.putInt(resolver, "CPUfrequencymax", maxFreqIndex);
		android.provider.Settings.System.putInt(resolver, "CPUfrequencymin", minFreqIndex);
		android.provider.Settings.System.putString(resolver, "CPUmode", currentGovernor);
		super.onStop();
	}

}
