/*
 * Applies the chosen back-key layout. Based on MainActivity.backKeyStyle it copies one of two
 * staged key layout files over the system Generic.kl with root, records the choice under the
 * system setting backkey, and offers a reboot, as the dialog says the change needs one.
 */
package com.example.advsettings;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.provider.Settings;

import com.evvario.RootShell;

class BackKeyConfirmListener implements DialogInterface.OnClickListener {

	final KeyStylePreferenceListener owner;

	BackKeyConfirmListener(KeyStylePreferenceListener keystylepreferencelistener) {
		owner = keystylepreferencelistener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

		// Indexes match backKeyOptions: 0 installs the left layout file and 1 the right one. Any
		// other value returns without touching the system.
		switch (owner.activity.backKeyStyle) {

		case 0:
			RootShell.runAsRoot("mount -o rw,remount /system");
			RootShell.runAsRoot("cp " + MainActivity.toolDirPath
					+ "left /system/usr/keylayout/Generic.kl");
			Settings.System.putInt(owner.activity.getContentResolver(),
					"backkey", 0);

			new AlertDialog.Builder(owner.activity).setTitle("重启生效，是否马上重启？")
					.setPositiveButton("是", new LeftRebootListener(this))
					.setNegativeButton("否", new LeftCancelListener(this))
					.create().show();
			break;

		case 1:
			RootShell.runAsRoot("mount -o rw,remount /system");
			RootShell.runAsRoot("cp " + MainActivity.toolDirPath
					+ "right /system/usr/keylayout/Generic.kl");

			Settings.System.putInt(owner.activity.getContentResolver(),
					"backkey", 1);

			new AlertDialog.Builder(owner.activity).setTitle("重启生效，是否马上重启？")
					.setPositiveButton("是", new RightRebootListener(this))
					.setNegativeButton("否", new RightCancelListener(this))
					.create().show();
			break;

		default:
			return;
		}
	}
}
