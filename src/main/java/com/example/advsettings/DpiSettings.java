/*
 * Preference screen for entering a custom display density. It loads its layout from a resource,
 * fills the density text field with the value stored under the system setting currentDPI, and
 * hands edits to DensityChangeListener.
 */
package com.example.advsettings;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceChangeListener;
import android.preference.PreferenceActivity;
import android.provider.Settings;

@SuppressLint("NewApi")
public class DpiSettings extends PreferenceActivity implements OnPreferenceChangeListener {

    EditTextPreference densityChanger;
    String currentDensity;

    public DpiSettings() {
        currentDensity = "";
    }

    private void initDpiImpro() {
        densityChanger = (EditTextPreference) findPreference("lcd_density_prefs_key");
        // Turning off persistence keeps edits out of the app's own shared preferences; the value
        // shown comes from the system setting instead.
        densityChanger.setPersistent(false);
        currentDensity = Settings.System.getString(getContentResolver(),
                "currentDPI");
        // An unset setting reads as null; replacing it with an empty string keeps the text field
        // and summary from showing "null".
        if (currentDensity == null) {
            currentDensity = "";
        }
        densityChanger.setText(currentDensity);
        densityChanger.setDefaultValue(currentDensity);
        densityChanger.setSummary("自定义DPI（重启生效），当前DPI值为"
                + currentDensity);
        densityChanger.setOnPreferenceChangeListener(new DensityChangeListener(
                this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.b);
        initDpiImpro();

    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // Returning false means a change reported here is not stored; density edits go to
        // DensityChangeListener instead.
        return false;
    }

}
