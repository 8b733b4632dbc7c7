/*
 * Supplies the main screen's pager with a fixed list of page views. instantiateItem adds the view
 * at a position to the pager and returns that same view as the page key. isViewFromObject matches
 * keys by identity, and destroyItem removes the view again.
 */
package com.mitalio;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
	final MainActivity activity;
	List pages = new ArrayList();

	public ViewPagerAdapter(MainActivity activity, ArrayList list) {
		super();
		this.activity = activity;
		// The given list replaces the empty default and is held by reference, not copied, so edits
		// by the caller affect the pages.
		pages = list;
	}

	@Override
	public int getCount() {
		return pages.size();
	}
	// 初始化position位置的界面
	@Override
	public Object instantiateItem(View container, int position)
	{
		((ViewPager) container).addView((View) pages.get(position));
		// Returning the view itself as the key is what lets isViewFromObject compare with ==.
		return pages.get(position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object)
	{
		return view == object;
	}
	@Override
	public void destroyItem(ViewGroup container, int position, Object object)
	{
		((ViewPager) container).removeView((View) pages.get(position));
	}

	@Override
	public void finishUpdate(View container)
	{

	}

	@Override
	public Parcelable saveState()
	{
		// No state is saved, which is why restoreState has nothing to read.
		return null;
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader)
	{

	}
}
