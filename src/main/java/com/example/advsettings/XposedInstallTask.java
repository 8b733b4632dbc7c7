/*
 * Worker-thread job that copies xp.zip and XposedInstaller.apk into the tool directory and writes
 * a recovery command for MainActivity.xpUpdatePackagePath. In one RootShell script it then puts
 * that command under /cache/recovery and installs the APK into /system/app/xp. It ends by sending
 * what = 1 to the activity's rebootHandler. A failed copy returns before any of this.
 */
package com.example.advsettings;

import android.os.Message;

import com.evvario.RootShell;

class XposedInstallTask implements Runnable {
    final XposedConfirmListener owner;

    XposedInstallTask(XposedConfirmListener owner) {
        this.owner = owner;
    }

    public void run() {
        AssetCopier copier = new AssetCopier(owner.owner.activity);
        if (!copier.copyAsset(MainActivity.toolDirPath, "xp.zip")
                || !copier.copyAsset(MainActivity.toolDirPath, "XposedInstaller.apk")) {
            return;
        }
        RecoveryCommandWriter.write(MainActivity.xpUpdatePackagePath, MainActivity.commandPath);
        // /cache and /system are each remounted read-write before anything is written to them. The
        // xp directory gets 0755 and the APK inside it 0644.
        RootShell.runAsRoot("mount -o rw,remount /cache\n"
                + "cp -rf " + MainActivity.commandPath + " /cache/recovery/command\n"
                + "chmod 777 /cache/recovery/command\n"
            
                + "mount -o rw,remount /system\n"
                + "mkdir -p /system/app/xp\n"
                + "cp " + MainActivity.toolDirPath + "XposedInstaller.apk /system/app/xp/XposedInstaller.apk\n"
                + "chmod -R 0644 /system/app/xp/XposedInstaller.apk\n"
                + "chmod 0755 /system/app/xp");
        
        Message message = new Message();
        message.what = 1;
        owner.owner.activity.rebootHandler.sendMessage(message);
    }
}
