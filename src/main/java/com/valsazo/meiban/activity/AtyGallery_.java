/*
 * Connects GalleryActivity to the gallery layout, whose main view is a ViewPager. onCreate
 * installs a notifier owned by this instance and registers the activity on it. It sets
 * requestClient, runs the base onCreate, then restores the earlier notifier and sets the layout.
 * Each setContentView then runs onViewChanged, which binds the pager and title views, sets the
 * back listener and calls initGallery.
 */
package com.valsazo.meiban.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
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

//图片浏览页 
public final class AtyGallery_
    extends GalleryActivity
    implements HasViews, OnViewChangedListener
{
    /**
     * Gets this activity's registration in init_ and is notified after every setContentView.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    public AtyGallery_() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs while this instance's notifier is current and before super.onCreate, so the base
        // onCreate sees requestClient.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // No view field is bound until this line, because the first onViewChanged comes from this
        // call.
        setContentView(R.layout.gallery);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        requestClient = BaseApplication_.getInstance();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        actionButton = ((Button)hasViews.findViewById(R.id.function));
        titleView = ((TextView) hasViews.findViewById(R.id.titleText));
        // The view under mViewPager must be a ViewPager or the cast throws ClassCastException. A
        // missing id just leaves the field null.
        viewPager = ((ViewPager) hasViews.findViewById(R.id.mViewPager));
        {
            View view = hasViews.findViewById(R.id.back);
            if (view!= null) {
                view.setOnClickListener(new GalleryBackListener(this));
            }
        }
        // Runs after viewPager and the title fields are bound, so initGallery sees this layout's
        // views.
        initGallery();
    }

	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Platforms below SDK 5 never call onBackPressed, so a first press
        // calls it here.
        if (SdkVersionHelper.getSdkInt() < 5 && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        // Passes the base result through, so default key handling still applies.
        return super.onKeyDown(keyCode, event);
    }

}
