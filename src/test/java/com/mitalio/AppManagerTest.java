/*
 * Tests the app manager opened from the settings screen's uninstall entry: a tabbed com.mitalio
 * MainActivity that hosts two list pages, A and B, through a LocalActivityManager. Setup registers
 * three packages with Robolectric's package manager: a system app, a user app under /data and
 * com.android.phone. It then starts the manager from the settings MainActivity. The lists fill off
 * the UI thread, so loaded polls the main looper until an adapter is set. Tests tap the Sys row's
 * button, answer any dialog, and check the su log, the list contents and toasts for uninstall,
 * freeze and unfreeze.
 */
package com.mitalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.ListView;

import com.evvario.SuLog;
import com.example.advsettings.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 33)
public class AppManagerTest {

	ActivityController<MainActivity> controller;
	MainActivity activity;

	static void install(String pkg, String label, String path) {
		PackageInfo info = new PackageInfo();
		info.packageName = pkg;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = pkg;
		// sourceDir sets the app's location: the /system/app paths can be listed, the /data/app
		// one is not.
		info.applicationInfo.sourceDir = info.applicationInfo.publicSourceDir = path;
		info.applicationInfo.nonLocalizedLabel = label;
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
	}

	@Before
	public void start() {
		SuLog.clear();
		install("com.sys.app", "Sys", "/system/app/Sys.apk");
		install("com.user.app", "User", "/data/app/User.apk");
		// com.android.phone is under /system/app too, yet neither page may list it.
		install("com.android.phone", "Phone", "/system/app/Phone.apk");
		// The fully qualified name selects the settings MainActivity, whose uninstall entry starts
		// the manager; the plain MainActivity in this class is the com.mitalio one.
		com.example.advsettings.MainActivity main = Robolectric
				.buildActivity(com.example.advsettings.MainActivity.class).setup().get();
		main.findPreference("uninstall").performClick(main.getPreferenceScreen());
		controller = Robolectric.buildActivity(MainActivity.class,
				shadowOf(main).getNextStartedActivity()).setup();
		activity = controller.get();
	}

	static ListView loaded(Activity page) throws Exception {
		ListView list = (ListView) page.findViewById(R.id.b6);
		// Waits up to 100 rounds of 20 ms; if no adapter arrives, the list is returned without one
		// and labels would then throw.
		for (int i = 0; i < 100 && list.getAdapter() == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return list;
	}

	static List<String> labels(ListView list) {
		List<String> labels = new ArrayList<>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			labels.add(((AppInfo) list.getAdapter().getItem(i)).getLabel());
		}
		return labels;
	}

	/** Taps the row button of the app labelled Sys. */
	static void tapSys(ListView list) {
		int row = labels(list).indexOf("Sys");
		// Builds a fresh view for the row and clicks its b5 button; if Sys is not listed, indexOf
		// gives -1 and getView fails.
		list.getAdapter().getView(row, null, list).findViewById(R.id.b5).performClick();
	}

	static void press(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void bothTabsListSystemAppsAndTabsSwitchPages() throws Exception {
		for (String page : new String[] {"A", "B"}) {
			// Each page lists only system apps, and leaves out com.android.phone.
			List<String> labels = labels(loaded(activity.localActivityManager.getActivity(page)));
			assertTrue(labels.contains("Sys"));
			assertFalse(labels.contains("User"));
			assertFalse(labels.contains("Phone"));
		}
		// The tab views drive the pager: the frozen tab shows page 1, the uninstall tab page 0.
		activity.frozenTab.performClick();
		assertEquals(1, activity.viewPager.getCurrentItem());
		activity.uninstallTab.performClick();
		assertEquals(0, activity.viewPager.getCurrentItem());
		// The home button finishes the manager, and destroying its controller also destroys the
		// hosted pages.
		shadowOf(activity).clickMenuItem(android.R.id.home);
		assertTrue(activity.isFinishing());
		Activity page = activity.localActivityManager.getActivity("A");
		controller.pause().stop().destroy();
		assertTrue(page.isDestroyed());
	}

	@Test
	public void uninstallRemovesAppAndKeepsItHidden() throws Exception {
		ListView list = loaded(activity.localActivityManager.getActivity("A"));
		tapSys(list);
		// Declining runs nothing and keeps the row in the list.
		press(AlertDialog.BUTTON_NEGATIVE);
		assertEquals("", SuLog.text());
		assertTrue(labels(list).contains("Sys"));

		tapSys(list);
		press(AlertDialog.BUTTON_POSITIVE);
		// Uninstall disables the package, remounts /system writable and deletes the apk at its
		// sourceDir, in that order.
		assertEquals("pm disable com.sys.app\nmount -o rw,remount /system\nrm /system/app/Sys.apk\n",
				SuLog.text());
		assertFalse(labels(list).contains("Sys"));
		// A newly opened DataAppManager also omits Sys, so the removal holds beyond this list
		// instance.
		ListView again = loaded(Robolectric.buildActivity(DataAppManager.class).setup().get());
		assertFalse(labels(again).contains("Sys"));
	}

	@Test
	public void freezeThenUnfreeze() throws Exception {
		ListView list = loaded(activity.localActivityManager.getActivity("B"));
		tapSys(list);
		press(AlertDialog.BUTTON_POSITIVE);
		// On page B the positive button freezes with pm disable only.
		assertEquals("pm disable com.sys.app\n", SuLog.text());
		assertEquals("Sys 冻结成功", ShadowToast.getTextOfLatestToast());

		// The disabled state is set directly here so that the next tap sees a frozen app.
		activity.getPackageManager().setApplicationEnabledSetting("com.sys.app",
				PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0);
		SuLog.clear();
		tapSys(list);
		// A frozen app is unfrozen at once with pm enable; no dialog is pressed first.
		assertEquals("pm enable com.sys.app\n", SuLog.text());
		assertEquals("Sys 解冻完成", ShadowToast.getTextOfLatestToast());
	}
}
