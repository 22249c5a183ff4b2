/*
 * Connects SelectListActivity to the list_util layout: a RecyclerView list, a tip text and a
 * bottom row with an input field and an extra button. onCreate makes a notifier owned by this
 * instance current, registers the activity on it and sets requestClient. It runs the base
 * onCreate, restores the previous notifier and then sets the layout. Each setContentView then runs
 * onViewChanged, which binds those views, attaches back, input and confirm listeners and calls
 * initView.
 */
package com.valsazo.meiban.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import com.valsazo.meiban.R;
import com.valsazo.meiban.common.BaseApplication_;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AtyListUtil_
        extends SelectListActivity
        implements HasViews, OnViewChangedListener {

    /**
     * Fired by every setContentView overload, and holds the registration made in init_.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public AtyListUtil_() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the prior notifier, which is reinstated after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Before super.onCreate, so requestClient is already set when the base onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout goes in last. This call's notification binds listView and the other fields,
        // which are null until then.
        setContentView(R.layout.list_util);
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
        titleView = ((TextView) hasViews.findViewById(R.id.titleText));
        actionButton = ((Button) hasViews.findViewById(R.id.function));
        // etEdit and trEdit come from the another and bottomview ids. Either is null if the layout
        // lacks it.
        etEdit = ((EditText) hasViews.findViewById(R.id.another));
        trEdit = ((TableRow) hasViews.findViewById(R.id.bottomview));
        btnExtra = ((Button) hasViews.findViewById(R.id.functionBtn));
        listView = ((RecyclerView) hasViews.findViewById(R.id.datalist));
        tipText = ((TextView) hasViews.findViewById(R.id.tv_more));
        {
            View view = hasViews.findViewById(R.id.back);
            if (view != null) {
                view.setOnClickListener(new ListUtilBackClickListener(this));
            }
        }
        // btnExtra gets the input listener and actionButton the confirm listener. Each is skipped
        // when its view is absent.
        if (btnExtra != null) {
            btnExtra.setOnClickListener(new ListUtilInputClickListener(this));
        }
        if (actionButton != null) {
            actionButton.setOnClickListener(new ListUtilConfirmClickListener(this));
        }
        // Runs after all bindings above, so initView works with this layout's views.
        initView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Platforms below SDK 5 do not call onBackPressed themselves, so a
        // first press is routed here. super still runs.
        if (SdkVersionHelper.getSdkInt() < 5 && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

}
