package com.evvario;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** Reads what the phone's su stand-in was fed, from the file named by $SU_LOG. */
public class SuLog {

	static final File LOG = new File(System.getenv("SU_LOG"));

	public static void clear() {
		LOG.delete();
	}

	public static String text() throws IOException {
		return LOG.exists() ? new String(Files.readAllBytes(LOG.toPath()), "UTF-8") : "";
	}
}
