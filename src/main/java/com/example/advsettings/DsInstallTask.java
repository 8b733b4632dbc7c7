/*
 * Copies the ds.zip asset into the tool directory and writes a recovery command for
 * MainActivity.dsUpdatePackagePath. It then hands RootShell a script that places the command at
 * /cache/recovery/command, and finally signals the activity's rebootHandler. If the copy fails the
 * task returns early and nothing else runs.
 */
package com.example.advsettings;

import android.os.Message;

import com.evvario.RootShell;

class DsInstallTask implements Runnable {
    final DsConfirmListener owner;

    DsInstallTask(DsConfirmListener owner) {
        this.owner = owner;
    }

    public void run() {
        AssetCopier copier = new AssetCopier(owner.owner.activity);
        if (!copier.copyAsset(MainActivity.toolDirPath, "ds.zip")) {
            return;
        }
        RecoveryCommandWriter.write(MainActivity.dsUpdatePackagePath, MainActivity.commandPath);
        RootShell.runAsRoot("mount -o rw,remount /cache\n"
                + "cp -rf " + MainActivity.commandPath + " /cache/recovery/command\n"
                + "chmod 777 /cache/recovery/command");
        // The handler processes what = 1 on the thread it is bound to, not on this worker thread.
        Message message = new Message();
        message.what = 1;
        owner.owner.activity.rebootHandler.sendMessage(message);
    }
}
