/*
 * Exercises the CPU screen ActivitySeting against a directory of cpufreq files named by the
 * CPUFREQ_DIR environment variable. The tests open the screen from MainActivity's CPU entry, pick
 * governors and frequencies in single-choice dialogs, and check both the files and the text shown.
 * Steps within a test depend on earlier ones, because each choice changes the files that the next
 * check reads. One test hides the listing files to check that the screen still opens. Another
 * checks MHz conversion and governor lookup directly.
 */
package com.dordedex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.os.Looper;
import android.provider.Settings;

import com.example.advsettings.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivitySetingTest {

	/**
	 * getenv returns null when the variable is unset, and new File(null) then throws, so this
	 * class cannot load without it.
	 */
	static final File CPUFREQ = new File(System.getenv("CPUFREQ_DIR"));

	static void setGovernor(String governor) throws Exception {
		// Overwrites scaling_governor with a single line, so the screen then reads this governor
		// as the current one.
		Files.write(new File(CPUFREQ, "scaling_governor").toPath(), (governor + "\n").getBytes());
	}

	static String cpufreq(String name) throws Exception {
		// Only the first line is returned, without its line terminator; an empty file makes get(0)
		// throw.
		return Files.readAllLines(new File(CPUFREQ, name).toPath()).get(0);
	}

	/** Checks the dialog's preselected item, then taps the given one. */
	static void choose(int preselected, int item) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The checked position is the item the dialog marked before the tap, which is the value
		// the screen treats as current.
		assertEquals(preselected, dialog.getListView().getCheckedItemPosition());
		shadowOf(dialog).clickOnItem(item);
	}

	@Test
	public void cpuScreenSetsGovernorAndFrequenciesAndKeepsThem() throws Exception {
		setGovernor("ondemand");
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findPreference("CPU").performClick(main.getPreferenceScreen());
		ActivityController<ActivitySeting> controller = Robolectric.buildActivity(
				ActivitySeting.class, shadowOf(main).getNextStartedActivity()).setup();
		ActivitySeting screen = controller.get();
		assertEquals("当前模式 ondemand", screen.modeText.getText().toString());

		screen.governorButton.performClick();
		// In this governor list ondemand sits at index 2, so it is preselected, and index 5 writes
		// performance, as the file check below confirms.
		choose(2, 5);
		// The write runs off the UI thread, and its result comes back through the main looper.
		for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals("performance", cpufreq("scaling_governor"));
		assertEquals("当前模式 performance", screen.modeText.getText().toString());
		assertEquals("设置成功，当前CPU模式为performance", ShadowToast.getTextOfLatestToast());
		screen.maxFreqButton.performClick();
		// Both frequency dialogs preselect 0 on this first visit; item 11 writes 1512000 and item
		// 2 writes 594000.
		choose(0, 11);
		assertEquals("1512000", cpufreq("scaling_max_freq"));
		screen.minFreqButton.performClick();
		choose(0, 2);
		assertEquals("594000", cpufreq("scaling_min_freq"));

		// The poll thread's reading replaces the text; scaling_cur_freq reads as "" here.
		screen.freqText.setText("?");
		for (int i = 0; i < 50 && screen.freqText.getText().length() > 0; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals("", screen.freqText.getText().toString());

		// After pause and stop, the chosen governor is found under CPUmode in system settings.
		controller.pause().stop();
		ContentResolver resolver = main.getContentResolver();
		assertEquals("performance", Settings.System.getString(resolver, "CPUmode"));
		// This instance is built without the launch intent, yet it still preselects the earlier
		// choices: 11 for max and 2 for min.
		ActivityController<ActivitySeting> again = Robolectric.buildActivity(ActivitySeting.class).setup();
		again.get().maxFreqButton.performClick();
		choose(11, 11);
		again.get().minFreqButton.performClick();
		choose(2, 2);
		again.pause().stop();
	}

	@Test
	public void screenOpensWithoutTheListingFiles() throws Exception {
		File governors = new File(CPUFREQ, "scaling_available_governors");
		File frequencies = new File(CPUFREQ, "scaling_available_frequencies");
		// The listing files are moved to a sibling directory rather than deleted, and the finally
		// block moves them back so later tests still find them.
		File aside = new File(CPUFREQ.getParentFile(), "cpufreq-aside");
		aside.mkdirs();
		governors.renameTo(new File(aside, governors.getName()));
		frequencies.renameTo(new File(aside, frequencies.getName()));
		try {
			ActivitySeting screen = Robolectric.buildActivity(ActivitySeting.class).setup().get();
			// With both listings missing, the screen still opens and holds empty name arrays
			// instead of failing.
			assertEquals(0, screen.governorNames.length);
			assertEquals(0, screen.frequencyNames.length);
		} finally {
			new File(aside, governors.getName()).renameTo(governors);
			new File(aside, frequencies.getName()).renameTo(frequencies);
		}
	}

	@Test
	public void frequencyIsTruncatedToMhzAndUnlistedGovernorFallsBack() throws Exception {
		// 1512999 kHz gives 1512 MHz, so the value is truncated, not rounded to 1513.
		assertEquals("1512 MHz", new CpuControl().toMhz("1512999"));
		List<String> governors = Arrays.asList("interactive", "ondemand", "performance");
		setGovernor("performance");
		assertEquals(2, new ActivitySeting().findCurrentIndex(governors));
		setGovernor("schedutil");
		// schedutil is not in the list, so findCurrentIndex falls back to index 1; performance,
		// the third entry, gives index 2.
		assertEquals(1, new ActivitySeting().findCurrentIndex(governors));
	}
}
