/*
 * Main settings screen. It loads its preference layout, looks up each preference by key and
 * attaches a click listener to it, and those listeners do the work through dialogs and root shell
 * commands. It also holds state the listeners share: the option labels their dialogs show, the
 * selection fields that choice listeners write and confirm listeners read, and static paths under
 * external storage where assets are staged before being copied into the system.
 */
package com.example.advsettings;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceChangeListener;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;

import com.dordedex.ActivitySeting;

public class MainActivity extends PreferenceActivity implements
        OnPreferenceChangeListener {

    /**
     * All these paths are built once, at class load, from the external storage directory.
     */
    static final String commandPath = Environment.getExternalStorageDirectory()
            .toString() + "/SampleTool/command";
    /**
     * The two update package values already include the --update_package= option prefix, so they
     * are whole arguments rather than bare paths. toolDirPath ends with a slash because
     * AssetCopier appends file names to it directly.
     */
    static final String xpUpdatePackagePath = "--update_package="
            + Environment.getExternalStorageDirectory().toString()
            + "/SampleTool/xp.zip",
            dsUpdatePackagePath = "--update_package="
                    + Environment.getExternalStorageDirectory().toString()
                    + "/SampleTool/ds.zip",
            toolDirPath = Environment.getExternalStorageDirectory() + "/SampleTool/";

    PreferenceScreen launcherManagePref;
    PreferenceScreen notiManagePref;
    PreferenceScreen clockManagePref;
    PreferenceScreen backKeyManagePref;
    private PreferenceScreen powerManagemnePref;
    private PreferenceScreen cpuManagePref;

    /**
     * Item positions are the choice values PowerConfirmListener acts on: 0 reboots, 1 enters
     * recovery and 2 enters the bootloader.
     */
    String[] powerManagemntItems = new String[]{"重启手机", "进入recovery模式",
            "进入bootloader模式"};

    private String[] densityItems = new String[]{"480", "460", "450", "430"};

    String[] layoutOptions = new String[]{"4X4布局", "4X5布局（默认）", "4X6布局",
            "5X4布局", "5X5布局", "5X6布局"};

    String[] notificationOptions = new String[]{"4x3布局", "3X3布局（默认）"};

    /**
     * In ClockConfirmListener, position 0 installs clock_new.mrc and position 1 installs
     * clock.mrc.
     */
    String[] clockItems = new String[]{"公历农历双历时钟+天气",
            "公历时钟+无天气（默认）"};

    /**
     * In BackKeyConfirmListener, position 0 installs the left key layout file and position 1 the
     * right one.
     */
    String[] backKeyOptions = new String[]{"返回键在左，任务键自右",
            "返回键在右，任务键在左（默认）"};

    int launcherChoice = 0;
    int notificationChoice = 0;
    /**
     * The choice listeners set clockStyle and backKeyStyle and the confirm listeners read them, so
     * each holds the last tapped item until the user confirms.
     */
    int clockStyle = 0;
    int backKeyStyle = 0;
    int densityStyle = 0;

    /**
     * A message whose what is 1 makes RebootHandler reboot into recovery.
     */
    Handler rebootHandler = new RebootHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.a);

        cpuManagePref = (PreferenceScreen) findPreference("cpu");
        // Each key must exist in the loaded layout; otherwise findPreference returns null and the
        // setter call that follows throws.
        launcherManagePref = (PreferenceScreen) findPreference("launcher_change_menu");
        launcherManagePref
                .setOnPreferenceClickListener(new LauncherThemePreferenceListener(
                        this));

        notiManagePref = (PreferenceScreen) findPreference("notication_change_menu");
        notiManagePref
                .setOnPreferenceClickListener(new NotificationThemePreferenceListener(
                        this));

        backKeyManagePref = (PreferenceScreen) findPreference("backkey_change_menu");
        backKeyManagePref
                .setOnPreferenceClickListener(new KeyStylePreferenceListener(this));

        clockManagePref = (PreferenceScreen) findPreference("clock_change_menu");
        clockManagePref.setOnPreferenceClickListener(new ClockMenuClickListener(
                this));

        powerManagemnePref = (PreferenceScreen) findPreference("reboot_menu");
        powerManagemnePref
                .setOnPreferenceClickListener(new PowerMenuClickListener(this));

        Preference weiboPref = findPreference("weibo");

        Preference authorPref = findPreference("author");
        Preference uninstPref = findPreference("uninstall");

        Preference cpuSettingPref = findPreference("CPU");
        Preference hostPref = findPreference("AD");
        Preference dsPref = findPreference("DS");

        Preference xpPref = findPreference("crackXP");
        authorPref.setSummary("sampledev开发编译 于2016-03-29");
        authorPref.setTitle("作者信息");

        weiboPref.setSummary("新浪微博@sampledev");
        weiboPref.setTitle("更新动态和意见反馈");
        weiboPref
                .setOnPreferenceClickListener(new FeedbackClickListener(this));
        // The dpi preference is looked up and given its listener in one step, without keeping a
        // reference.
        findPreference("dpi")
                .setOnPreferenceClickListener(new DpiMenuClickListener(this));
        uninstPref.setOnPreferenceClickListener(new UninstallClickListener(this));
        cpuSettingPref.setOnPreferenceClickListener(new CpuClickListener(this));
        hostPref.setOnPreferenceClickListener(new AdBlockClickListener(this));
        xpPref.setOnPreferenceClickListener(new XposedClickListener(this));
        dsPref.setOnPreferenceClickListener(new DsClickListener(
                this));

    }

    @Override
    public boolean onPreferenceChange(final Preference preference,
                                      final Object newValue) {

        // The check compares identity, so only the cpu screen preference starts ActivitySeting;
        // returning false leaves the new value unsaved.
        if (preference == cpuManagePref) {
            final Intent intent = new Intent(this, ActivitySeting.class);
            startActivity(intent);
        }
        return false;
    }

}
