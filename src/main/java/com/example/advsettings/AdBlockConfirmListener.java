/*
 * Installs the staged hosts file over the system one with root commands, then offers a reboot
 * through a second dialog whose buttons either reboot or do nothing.
 */
package com.example.advsettings;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.evvario.RootShell;

class AdBlockConfirmListener implements DialogInterface.OnClickListener {

	final AdBlockClickListener owner;

	AdBlockConfirmListener(AdBlockClickListener adblockclicklistener) {
		owner = adblockclicklistener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// /system is remounted writable first so the copy and chmod below can change files under
		// it.
		RootShell.runAsRoot("mount -o rw,remount /system");
		RootShell.runAsRoot("cp " + MainActivity.toolDirPath
				+ "hosts_new /system/etc/hosts");
		RootShell.runAsRoot("chmod -R 0644 /system/etc/hosts");

		new AlertDialog.Builder(owner.activity).setMessage("设置成功，重启生效，是否马上重启手机？")
				.setPositiveButton("确定", new AdBlockRebootYesListener(this))
				.setNegativeButton("取消", new AdBlockRebootNoListener(this))
				.create().show();
	}
}
