package com.example.advsettings;

import java.io.FileWriter;
import java.io.IOException;

/**
 * Writes one recovery command line, such as --update_package=..., as the whole file at path.
 */
class RecoveryCommandWriter {

	static void write(String command, String path) {
		try {
			FileWriter writer = new FileWriter(path);
			writer.write(command + "\n");
			writer.close();
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}
}
