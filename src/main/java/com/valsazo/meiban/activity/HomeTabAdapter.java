/*
 * Feeds the home tab indicator. The page count and the fragments come from the activity's
 * fragments list, and each tab shows a fixed title and top icon picked by its position.
 */
package com.valsazo.meiban.activity;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valsazo.meiban.R;
import com.shizhefei.view.indicator.IndicatorViewPager;

class HomeTabAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    final HomeActivity activity;

    private LayoutInflater inflater;

    private String[] titles;
    /**
     * Titles and icons hold four entries each, indexed by position, so the fragments list must not
     * go beyond four pages or getViewForTab runs out of bounds.
     */
    private int[] icons = {R.drawable.home_frist, R.drawable.home_house, R.drawable.home_map,
            R.drawable.home_mine};

    public HomeTabAdapter(HomeActivity activity, android.support.v4.app.FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = activity;
        titles = new String[]{activity.getResources().getString(R.string.home_11), activity.getResources().getString(R.string.home_12),
                activity.getResources().getString(R.string.home_13), activity.getResources().getString(R.string.home_14)};
        inflater = LayoutInflater.from(activity.getApplicationContext());
    }

    @Override
    public int getCount() {
        // A null list yields zero pages rather than an exception.
        return activity.fragments == null ? 0 : activity.fragments.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // Returns null when the list is null or empty; otherwise position must be a valid index.
        return activity.fragments == null || activity.fragments.size() == 0 ? null : activity.fragments.get(position);
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            // Reused views are only relabelled; the tab_text root is cast to TextView, so that
            // layout must have a TextView root.
            convertView = inflater.inflate(R.layout.tab_text, container, false);
        }
        TextView textView = (TextView) convertView;
        textView.setText(titles[position]);
        textView.setCompoundDrawablesWithIntrinsicBounds(0, icons[position], 0, 0);
        return textView;
    }

}
