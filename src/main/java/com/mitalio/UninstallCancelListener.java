/*
 * Negative-button handler for the uninstall warning; it does nothing, so the dialog closes and
 * nothing is removed.
 */
package com.mitalio;

import android.content.DialogInterface;

class UninstallCancelListener implements DialogInterface.OnClickListener{
	final UninstallClickListener parent;
	UninstallCancelListener(UninstallClickListener parent) {
		this.parent = parent;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		//什么也不做 返回即可
	}
}
