/*
 * App-list page built on BaseAppListActivity. loadApps runs on the loading task's worker thread
 * and fills apps; bindAdapter then wraps that list in an AppListAdapter with mode -1, so every row
 * shows the c3 button icon. The adapter may also remove hidden entries from this same list.
 */
package com.mitalio;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.ListView;

import com.example.advsettings.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DataAppManager extends BaseAppListActivity {
    /**
     * loadApps appends to this list and nothing here clears it, so each load adds to whatever is
     * already there.
     */
    private List apps = new ArrayList();
    private ListView appList;
    private AppListAdapter adapter;

    public void loadData() {
        loadApps();
    }

    public void bindAdapter() {
        adapter = new AppListAdapter(this, apps, -1);
        appList.setAdapter(adapter);
    }

    public void findViews() {
        appList = (ListView) findViewById(R.id.b6);
    }

    public void loadApps() {
        PackageManager pm = getPackageManager();
        // GET_UNINSTALLED_PACKAGES also returns packages that were removed with their data kept.
        // Sorting by display name gives the list its alphabetical order.
        List installed = pm.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
        Collections.sort(installed, new ApplicationInfo.DisplayNameComparator(pm));
        for (int i = 0; i < installed.size(); i++) {
            String sourceDir;
            AppInfo info = new AppInfo();
            String packagename = ((ApplicationInfo) installed.get(i)).packageName;
            info.setLabel(((ApplicationInfo) installed.get(i)).loadLabel(pm).toString());
            info.setPackageName(((ApplicationInfo) installed.get(i)).packageName);
            info.setIcon(((ApplicationInfo) installed.get(i)).loadIcon(pm));
            sourceDir = ((ApplicationInfo) installed.get(i)).publicSourceDir;
            info.setSize(Formatter.formatFileSize(this, new File(sourceDir).length()));
            info.setPath(sourceDir);
            info.setTag("xx");
            // Drops any package listed by IconUtils.getProtectedPackages() and any whose source
            // path contains data/app. For example, /data/app/foo-1.apk is dropped and
            // /system/app/Bar.apk is kept.
            if (!(IconUtils.getProtectedPackages().contains(packagename) || sourceDir.trim().matches(".*data/app.*"))) {
                apps.add(info);
            }
        }
    }

    public void onDestroy() {
        // Detaching the adapter before super.onDestroy releases the list's hold on the adapter and
        // its app icons.
        appList.setAdapter(null);
        adapter = null;
        super.onDestroy();
    }

    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.a1);
        // setContentView comes first so the list view exists when the task's onPreExecute runs
        // findViews.
        showLoading();
    }
}
