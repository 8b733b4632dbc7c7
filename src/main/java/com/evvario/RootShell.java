/*
 * Runs one command in a su shell by writing it and an exit line to the shell's stdin. runAsRoot
 * waits for the shell to end and returns false only when an exception occurs, then closes stdin
 * and destroys the process. runAndReadLine returns the first output line and lets IOException
 * reach the caller.
 */
package com.evvario;

import android.util.Log;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class RootShell {

    public static boolean runAsRoot(String command) {
        Process process = null;
        DataOutputStream dos = null;
        try {
            process = Runtime.getRuntime().exec("su");
            dos = new DataOutputStream(process.getOutputStream());
            dos.writeBytes(command + "\n");
            dos.writeBytes("exit\n");
            dos.flush();
            // The exit status is not read, so a denied su or a failing command still yields true.
            process.waitFor();
        } catch (Exception e) {
            Log.d("*** DEBUG ***", "Unexpected error: " + e.getMessage());
            return false;
        } finally {
            try {
                if (dos != null) {
                    dos.close();
                }
                if (process != null) {
                    process.destroy();
                }
            } catch (Exception e) {
            }
        }
        return true;
    }

    /**
     * Runs a command in a root shell and returns the first line of its output.
     */
    public static String runAndReadLine(String command) throws IOException {
        Process process = null;
        DataOutputStream dos = null;// 用来执行命令
        DataInputStream dis = null;// 用来处理返回内容
        process = Runtime.getRuntime().exec("su");
        // 执行命令
        dos = new DataOutputStream(process.getOutputStream());
        dis = new DataInputStream(process.getInputStream());
        // No wait comes before readLine: it blocks until the shell prints a line or ends, and
        // gives null when the command prints nothing.
        dos.writeBytes(command + "\n");
        dos.writeBytes("exit\n");
        dos.flush();
        // 返回命令的返回内容
        String readLine = dis.readLine();
        // Ends the shell and closes its streams.
        process.destroy();
        return readLine;
    }
}
