/*
 * App-list page built on BaseAppListActivity. loadApps runs on the loading task's worker thread
 * and fills apps; bindAdapter then wraps that list in an AppListAdapter with mode 1, so a row
 * shows c7 when its package is disabled and c5 otherwise. The adapter may remove hidden entries
 * from this same list.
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

public class SystemAppManager extends BaseAppListActivity {
    /**
     * Filled by loadApps on the worker thread and read by the adapter on the UI thread. Nothing
     * here clears it between loads.
     */
    private List apps = new ArrayList();
    private ListView appList;
    private AppListAdapter adapter;

    public void loadData() {
        loadApps();
    }

    public void bindAdapter() {
        adapter = new AppListAdapter(this, apps, 1);
        appList.setAdapter(adapter);
    }

    public void findViews() {
        appList = (ListView) findViewById(R.id.b6);
    }

    public void loadApps() {
        PackageManager pm = getPackageManager();
        // Uninstalled-but-kept packages are included, and the display-name sort fixes the row
        // order before any filtering.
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
            // The same filter as DataAppManager: protected packages and any source path containing
            // data/app are left out, so /data/app/foo-1.apk is skipped while /system/app/Bar.apk
            // is listed.
            if (!(IconUtils.getProtectedPackages().contains(packagename) || sourceDir.trim().matches(".*data/app.*"))) {
                apps.add(info);
            }
        }
    }

    public void onDestroy() {
        // The adapter is cleared before super.onDestroy, which also cancels a load that is still
        // running.
        appList.setAdapter(null);
        adapter = null;
        super.onDestroy();
    }

    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.a1);
        // The layout is set before showLoading so findViews, called from the task's onPreExecute,
        // can locate the list.
        showLoading();
    }
}
