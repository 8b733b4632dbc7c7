/*
 * Records the tapped back-key option index in MainActivity.backKeyStyle, which
 * BackKeyConfirmListener reads when the user confirms.
 */
package com.example.advsettings;

import android.content.DialogInterface;

class BackKeyChoiceListener implements DialogInterface.OnClickListener {

	final KeyStylePreferenceListener owner;

	BackKeyChoiceListener(KeyStylePreferenceListener keystylepreferencelistener) {
		owner = keystylepreferencelistener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.activity.backKeyStyle = which;
	}
}
