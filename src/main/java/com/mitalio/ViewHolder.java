/*
 * Holds one app-list row's views so that click listeners can later change that row's freeze button
 * image.
 */
package com.mitalio;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
	final AppListAdapter adapter;
	public ImageView iconView;
	public TextView pathView;
	public TextView labelView;
	public ImageButton freezeButton;
	ViewHolder(AppListAdapter adapter) {
		this.adapter = adapter;
	}
}
