/*
 * Drives the entries of the main settings screen under Robolectric. Effects are checked through
 * the commands recorded by SuLog, system settings values, asset files copied under
 * MainActivity.toolDirPath, toasts and started intents. Each test starts from a cleared log,
 * mounted external storage and a freshly set-up MainActivity. The helpers tap a preference and
 * return the latest dialog, choose a list item, or press a dialog button and then drain the main
 * looper; awaitLog polls for commands issued from a background thread. Flows are followed in
 * order, because several entries open a second, reboot dialog once the first is accepted.
 */
package com.example.advsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.preference.EditTextPreference;
import android.provider.Settings;

import com.evvario.SuLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	static final String TOOL = MainActivity.toolDirPath;
	MainActivity activity;
	ContentResolver resolver;

	@Before
	public void start() {
		// SuLog reads a file that outlives a single test, so clearing it first limits each test's
		// assertions to its own commands.
		SuLog.clear();
		// Mounted storage lets assets be copied into the tool directory;
		// nothingIsOfferedWhenTheAssetCannotBeCopied switches it to unmounted.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		resolver = activity.getContentResolver();
	}

	AlertDialog tap(String key) {
		activity.findPreference(key).performClick(activity.getPreferenceScreen());
		// Returns the newest dialog shown in this test, which may be an older one if the tap
		// showed none; it is null only when no dialog has appeared at all.
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static void choose(int item) {
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
	}

	static void press(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// Idling the main looper runs work posted by the button handler, such as a follow-up
		// dialog or a toast, before the test checks results.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void awaitLog(String line) throws Exception {
		// Polls up to 100 times at 50 ms, about five seconds, because the recovery installs run on
		// their own thread. On timeout it returns quietly and the caller's assertions fail.
		for (int i = 0; i < 100 && !SuLog.text().contains(line); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void mainScreenHasEveryEntry() {
		// For these keys only the presence of a title is checked; the author and feedback entries
		// below also have their text checked.
		for (String key : new String[] {"launcher_change_menu", "notication_change_menu",
				"backkey_change_menu", "clock_change_menu", "reboot_menu", "dpi", "uninstall",
				"CPU", "AD", "DS", "crackXP"}) {
			assertNotNull(key, activity.findPreference(key).getTitle());
		}
		assertEquals("作者信息", activity.findPreference("author").getTitle());
		assertEquals("sampledev开发编译 于2016-03-29", activity.findPreference("author").getSummary());
		assertEquals("更新动态和意见反馈", activity.findPreference("weibo").getTitle());
		assertEquals("新浪微博@sampledev", activity.findPreference("weibo").getSummary());
	}

	@Test
	public void launcherLayoutAppliesAndPreselectsStoredChoice() throws Exception {
		// The dialog preselects 1 before any choice, then 0 after 0 is applied, so the
		// preselection follows the stored launcher setting.
		assertEquals(1, tap("launcher_change_menu").getListView().getCheckedItemPosition());
		choose(0);
		press(AlertDialog.BUTTON_POSITIVE);
		assertTrue(SuLog.text().contains("cp " + TOOL
				+ "com.miui.home44 /system/media/theme/default/com.miui.home\n"));
		// The launcher kill comes after the copy, as the last command.
		assertTrue(SuLog.text().endsWith("busybox killall com.miui.home\n"));
		// The asset is first copied into the tool directory, which is where the cp command reads
		// it from.
		assertTrue(new File(TOOL + "com.miui.home44").exists());
		assertEquals(0, Settings.System.getInt(resolver, "launcher"));
		assertEquals(0, tap("launcher_change_menu").getListView().getCheckedItemPosition());
	}

	@Test
	public void launcherIndexMapsToFile() throws Exception {
		// Index 1 has no file: choosing it removes the installed theme file instead of copying
		// one.
		String[] files = {"com.miui.home44", null, "com.miui.home46", "com.miui.home54",
				"com.miui.home55", "com.miui.home56"};
		for (int i = 0; i < files.length; i++) {
			// Clearing on each pass keeps the previous index's command from satisfying this
			// index's check.
			SuLog.clear();
			tap("launcher_change_menu");
			choose(i);
			press(AlertDialog.BUTTON_POSITIVE);
			String expected = files[i] == null ? "rm -rf /system/media/theme/default/com.miui.home"
					: "cp " + TOOL + files[i] + " /system/media/theme/default/com.miui.home";
			assertTrue(SuLog.text(), SuLog.text().contains(expected));
			assertEquals(i, Settings.System.getInt(resolver, "launcher"));
		}
	}

	@Test
	public void statusBarTogglesCopyThenRemoveThemeFiles() throws Exception {
		tap("notication_change_menu");
		choose(0);
		press(AlertDialog.BUTTON_POSITIVE);
		String log = SuLog.text();
		// Choice 0 copies two theme files; choice 1 below removes both of them and issues no cp at
		// all.
		assertTrue(log.contains("cp " + TOOL + "com.android.systemui /system/media/theme/default/com.android.systemui\n"));
		assertTrue(log.contains("cp " + TOOL + "framework-miui-res /system/media/theme/default/framework-miui-res\n"));
		assertEquals(0, Settings.System.getInt(resolver, "notification"));

		SuLog.clear();
		tap("notication_change_menu");
		choose(1);
		press(AlertDialog.BUTTON_POSITIVE);
		log = SuLog.text();
		assertTrue(log.contains("rm -rf /system/media/theme/default/com.android.systemui\n"));
		assertTrue(log.contains("rm -rf /system/media/theme/default/framework-miui-res\n"));
		assertFalse(log.contains("cp "));
		assertEquals(1, Settings.System.getInt(resolver, "notification"));
	}

	@Test
	public void backKeyAppliesStoredStyleAndAsksToReboot() throws Exception {
		// No item is chosen first, so the positive button applies the preselected style 1, which
		// copies the file named right.
		tap("backkey_change_menu");
		press(AlertDialog.BUTTON_POSITIVE);
		assertTrue(SuLog.text().contains("cp " + TOOL + "right /system/usr/keylayout/Generic.kl\n"));
		assertTrue(new File(TOOL + "left").exists());
		assertEquals(1, Settings.System.getInt(resolver, "backkey"));
		// The first positive press opens a second, reboot dialog; declining it leaves no reboot
		// command in the log.
		press(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(SuLog.text().contains("reboot"));

		SuLog.clear();
		tap("backkey_change_menu");
		choose(0);
		press(AlertDialog.BUTTON_POSITIVE);
		// This second positive press accepts the reboot dialog, so reboot becomes the final
		// command.
		press(AlertDialog.BUTTON_POSITIVE);
		assertTrue(SuLog.text().contains("cp " + TOOL + "left /system/usr/keylayout/Generic.kl\n"));
		assertTrue(SuLog.text().endsWith("\nreboot\n"));
		assertEquals(0, Settings.System.getInt(resolver, "backkey"));
	}

	@Test
	public void clockStyleCopiesWidgetAndRestartsLauncher() throws Exception {
		tap("clock_change_menu");
		choose(0);
		press(AlertDialog.BUTTON_POSITIVE);
		assertTrue(SuLog.text().contains("cp " + TOOL
				+ "clock_new.mrc /system/media/theme/.data/content/clock_2x4/clock.mrc\n"));
		assertTrue(SuLog.text().endsWith("busybox killall com.miui.home\n"));
		// A toast follows the copy, and the setting stores the chosen index.
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("返回桌面请删除原有时钟插件"));
		assertEquals(0, Settings.System.getInt(resolver, "clock"));
	}

	@Test
	public void powerMenuIssuesEachReboot() throws Exception {
		// Items 0, 1 and 2 issue reboot, reboot recovery and reboot bootloader in turn, as the
		// final log check shows.
		for (int i = 0; i < 3; i++) {
			tap("reboot_menu");
			choose(i);
			press(AlertDialog.BUTTON_POSITIVE);
		}
		// A choice left by a cancelled menu is not what the reopened menu shows or runs.
		tap("reboot_menu");
		choose(1);
		press(AlertDialog.BUTTON_NEGATIVE);
		tap("reboot_menu");
		press(AlertDialog.BUTTON_POSITIVE);
		// Four lines in total: one for each loop pass and one for the last confirm, where no item
		// was chosen. The cancelled menu adds none.
		assertEquals("reboot\nreboot recovery\nreboot bootloader\nreboot\n", SuLog.text());
	}

	@Test
	public void feedbackOpensTheAccountPage() {
		tap("weibo");
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://weibo.com/n/sampledev", intent.getDataString());
	}

	@Test
	public void dpiIsSetForNextBootAndEmptyIsRefused() throws Exception {
		// Seeding currentDPI shows that the summary is built from the stored value when
		// DpiSettings opens.
		Settings.System.putString(resolver, "currentDPI", "440");
		tap("dpi");
		DpiSettings dpi = Robolectric.buildActivity(DpiSettings.class,
				shadowOf(activity).getNextStartedActivity()).setup().get();
		EditTextPreference pref = (EditTextPreference) dpi.findPreference("lcd_density_prefs_key");
		assertEquals("自定义DPI（重启生效），当前DPI值为440", pref.getSummary());

		pref.performClick(dpi.getPreferenceScreen());
		// An empty entry fails DensityChangeListener's digits-only check, so nothing reaches su
		// and the stored value stays 440.
		pref.getEditText().setText("");
		press(AlertDialog.BUTTON_POSITIVE);
		assertEquals("", SuLog.text());
		assertEquals("440", Settings.System.getString(resolver, "currentDPI"));

		pref.performClick(dpi.getPreferenceScreen());
		pref.getEditText().setText("480");
		press(AlertDialog.BUTTON_POSITIVE);
		// The sed line edits build.prop for the next boot, while the setting and the summary
		// change at once.
		assertTrue(SuLog.text().contains("busybox sed -i 's/^ro.sf.lcd_density=.*/ro.sf.lcd_density=480/' /system/build.prop"));
		assertEquals("480", Settings.System.getString(resolver, "currentDPI"));
		assertEquals("自定义DPI（重启生效），当前DPI值为480", pref.getSummary());
	}

	@Test
	public void adBlockReplacesHostsAndReboots() throws Exception {
		tap("AD");
		press(AlertDialog.BUTTON_POSITIVE);
		assertTrue(SuLog.text().contains("cp " + TOOL + "hosts_new /system/etc/hosts\n"));
		// hosts_new must exist and be non-empty in the tool directory before the cp reads it.
		assertTrue(new File(TOOL + "hosts_new").length() > 0);
		// The reboot waits for the positive button of the second dialog.
		assertFalse(SuLog.text().contains("reboot"));
		press(AlertDialog.BUTTON_POSITIVE);
		assertTrue(SuLog.text().endsWith("\nreboot\n"));
	}

	@Test
	public void nothingIsOfferedWhenTheAssetCannotBeCopied() throws Exception {
		// With storage unmounted, no dialog appears and no command runs, so the asset copy gates
		// the whole flow.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		assertNull(tap("AD"));
		assertEquals("", SuLog.text());
	}

	@Test
	public void xposedArmsRecoveryPlacesApkAndReboots() throws Exception {
		tap("crackXP");
		press(AlertDialog.BUTTON_POSITIVE);
		// The install runs on a new thread, so the test waits until its last command, reboot
		// recovery, is logged.
		awaitLog("reboot recovery");
		String log = SuLog.text();
		// The file at commandPath is copied into /cache/recovery/command, and its single line
		// names xp.zip as the update package.
		assertTrue(log.contains("cp -rf " + MainActivity.commandPath + " /cache/recovery/command\n"));
		assertTrue(log.contains("cp " + TOOL + "XposedInstaller.apk /system/app/xp/XposedInstaller.apk\n"));
		assertTrue(log.endsWith("chmod 0755 /system/app/xp\nreboot recovery\n"));
		assertTrue(new File(TOOL + "xp.zip").exists());
		assertEquals("--update_package=" + TOOL + "xp.zip",
				Files.readAllLines(new File(MainActivity.commandPath).toPath()).get(0));
	}

	@Test
	public void dolbyArmsRecoveryWithoutTouchingSystem() throws Exception {
		tap("DS");
		press(AlertDialog.BUTTON_POSITIVE);
		awaitLog("reboot recovery");
		String log = SuLog.text();
		assertTrue(log.endsWith("cp -rf " + MainActivity.commandPath
				+ " /cache/recovery/command\nchmod 777 /cache/recovery/command\nreboot recovery\n"));
		// Unlike the crackXP flow, the DS flow never writes under /system; it only arms the
		// recovery command and reboots.
		assertFalse(log.contains("/system"));
		assertTrue(new File(TOOL + "ds.zip").exists());
		assertEquals("--update_package=" + TOOL + "ds.zip",
				Files.readAllLines(new File(MainActivity.commandPath).toPath()).get(0));
	}
}
