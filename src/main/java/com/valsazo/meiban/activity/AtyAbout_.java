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

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

//关于我们页面
public final class AtyAbout_
    extends AboutActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Holds this activity's view-changed listeners only. onViewChanged fires from it after each
     * setContentView.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public AtyAbout_() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this notifier current so the static registration in init_ lands on it. The
        // previous one is restored right after super.onCreate so later objects do not register
        // here.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so requestClient is already set when the parent's onCreate
        // runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Comes after the restore. This call fires onViewChanged, and the view fields are null
        // until then.
        setContentView(R.layout.setting_about);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        requestClient = BaseApplication_.getInstance();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notify only after super, so findViewById sees the new layout. Every call rebinds the
        // fields and reruns setAboutTitle.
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
        titleView = ((TextView) hasViews.findViewById(R.id.titleText));
        actionButton = ((Button) hasViews.findViewById(R.id.function));
        logo = ((ImageView) hasViews.findViewById(R.id.image));
        {
            View view = hasViews.findViewById(R.id.back);
            if (view != null) {
                view.setOnClickListener(new AboutBackListener(this));
            }
        }
        // Last, so setAboutTitle sees titleView, actionButton and logo already bound, or null
        // where the layout lacks the id.
        setAboutTitle();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK 5 the platform does not call onBackPressed itself,
        // so a first press is routed here and held repeats are skipped. super.onKeyDown still
        // runs.
        if (SdkVersionHelper.getSdkInt() < 5 && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

}
