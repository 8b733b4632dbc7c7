/*
 * Installs the chosen clock widget file with root commands. It overwrites the system clock.mrc,
 * sets mode 0644 on it, kills the launcher process named in the command, records the choice under
 * the system setting clock, and shows a long toast telling the user to re-add the widget.
 */
package com.example.advsettings;

import android.content.DialogInterface;
import android.provider.Settings;
import android.widget.Toast;

import com.evvario.RootShell;

class ClockConfirmListener implements DialogInterface.OnClickListener {

	final ClockMenuClickListener owner;

	ClockConfirmListener(ClockMenuClickListener menuclicklistener) {
		owner = menuclicklistener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Index 0 installs the staged clock_new.mrc and index 1 the staged clock.mrc, matching
		// clockItems; ClockMenuClickListener copied both files before the dialog opened. Other
		// values do nothing.
		switch (owner.activity.clockStyle) {

		case 0:
			RootShell.runAsRoot("mount -o rw,remount /system");
			RootShell.runAsRoot("cp " + MainActivity.toolDirPath
					+ "clock_new.mrc "
					+ "/system/media/theme/.data/content/clock_2x4/clock.mrc");
			RootShell
					.runAsRoot("chmod -R 0644 /system/media/theme/.data/content/clock_2x4/clock.mrc");
			RootShell.runAsRoot("busybox killall com.miui.home");
			Settings.System
					.putInt(owner.activity.getContentResolver(), "clock", 0);
			Toast.makeText(owner.activity,
					"返回桌面请删除原有时钟插件，重新添加新时钟插件，选择时钟4x2风格，即可实现效果",
					Toast.LENGTH_LONG).show();
			break;

		case 1:
			RootShell.runAsRoot("mount -o rw,remount /system");
			RootShell
					.runAsRoot("cp "
							+ MainActivity.toolDirPath
							+ "clock.mrc "
							+ "/system/media/theme/.data/content/clock_2x4/clock.mrc");
			RootShell
					.runAsRoot("chmod -R 0644 /system/media/theme/.data/content/clock_2x4/clock.mrc");
			RootShell.runAsRoot("busybox killall com.miui.home");
			Settings.System
					.putInt(owner.activity.getContentResolver(), "clock", 1);
			Toast.makeText(owner.activity,
					"返回桌面请删除原有时钟插件，重新添加新时钟插件，选择时钟4x2风格，即可实现效果",
					Toast.LENGTH_LONG).show();
			break;

		default:
			return;

		}
	}
}
