/*
 * Builds the home activity under Robolectric and runs the main looper until the loading image with
 * id openlog is gone. It then lets tests find a tab fragment by class and read which page the
 * pager shows.
 */
package com.valsazo.meiban;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.valsazo.meiban.activity.AtyHomePage_;

import org.robolectric.Robolectric;

/** Opens the launcher screen as the app does and waits until its tabs are up. */
public final class HomeScreen {

    public static AtyHomePage_ start() throws Exception {
        final AtyHomePage_ home = Robolectric.buildActivity(AtyHomePage_.class).setup().get();
        // start fails once await's ten-second limit passes if the loading image never hides.
        StandInRunner.await(() -> home.findViewById(R.id.openlog).getVisibility() == View.GONE);
        return home;
    }

    public static <T extends Fragment> T tab(AtyHomePage_ home, Class<T> type) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        // Returns null when no added fragment is of the type asked for.
        return null;
    }

    public static int currentTab(AtyHomePage_ home) {
        return ((ViewPager) home.findViewById(R.id.fragView)).getCurrentItem();
    }
}
