/*
 * Checks AppListAdapter and IconUtils. The adapter hides apps whose labels are stored in the
 * "value" shared preferences and records each newly hidden label there. Each row's button takes a
 * colour from the mode and the app's enabled state. Scaled icons must come out at the row icon
 * size. Native graphics mode lets the test read real pixels from the button's bitmap.
 */
package com.mitalio;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageButton;
import android.widget.ListView;

import com.example.advsettings.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppListAdapterTest {

	final Context context = RuntimeEnvironment.getApplication();

	static AppInfo app(String label) {
		AppInfo info = new AppInfo();
		info.setLabel(label);
		info.setPackageName("com.sys.app");
		return info;
	}

	@Test
	public void recordedLabelsAreHiddenAndNextKeyIsAppended() {
		SharedPreferences shared = context.getSharedPreferences("value", 0);
		// Keys "1" up to the value of index hold hidden labels, so index 2 with B and C hides two
		// of the four apps and leaves A and D.
		shared.edit().putInt("index", 2).putString("1", "B").putString("2", "C").commit();
		List apps = new ArrayList(Arrays.asList(app("A"), app("B"), app("C"), app("D")));
		AppListAdapter adapter = new AppListAdapter(context, apps, -1);
		assertEquals(2, adapter.getCount());
		assertEquals("A", adapter.getApp(0).getLabel());
		assertEquals("D", adapter.getApp(1).getLabel());

		// recordHidden raises index to 3 and stores D under key "3", the next free slot.
		adapter.recordHidden("D");
		assertEquals(3, shared.getInt("index", 0));
		assertEquals("D", shared.getString("3", null));
	}

	/** Centre colour of the row button's icon. */
	int buttonColour(int mode) {
		// One row is built for the given mode, and the pixel at the centre of its button bitmap is
		// sampled as the icon's colour.
		AppListAdapter adapter = new AppListAdapter(context, new ArrayList(Arrays.asList(app("A"))), mode);
		ImageButton button = (ImageButton) adapter.getView(0, null, new ListView(context))
				.findViewById(R.id.b5);
		Bitmap icon = ((BitmapDrawable) button.getDrawable()).getBitmap();
		return icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 2);
	}

	@Test
	public void rowButtonFollowsModeAndEnabledState() {
		// The package must be installed so its enabled state can be read. In mode 1 the colour
		// differs between enabled and disabled, while mode -1 gives a third colour.
		AppManagerTest.install("com.sys.app", "A", "/system/app/A.apk");
		assertEquals(0xFF1976D2, buttonColour(1));
		context.getPackageManager().setApplicationEnabledSetting("com.sys.app",
				PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0);
		assertEquals(0xFF757575, buttonColour(1));
		assertEquals(0xFFD32F2F, buttonColour(-1));
	}

	@Test
	public void scaledIconIsSquareOfRowIconSize() {
		int size = context.getResources().getDimensionPixelSize(R.dimen.a1);
		Bitmap icon = IconUtils.loadScaledIcon(context, R.drawable.c5);
		// Both sides equal the a1 dimension, so the scaled result is always square at row icon
		// size.
		assertEquals(size, icon.getWidth());
		assertEquals(size, icon.getHeight());
	}
}
