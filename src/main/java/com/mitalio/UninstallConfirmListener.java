/*
 * Carries out a confirmed uninstall. As root, it disables the package, remounts /system read-write
 * and deletes the file at the item's path. It then drops the row from the adapter, refreshes the
 * list and passes the label to recordHidden.
 */
package com.mitalio;

import android.content.DialogInterface;

import com.evvario.RootShell;

class UninstallConfirmListener implements DialogInterface.OnClickListener{
	final UninstallClickListener parent;
	private final AppInfo item;
	private final int position;
	UninstallConfirmListener(UninstallClickListener parent, AppInfo appInfo, int position) {
		this.parent = parent;
		item = appInfo;
		this.position = position;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
			RootShell.runAsRoot("pm disable " + item.getPackageName());
			RootShell.runAsRoot("mount -o rw,remount /system");
			RootShell.runAsRoot("rm " + item.getPath());
			// Removes the row by the position captured at click time, and notifyDataSetChanged
			// follows so the list redraws without it.
			parent.adapter.apps.remove(position);
			parent.adapter.notifyDataSetChanged();
			parent.adapter.recordHidden(item.getLabel());
		}
}
