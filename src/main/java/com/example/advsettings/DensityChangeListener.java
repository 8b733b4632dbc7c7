package com.example.advsettings;

import android.preference.Preference;
import android.preference.Preference.OnPreferenceChangeListener;
import android.provider.Settings;

import com.evvario.RootShell;

/**
 * Sets ro.sf.lcd_density in /system/build.prop for the next boot, and stores the value as
 * "currentDPI" for DpiSettings. A value that is not a number is refused.
 */
class DensityChangeListener implements OnPreferenceChangeListener {

	final DpiSettings activity;

	DensityChangeListener(DpiSettings dpisettings) {
		activity = dpisettings;
	}

	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		String density = newValue.toString();
		if (!density.matches("[0-9]+")) {
			return false;
		}
		RootShell.runAsRoot("mount -o rw,remount /system\n"
				+ "busybox sed -i 's/^ro.sf.lcd_density=.*/ro.sf.lcd_density="
				+ density + "/' /system/build.prop");
		Settings.System.putString(activity.getContentResolver(), "currentDPI",
				density);
		activity.densityChanger.setSummary("自定义DPI（重启生效），当前DPI值为"
				+ density);
		return true;
	}
}
