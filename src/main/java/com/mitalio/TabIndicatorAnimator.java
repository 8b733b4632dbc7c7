package com.mitalio;

import android.support.v4.view.ViewPager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class TabIndicatorAnimator implements ViewPager.OnPageChangeListener {
	final MainActivity activity;

	int offset;
	int doubleOffset;
	public TabIndicatorAnimator(MainActivity activity) {
		super();
		this.activity = activity;
		// Width of one tab slot: the margin on each side plus the indicator width. For example, a
		// margin of 20 and a width of 100 give 140.
		offset = activity.headerOffset * 2 + activity.headerImageWidth;
		doubleOffset = offset * 2;
	}
	@Override
	public void onPageSelected(int position) {
		// Slides from the last selected slot to the new one. currentPage is updated so the next
		// slide starts here, and fillAfter keeps the indicator there.
		Animation animation = new TranslateAnimation(offset * activity.currentPage, offset * position, 0, 0);
		activity.currentPage = position;
		animation.setFillAfter(true);
		animation.setDuration(300);
		activity.headerImage.startAnimation(animation);
	}
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}
	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
