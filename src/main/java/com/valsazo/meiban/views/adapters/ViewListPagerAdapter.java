package com.valsazo.meiban.views.adapters;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

// Pager adapter over a fixed list of views
public class ViewListPagerAdapter extends PagerAdapter {

	private List<View> views = null;

	public ViewListPagerAdapter(List<View> views) {
		this.views = views;
	}

	/**
	 * @see android.support.v4.view.PagerAdapter#destroyItem(android.view.View,
	 *      int, java.lang.Object)
	 */

	@Override
	public void destroyItem(View arg0, int arg1, Object arg2) {
		((ViewPager) arg0).removeView((View) views.get(arg1));
	}

	/**
	 * @see android.support.v4.view.PagerAdapter#finishUpdate(android.view.View)
	 */

	@Override
	public void finishUpdate(View arg0) {
	}

	/**
	 * @see android.support.v4.view.PagerAdapter#getCount()
	 */

	@Override
	public int getCount() {
		return views.size();
	}

	/**
	 * @see android.support.v4.view.PagerAdapter#instantiateItem(android.view.View,
	 *      int)
	 */

	@Override
	public Object instantiateItem(View arg0, int arg1) {
		((ViewPager) arg0).addView(views.get(arg1), 0);
        arg0.setOnClickListener(new PageClickListener(this,arg1));
		return views.get(arg1);
	}

	/**
	 * @see android.support.v4.view.PagerAdapter#isViewFromObject(android.view.View,
	 *      java.lang.Object)
	 */

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == arg1;
	}

	/**
	 * @see android.support.v4.view.PagerAdapter#restoreState(android.os.Parcelable,
	 *      java.lang.ClassLoader)
	 */

	@Override
	public void restoreState(Parcelable arg0, ClassLoader arg1) {
	}

	/**
	 * @see android.support.v4.view.PagerAdapter#saveState()
	 */

	@Override
	public Parcelable saveState() {
		return null;
	}

	/**
	 * @see android.support.v4.view.PagerAdapter#startUpdate(android.view.View)
	 */

	@Override
	public void startUpdate(View arg0) {
	}

}
