/*
 * Sets up HomeActivity with the home_page layout: a paging view for fragments, two header buttons
 * and an image view. onCreate makes a notifier owned by this instance current, registers the
 * activity on it and assigns requestClient. It then runs the base onCreate, restores the old
 * notifier and sets the layout. The resulting onViewChanged binds these fields, adds the back
 * listener and calls initPrefsAndData.
 */
package com.valsazo.meiban.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsazo.meiban.R;
import com.valsazo.meiban.common.BaseApplication_;
import com.shizhefei.view.viewpager.SViewPager;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AtyHomePage_
    extends HomeActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Owned by this activity. init_ registers on it, and the setContentView overloads fire it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public AtyHomePage_() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier that was current before, which is put back after
        // the base onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Ordered before super.onCreate so requestClient is ready when the base class initialises.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Triggers the first onViewChanged. Until here viewPager, the header buttons and
        // loadingImage are null.
        setContentView(R.layout.home_page);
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
        // The fragView view must be an SViewPager. Any other class makes this cast throw
        // ClassCastException.
        viewPager = ((SViewPager) hasViews.findViewById(R.id.fragView));
        rightButton = ((Button) hasViews.findViewById(R.id.tosreashpage));
        leftButton = ((Button) hasViews.findViewById(R.id.citylocation));
        loadingImage = ((ImageView) hasViews.findViewById(R.id.openlog));
        {
            View view = hasViews.findViewById(R.id.back);
            if (view!= null) {
                view.setOnClickListener(new HomePageBackListener(this));
            }
        }
        // Called last, so initPrefsAndData sees every field bound above, or null for any id the
        // layout lacks.
        initPrefsAndData();
    }

	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK 5 the platform does not call onBackPressed, so the first
        // press calls it here and repeats are skipped.
        if (SdkVersionHelper.getSdkInt() < 5 && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        // Hands back whatever the base handler returns.
        return super.onKeyDown(keyCode, event);
    }

}
