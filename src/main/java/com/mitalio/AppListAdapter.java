/*
 * Adapter for the app lists. It drops apps whose labels the user has recorded as hidden and binds
 * each remaining AppInfo to a recycled row. Hidden labels live in the private value preferences:
 * index holds how many there are, and keys 1 through index hold the labels. recordHidden appends
 * to that store and the constructor filters against it. The mode passed in only decides which
 * button icon a row shows.
 */
package com.mitalio;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.advsettings.R;

import java.util.List;

public class AppListAdapter extends BaseAdapter {
    Context context;
    /**
     * Mirrors the stored index count; recordHidden increments it so each new label gets the next
     * numeric key.
     */
    int hiddenCount = 0;
    List apps;
    int mode = 1;
    PackageManager packageManager;

    /**
     * Filtering removes items from the caller's list itself, so the activity's apps list shrinks
     * too. For example, index = 2 with key 1 = Foo and key 2 = Bar removes every app labelled Foo
     * or Bar.
     */
    public AppListAdapter(Context context, List apps, int mode) {
        this.context = context;
        this.apps = apps;
        this.packageManager = this.context.getPackageManager();
        this.mode = mode;
        SharedPreferences shared = this.context.getSharedPreferences("value", Context.MODE_PRIVATE);
        this.hiddenCount = shared.getInt("index", 0);
        if (this.hiddenCount > 0) {
            for (int i = 0; i < this.apps.size(); i++) {
                AppInfo ai = (AppInfo) this.apps.get(i);
                for (int j = 1; j <= this.hiddenCount; j++) {
                    if (shared.getString(j+"", "").equals(ai.getLabel())) {
                        this.apps.remove(i);
                        // Steps back so the item that slid into slot i after the removal is
                        // checked as well.
                        i--;
                        break;
                    }
                }
            }
        }
    }

    public AppInfo getApp(int i) {
        // An index at or past the end returns null rather than throwing; a negative index still
        // reaches List.get and throws.
        if (i >= getCount()) {
            return null;
        }
        return (AppInfo) this.apps.get(i);
    }

    /**
     * Keys are 1-based: with index at 0, the first label is stored under key 1. commit writes
     * synchronously, so the entry is persisted when this returns.
     */
    public void recordHidden(String msg) {
        SharedPreferences.Editor mEdit = this.context.getSharedPreferences("value", Context.MODE_PRIVATE).edit();
        this.hiddenCount++;
        mEdit.putInt("index", this.hiddenCount);
        mEdit.putString(this.hiddenCount+"", msg);
        mEdit.commit();
    }

    public int getCount() {
        return this.apps == null ? 0 : this.apps.size();
    }

    public Object getItem(int position) {
        return getApp(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Each row is inflated once and its child views are cached in a ViewHolder on the row's
        // tag, so recycled rows skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).
                    inflate(R.layout.a0, null);
            holder = new ViewHolder(this);
            holder.iconView = (ImageView) convertView.findViewById(R.id.af);
            holder.labelView = (TextView) convertView.findViewById(R.id.b3);
            holder.pathView = (TextView) convertView.findViewById(R.id.b4);
            holder.freezeButton = (ImageButton) convertView.findViewById(R.id.b5);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AppInfo appinfo = (AppInfo) this.apps.get(position);
        holder.iconView.setImageDrawable(appinfo.getIcon());

        holder.labelView.setText(appinfo.getLabel());
        holder.pathView.setText(appinfo.getPath());

        // A disabled package with mode ≥ 0 shows c7; otherwise mode > 0 shows c5 and anything else
        // c3. With mode -1 every row shows c3; with mode 1 a row shows c7 or c5. An unknown
        // package name makes getApplicationEnabledSetting throw IllegalArgumentException.
        if (packageManager.getApplicationEnabledSetting(appinfo.getPackageName()) ==
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED && this.mode >= 0) {
            holder.freezeButton.setImageBitmap(IconUtils.loadScaledIcon(this.context, R.drawable.c7));
        } else if (this.mode > 0) {
            holder.freezeButton.setImageBitmap(IconUtils.loadScaledIcon(this.context, R.drawable.c5));
        } else {
            holder.freezeButton.setImageBitmap(IconUtils.loadScaledIcon(this.context, R.drawable.c3));
        }

        // A non-focusable button lets the list row itself still receive item clicks.
        holder.freezeButton.setFocusable(false);
        // A fresh listener is created on every bind, so it carries this row's AppInfo, holder and
        // position rather than those of an earlier use of the recycled view.
        holder.freezeButton.setOnClickListener(new UninstallClickListener(this, appinfo, holder, position));
        return convertView;
    }

    public boolean isEmpty() {
        return getCount() == 0;
    }
}
