/*
 * Reads and writes the cpufreq sysfs attributes of cpu0. Reads either spawn an unprivileged cat
 * or, for the current frequency, open the file directly, and they return the first line; the list
 * getters split that line on spaces. Writes pipe an echo-with-redirect command into a su shell and
 * report a boolean. setGovernor also checks the exit status, while the two frequency setters fail
 * only on IOException.
 */
package com.dordedex;

import android.util.Log;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CpuControl {

	private final String cpufreqPath = "/sys/devices/system/cpu/cpu0/cpufreq";
	private final String logTag = "SetCPU";
	public CpuControl() {
	}

	/**
	 * Returns the first output line, null when cat prints nothing, or "" when the process cannot
	 * be started or read.
	 */
	public String getCurrentGovernor() {
		String line = "";
		try {

			Process proc = Runtime.getRuntime().exec(
					"cat /sys/devices/system/cpu/cpu0/cpufreq/scaling_governor");
			DataInputStream is = new DataInputStream(proc.getInputStream());
			line = is.readLine();
			proc.destroy();

		} catch (IOException e) {
			e.printStackTrace();
		}
		return line;
	}

	public boolean setGovernor(String governor){
		String command = "echo "+governor+" > /sys/devices/system/cpu/cpu0/cpufreq/scaling_governor";
		Log.i(logTag, "command: " + command);
		Process process = null;
		DataOutputStream dos = null;
		try{
			// The > redirect needs a shell, so the command is written to su's stdin rather than
			// passed to exec; the trailing exit ends that shell so waitFor can return.
			process = Runtime.getRuntime().exec("su");
			dos = new DataOutputStream(process.getOutputStream());

			dos.writeBytes(command + "\n");
			dos.writeBytes("exit\n");
			dos.flush();
			process.waitFor();
			Log.i(logTag, "exit value = " + process.exitValue());
			// A denied su or a rejected write exits nonzero.
			if (process.exitValue() != 0) return false;
		}catch(IOException e){
			Log.i(logTag, "writeCpuGovernor: write CPU Governor("
					+ governor + ") failed!");
			return false;
		}catch (InterruptedException e) {
			e.printStackTrace();
		}finally{
			if (process != null) process.destroy();
		}
		
		// False on IOException or a nonzero exit status. An interrupted wait still returns true.
		return true;
	}
	
	/**
	 * Splits the first line on single spaces, so "ondemand performance" gives two entries in file
	 * order, and split drops a trailing empty string. Yields an empty list when there is no output
	 * or reading fails.
	 */
	public List getAvailableGovernors(){
		   List governorSet = new ArrayList();
	       String line = "";
	       try {
	            Process proc = Runtime.getRuntime().exec("cat /sys/devices/system/cpu/cpu0/cpufreq/scaling_available_governors");  
	            DataInputStream is = new DataInputStream(proc.getInputStream());
	            line = is.readLine();
	            proc.destroy();
	            if (line == null) return governorSet;
	            String str[] = line.split(" ");
	            for(int i=0 ; i < str.length;i++){
	            	 governorSet.add(str[i]);
	            }
	            
	        } catch (IOException e) {
	            Log.i(logTag , "readCpuGovernors: read CPU Governors failed!");
	        }
			return governorSet;
	}
	
	/**
	 * Same su pipeline as setGovernor, but the exit status is only logged, so a rejected value
	 * still returns true.
	 */
	public boolean setMaxFreq(String maxFreq){
		String command = "echo "+maxFreq+" > /sys/devices/system/cpu/cpu0/cpufreq/scaling_max_freq";
		Log.i(logTag, "command: " + command);
		Process process = null;
		DataOutputStream dos = null;
		try{
			process = Runtime.getRuntime().exec("su");
			dos = new DataOutputStream(process.getOutputStream());

			dos.writeBytes(command + "\n");
			dos.writeBytes("exit\n");
			dos.flush();
			process.waitFor();
			Log.i(logTag, "exit value = " + process.exitValue());
		}catch(IOException e){
			Log.i(logTag, "writeCpuGovernor: write CPU Governor("
					+ maxFreq + ") failed!");
			return false;
		}catch (InterruptedException e) {
			e.printStackTrace();
		}finally{
			if (process != null) process.destroy();
		}
		
		return true;
	}
	 /**
	  * Opens the file directly, with no root. A line of "1512000" gives "1512 MHz". It returns ""
	  * if the file cannot be opened, the raw line if that line is not numeric, and null if the
	  * file has no line.
	  */
	 public String getCurrentFreq(){

		 String s = "";
		 BufferedReader reader = null;
		 try {
	            reader = new BufferedReader(new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/scaling_cur_freq"),512);
	            try {
	                s = reader.readLine();
	                s =toMhz(s);
	            } finally {
	                reader.close();
	            
	        }} catch (Exception e) {
	        }
		return s;

	    }
	 
	 /**
	  * Mirror of setMaxFreq for scaling_min_freq, with the same true-unless-IOException result.
	  */
	 public boolean setMinFreq(String minFreq){
		 String command = "echo "+minFreq+" > /sys/devices/system/cpu/cpu0/cpufreq/scaling_min_freq";
			Log.i(logTag, "command: " + command);
			Process process = null;
			DataOutputStream dos = null;
			try{
				process = Runtime.getRuntime().exec("su");
				dos = new DataOutputStream(process.getOutputStream());

				dos.writeBytes(command + "\n");
				dos.writeBytes("exit\n");
				dos.flush();
				process.waitFor();
				Log.i(logTag, "exit value = " + process.exitValue());
			}catch(IOException e){
				Log.i(logTag, "writeCpuGovernor: write CPU Governor("
						+ minFreq + ") failed!");
				return false;
			}catch (InterruptedException e) {
				e.printStackTrace();
			}finally{
				if (process != null) process.destroy();
			}
			
			return true;
	 }
	 
	 /**
	  * Integer division by 1000 truncates, so "999" gives "0 MHz"; a null or non-numeric input
	  * throws NumberFormatException.
	  */
	 public String toMhz(String cpuFreq) {
	        int freq = Integer.valueOf(cpuFreq)/1000;
	       return freq+" MHz";
	    }
	 
	 /**
	  * Entries stay as the raw strings from sysfs and are passed unchanged to setMaxFreq and
	  * setMinFreq. Read failures leave the list empty without logging.
	  */
	 public List getAvailableFrequencies(){
		   List frequencySet = new ArrayList();
	       String line = "";
	       try {
	            Process proc = Runtime.getRuntime().exec("cat /sys/devices/system/cpu/cpu0/cpufreq/scaling_available_frequencies");  
	            DataInputStream is = new DataInputStream(proc.getInputStream());
	            line = is.readLine();
	            proc.destroy();
	            if (line == null) return frequencySet;
	            String str[] = line.split(" ");
	            for(int i=0 ; i < str.length;i++){
	            	 frequencySet.add(str[i]);
	            }
	            
	        } catch (IOException e) {
	        }
			return frequencySet;
	}
}
