/*
 * Extends LoginActivity to wire up its views and resources when it is created. onCreate makes this
 * instance's notifier current, registers the activity as its listener, runs the parent onCreate,
 * restores the previous notifier and then inflates login_main. Each setContentView overload tells
 * the notifier that the content changed. The notifier then calls onViewChanged, which finds the
 * pager, title and action button, attaches the back and close listeners and finally calls
 * initView. On SDK levels below 5 the back key is routed to onBackPressed by hand.
 */
package com.valsazo.meiban.activity;

import android.content.res.Resources;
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

public final class AtyLogin_
    extends LoginActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The registration in init_ goes to whichever notifier is current, so init_ must run
        // between this swap and the restore below.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Inflated after the restore, yet it still reaches onViewChanged, because the overrides
        // notify this instance's own notifier directly.
        setContentView(R.layout.login_main);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        Resources resources_ = this.getResources();
        // The tab colours are read from resources once, before the parent onCreate runs.
        rightTabColor = resources_.getColor(R.color.white);
        leftTabColor = resources_.getColor(R.color.black);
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
        actionButton = ((Button) hasViews.findViewById(R.id.function));
        titleView = ((TextView) hasViews.findViewById(R.id.titleText));
        viewPager = ((ViewPager) hasViews.findViewById(R.id.fragView));
        View view_back = hasViews.findViewById(R.id.back);
        if (view_back!= null) {
            view_back.setOnClickListener(new LoginBackClickListener(this));
        }
        View view_close = hasViews.findViewById(R.id.close);
        if (view_close!= null) {
            view_close.setOnClickListener(new LoginCloseClickListener(this));
        }
        // Runs after every field above is set, so initView sees them all; any of them is null if
        // login_main lacks that id.
        initView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (SdkVersionHelper.getSdkInt() < 5) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.getRepeatCount() == 0) {
                    onBackPressed();
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
