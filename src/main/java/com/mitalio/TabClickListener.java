/*
 * Moves the main activity's view pager to a fixed page when a tab is clicked. Each tab gets its
 * own listener with its own index.
 */
package com.mitalio;

import android.view.View;

// Tab点击事件
public class TabClickListener implements View.OnClickListener {
	final MainActivity activity;
	private int page = 0;

	public TabClickListener(MainActivity activity, int index) {
		super();
		this.activity = activity;
		page = index;
	}

	@Override
	public void onClick(View v) {
		this.activity.viewPager.setCurrentItem(page);
	}
}
