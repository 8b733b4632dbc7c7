/*
 * Applies activity.notificationChoice on confirm. Option 0 copies the com.android.systemui and
 * framework-miui-res assets over the default theme entries; option 1 removes both. Either branch
 * ends the com.android.systemui process and records its index in the notification setting.
 */
package com.example.advsettings;

import android.content.DialogInterface;
import android.provider.Settings;

import com.evvario.RootShell;

class NotificationConfirmListener implements DialogInterface.OnClickListener {
    final NotificationThemePreferenceListener owner;

    NotificationConfirmListener(NotificationThemePreferenceListener owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which) {
        // Only 0 and 1 are handled; any other value skips all shell work and leaves the
        // notification setting as it was.
        switch (owner.activity.notificationChoice) {
            case 0:

                RootShell.runAsRoot("mount -o rw,remount /system");
                // Each cp is followed by chmod -R 0644 on the same path, so both entries carry
                // those modes before the process is ended.
                RootShell.runAsRoot("mount -o rw,remount /system\n"
                        + "cp " + MainActivity.toolDirPath + "com.android.systemui"
                        + " /system/media/theme/default/com.android.systemui\n"
                        + "chmod -R 0644 /system/media/theme/default/com.android.systemui\n"
                        + "cp " + MainActivity.toolDirPath + "framework-miui-res"
                        + " /system/media/theme/default/framework-miui-res\n"
                        + "chmod -R 0644 /system/media/theme/default/framework-miui-res\n"
                        + "busybox killall com.android.systemui");
                Settings.System.putInt(owner.activity.getContentResolver(), "notification", 0);
                break;
            case 1:
                RootShell.runAsRoot("mount -o rw,remount /system\n"
                        + "rm -rf /system/media/theme/default/com.android.systemui\n"
                        + "rm -rf /system/media/theme/default/framework-miui-res\n"
                        + "busybox killall com.android.systemui");
                Settings.System.putInt(owner.activity.getContentResolver(), "notification", 1);
                break;
        }
    }
}
