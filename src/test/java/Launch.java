/*
 * Launches MainActivity through Robolectric's full setup and prints each top-level preference,
 * showing its title and then its summary when it has one. It asserts nothing, so it passes unless
 * the launch throws.
 */
import android.preference.Preference;
import android.preference.PreferenceScreen;

import com.example.advsettings.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as the launcher would and prints the main screen's entries. */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		PreferenceScreen screen = activity.getPreferenceScreen();
		for (int i = 0; i < screen.getPreferenceCount(); i++) {
			Preference entry = screen.getPreference(i);
			// A null summary prints as nothing. Plain string concatenation would print the text
			// "null" instead.
			System.out.println(entry.getTitle()
					+ (entry.getSummary() == null ? "" : "  " + entry.getSummary()));
		}
	}
}
