/*
 * Plain holder for one listed app, filled by the app-list activities and read by AppListAdapter
 * when it binds a row.
 */
package com.mitalio;

import android.graphics.drawable.Drawable;

public class AppInfo {
    private Drawable icon;
    private String label;
    /**
     * AppListAdapter passes this to PackageManager to look up the enabled state that picks the
     * row's button icon.
     */
    private String packageName;
    /**
     * Holds the publicSourceDir the list activities load; it is shown as the row's path text.
     */
    private String path;
    private String size;
    private String tag;

    public Drawable getIcon() {
        return this.icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return this.label;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
