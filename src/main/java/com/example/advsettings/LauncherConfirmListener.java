/*
 * Applies the option held in activity.launcherChoice when the launcher dialog is confirmed.
 * Options 0 and 2–5 copy one com.miui.home variant from the tool directory over the default theme
 * entry, reset its permissions and end the com.miui.home process. Option 1 deletes that entry
 * instead. Each branch then stores its index in the launcher system setting, which
 * LauncherThemePreferenceListener reads to preselect the dialog next time.
 */
package com.example.advsettings;

import android.content.DialogInterface;
import android.provider.Settings;

import com.evvario.RootShell;

class LauncherConfirmListener implements DialogInterface.OnClickListener {
    final LauncherThemePreferenceListener owner;

    LauncherConfirmListener(LauncherThemePreferenceListener owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which) {
        // A value outside 0–5 matches no case, so no shell work runs and the launcher setting is
        // left unchanged.
        switch (owner.activity.launcherChoice) {
            case 0:
                // Index to asset mapping: 0 uses com.miui.home44, 2 uses 46, 3 uses 54, 4 uses 55
                // and 5 uses 56. In each script the remount comes first so the following cp into
                // /system is not refused as read-only.
                RootShell.runAsRoot("mount -o rw,remount /system\n"
                        + "cp " + MainActivity.toolDirPath + "com.miui.home44" + " /system/media/theme/default/com.miui.home\n"
                        + "chmod -R 0644 /system/media/theme/default/com.miui.home\n"
                        + "busybox killall com.miui.home");
                // The setting is written after runAsRoot is called, and its result is not read
                // here. The stored index therefore follows the last confirmed choice, whatever the
                // script did.
                Settings.System.putInt(owner.activity.getContentResolver(), "launcher", 0);
                break;
            case 1:
                // Option 1 sends remount, delete and kill as three separate RootShell calls rather
                // than one script. The remount still has to go first so the rm can modify /system.
                RootShell.runAsRoot("mount -o rw,remount /system");
                RootShell.runAsRoot("rm -rf /system/media/theme/default/com.miui.home");
                RootShell.runAsRoot("busybox killall com.miui.home");
                Settings.System.putInt(owner.activity.getContentResolver(), "launcher", 1);
                break;
            case 2:
                RootShell.runAsRoot("mount -o rw,remount /system\n"
                        + "cp " + MainActivity.toolDirPath + "com.miui.home46" + " /system/media/theme/default/com.miui.home\n"
                        + "chmod -R 0644 /system/media/theme/default/com.miui.home\n"
                        + "busybox killall com.miui.home");
                Settings.System.putInt(owner.activity.getContentResolver(), "launcher", 2);
                break;
            case 3:
                RootShell.runAsRoot("mount -o rw,remount /system\n"
                        + "cp " + MainActivity.toolDirPath + "com.miui.home54" + " /system/media/theme/default/com.miui.home\n"
                        + "chmod -R 0644 /system/media/theme/default/com.miui.home\n"
                        + "busybox killall com.miui.home");
                Settings.System.putInt(owner.activity.getContentResolver(), "launcher", 3);
                break;
            case 4:
                RootShell.runAsRoot("mount -o rw,remount /system\n"
                        + "cp " + MainActivity.toolDirPath + "com.miui.home55" + " /system/media/theme/default/com.miui.home\n"
                        + "chmod -R 0644 /system/media/theme/default/com.miui.home\n"
                        + "busybox killall com.miui.home");
                Settings.System.putInt(owner.activity.getContentResolver(), "launcher", 4);
                break;
            case 5:
                RootShell.runAsRoot("mount -o rw,remount /system\n"
                        + "cp " + MainActivity.toolDirPath + "com.miui.home56" + " /system/media/theme/default/com.miui.home\n"
                        + "chmod -R 0644 /system/media/theme/default/com.miui.home\n"
                        + "busybox killall com.miui.home");
                Settings.System.putInt(owner.activity.getContentResolver(), "launcher", 5);
                break;
        }
    }
}
