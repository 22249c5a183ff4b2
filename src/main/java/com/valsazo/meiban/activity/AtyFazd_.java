/*
 * Binds FadzActivity to the fadz_base layout, which shows three image tabs with a text label under
 * each. onCreate swaps in a notifier owned by this instance, registers the activity on it and sets
 * requestClient before the base onCreate runs. It then restores the previous notifier and sets the
 * layout. Every setContentView call then reruns onViewChanged, which rebinds the tab fields,
 * attaches the back listener and calls initView.
 */
package com.valsazo.meiban.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.valsazo.meiban.R;
import com.valsazo.meiban.common.BaseApplication_;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

//房源信息发布
public final class AtyFazd_
    extends FadzActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier. init_ registers this activity on it, and each setContentView overload
     * notifies it after the base call.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public AtyFazd_() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The old notifier is kept so it can be put back once the base onCreate has returned.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Must come before super.onCreate, so the base class already sees requestClient.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout after the base onCreate means the tabs and labels are unbound until
        // this call runs onViewChanged.
        setContentView(R.layout.fadz_base);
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
        // Tabs and labels come from separate ids as left, mid and right pairs. Either half of a
        // pair is null if the layout lacks its id.
        rightLabel = ((TextView) hasViews.findViewById(R.id.fagsstr));
        midLabel = ((TextView) hasViews.findViewById(R.id.xqxhstr));
        leftTab = ((ImageButton) hasViews.findViewById(R.id.jbxx));
        leftLabel = ((TextView) hasViews.findViewById(R.id.jbxxstr));
        rightTab = ((ImageButton) hasViews.findViewById(R.id.fags));
        midTab = ((ImageButton) hasViews.findViewById(R.id.xqxh));
        {
            View view = hasViews.findViewById(R.id.back);
            if (view!= null) {
                view.setOnClickListener(new FadzBackListener(this));
            }
        }
        // Called last, so initView sees all six tab and label fields for the layout just set.
        initView();
    }

	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // onBackPressed is not called by the platform below SDK 5, so the first
        // press is routed here. super still handles the key.
        if (SdkVersionHelper.getSdkInt() < 5 && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

}
