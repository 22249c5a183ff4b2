/*
 * Wires the city-picker screen's views and click handlers onto CityBase through the
 * AndroidAnnotations view notifier. onCreate installs this activity's own notifier, registers
 * itself as its listener, runs the base onCreate, restores the previous notifier, then sets the
 * city_location layout. Each setContentView overload then fires onViewChanged, which looks up the
 * views, attaches the back, locate and confirm listeners, and finally calls loadCities.
 */
package com.valsazo.meiban.aty.settings;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.valsazo.meiban.R;
import com.valsazo.meiban.common.BaseApplication_;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AtyCity_
    extends CityBase
    implements HasViews, OnViewChangedListener
{

    /**
     * Owned by this activity; the setContentView overloads notify it so that onViewChanged runs on
     * the new content.
     */
    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

    @Override
	public void onViewChanged(HasViews root) {
        // A missing id leaves a field null; the listener setup below checks for that, but
        // loadCities dereferences cityList and locatedCityButton, so the layout must supply both.
        actionButton = ((Button) root.findViewById(R.id.function));
        titleView = ((TextView) root.findViewById(R.id.titleText));
        locateButton = ((Button) root.findViewById(R.id.getlocation));
        cityList = ((RecyclerView) root.findViewById(R.id.citylist));
        locatedCityButton = ((Button) root.findViewById(R.id.locationcity));
        View view = root.findViewById(R.id.back);
        if (view!= null) {
            view.setOnClickListener(new CityBackListener(this));
        }
        if (locateButton!= null) {
            locateButton.setOnClickListener(new CityLocateListener(this));
        }
        if (locatedCityButton!= null) {
            locatedCityButton.setOnClickListener(new CityConfirmListener(this));
        }
        // Runs last, so every field it uses has already been assigned above.
        loadCities();
    }

    private void initAnnotations(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // requestClient is set before super.onCreate runs.
        requestClient = BaseApplication_.getInstance();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in viewHelper makes the registration in initAnnotations land on this activity's
        // notifier instead of whichever one was current; the old notifier is put back after
        // super.onCreate.
        OnViewChangedNotifier previousViewHelper = OnViewChangedNotifier.replaceNotifier(viewHelper);
        initAnnotations(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewHelper);
        // The previous notifier has been restored by now, but the setContentView override still
        // notifies viewHelper, which triggers onViewChanged.
        setContentView(R.layout.city_location);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // very old platforms do not call onBackPressed by themselves
        if ((SdkVersionHelper.getSdkInt() < 5)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        // The key event always goes on to super, including after onBackPressed has run above.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Each overload notifies only after the content is in place, so the lookups in
        // onViewChanged can find the new views.
        super.setContentView(layoutResID);
        viewHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewHelper.notifyViewChanged(this);
    }

}
