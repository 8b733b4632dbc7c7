/*
 * Runs when the freeze warning is confirmed. It disables the package through a root shell,
 * switches the row's button image to the c7 drawable and shows a success toast. The parent click
 * listener supplies the adapter, whose context is used for both the icon and the toast.
 */
package com.mitalio;

import android.content.DialogInterface;
import android.widget.Toast;

import com.example.advsettings.R;
import com.evvario.RootShell;

class FreezeConfirmListener implements DialogInterface.OnClickListener{
	final UninstallClickListener parent;
	private final AppInfo item;
	private final ViewHolder holder;
	FreezeConfirmListener(UninstallClickListener parent, AppInfo appInfo, ViewHolder holder) {
		this.parent = parent;
		item = appInfo;
		this.holder = holder;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		RootShell.runAsRoot("pm disable " + item.getPackageName());
		// Uses the holder captured when the button was clicked, so the image changes on that row's
		// button and no other.
		holder.freezeButton.setImageBitmap(IconUtils.loadScaledIcon(parent.adapter.context, R.drawable.c7));
		Toast.makeText(parent.adapter.context, item.getLabel() + " 冻结成功", Toast.LENGTH_SHORT).show();
	}
}
