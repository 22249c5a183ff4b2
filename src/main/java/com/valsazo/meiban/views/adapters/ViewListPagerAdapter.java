/*
 * Pages through views the caller already built. instantiateItem adds the view at a position to the
 * pager and returns that same view as the page key, and destroyItem removes it again, so no view
 * is created or recycled here. State is neither saved nor restored.
 */
package com.valsazo.meiban.views.adapters;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

// Pager adapter over a fixed list of views
public class ViewListPagerAdapter extends PagerAdapter {

	/**
	 * Each view may be in the pager only once, since addView fails for a view that already has a
	 * parent.
	 */
	private List<View> views = null;

	public ViewListPagerAdapter(List<View> views) {
		this.views = views;
	}

	/**
	 * @see android.support.v4.view.PagerAdapter#destroyItem(android.view.View,
	 *      int, java.lang.Object)
	 */

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView(views.get(position));
	}

	/**
	 * @see android.support.v4.view.PagerAdapter#finishUpdate(android.view.View)
	 */

	@Override
	public void finishUpdate(View container) {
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
	public Object instantiateItem(View container, int position) {
		((ViewPager) container).addView(views.get(position), 0);
        // Each call replaces the pager's click listener, so a click reports the position of the
        // most recently instantiated page.
        container.setOnClickListener(new PageClickListener(this,position));
		return views.get(position);
	}

	/**
	 * @see android.support.v4.view.PagerAdapter#isViewFromObject(android.view.View,
	 *      java.lang.Object)
	 */

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Comparing by identity works because instantiateItem returns the page view itself.
		return view == object;
	}

	/**
	 * @see android.support.v4.view.PagerAdapter#restoreState(android.os.Parcelable,
	 *      java.lang.ClassLoader)
	 */

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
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
	public void startUpdate(View container) {
	}

}
