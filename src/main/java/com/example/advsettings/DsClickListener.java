/*
 * Turns a preference click into a yes/no dialog; only the positive button goes on, through
 * DsConfirmListener, to the install work.
 */
package com.example.advsettings;

import android.app.AlertDialog;
import android.preference.Preference;

class DsClickListener implements Preference.OnPreferenceClickListener {
    final MainActivity activity;

    DsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public boolean onPreferenceClick(Preference preference) {
        new AlertDialog.Builder(activity)
                .setMessage("您确定要安装杜比音效吗？此过程需要重启")
                .setPositiveButton("确定", new DsConfirmListener(this))
                .setNegativeButton("取消", new DsCancelListener(this))
                .create()
                .show();
        // Returning false reports the click as not consumed, so the preference's default click
        // handling still runs after the dialog is shown.
        return false;
    }
}
