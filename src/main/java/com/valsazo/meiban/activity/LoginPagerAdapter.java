/*
 * Feeds the login ViewPager and its tab indicator from two parallel lists: fragments supply the
 * pages and titles supply the tab text at the same position.
 */
package com.valsazo.meiban.activity;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valsazo.meiban.R;

import java.util.List;

class LoginPagerAdapter extends com.shizhefei.view.indicator.IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private List<Fragment> fragments;
    final LoginActivity owner;
    private Context context;
    private List<String> titles;

    public LoginPagerAdapter(LoginActivity loginActivity, Context ctx, android.support.v4.app.FragmentManager fm, List<Fragment> fragmentList, List<String> pageTitles) {
        super(fm);
        owner = loginActivity;
        context = ctx;
        fragments = fragmentList;
        titles = pageTitles;
    }

    @Override
    public int getCount() {
        // A null list shows no pages instead of failing.
        if (fragments == null) {
            return 0;
        }
        return fragments.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // Returns null for a missing or empty list; any other position must be below
        // fragments.size().
        if (fragments == null || fragments.size() == 0) {
            return null;
        }
        return fragments.get(position);
    }

    @Override
    public View getViewForTab(int position, View view, ViewGroup viewGroup) {
        // Reuses the tab view when given one; tab_text is cast to TextView, so its root must be a
        // TextView, and titles needs an entry for each fragment.
        if (view == null) {
            view = LayoutInflater.from(context).
                    inflate(R.layout.tab_text, viewGroup, false);
        }
        TextView textView = (TextView) view;
        textView.setText(titles.get(position));
        return view;
    }
}
