package com.example.advsettings;

import android.content.Context;
import android.content.res.Resources;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AssetCopier {

	Context context;

	public AssetCopier(Context c) {
		context = c;
	}

	// Copies the named asset into distPath, which must end with a separator. False when storage is
	// not mounted or the copy fails; the file there is then missing or partial.
	public boolean copyAsset(String distPath, String sourceName) {
		final File dir = new File(distPath);
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			if (!dir.exists()) {
				dir.mkdirs();

			}

			InputStream input = null;
			OutputStream output = null;
			try {
				Resources res = context.getResources();
				input = res.getAssets().open(sourceName);

				output = new FileOutputStream(distPath
						+ sourceName);
				byte[] temp = new byte[1024];
				int i = 0;
				while ((i = input.read(temp)) != -1) {
					output.write(temp, 0, i);
				}

				output.close();
				input.close();
				return true;
			} catch (IOException ex) {
				ex.printStackTrace();
			} finally {
				// Closes both streams on the error path too; closing again is harmless.
				try {
					if (output != null) {
						output.close();
					}
					if (input != null) {
						input.close();
					}
				} catch (IOException ex) {
				}
			}
		}
		return false;
	}
}
