/*
 * Binds CustomerListActivity's title, action button, swipe-refresh layout and list from the
 * order_list layout and hooks up the back view, using the AndroidAnnotations notifier. onCreate
 * swaps in this instance's notifier for registration and the requestClient assignment, runs the
 * parent onCreate, restores the old notifier and sets the layout. Each setContentView override
 * then notifies the injector, which calls onViewChanged and, at its end, initViews.
 */
package com.valsazo.meiban.aty.bokers;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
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

public final class AtyManageCustom_ extends CustomerListActivity implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();
    private void initInjector(final Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Assigned before super.onCreate, so it is set during the parent's onCreate.
        this.requestClient = BaseApplication_.getInstance();
    }
    @Override
    public void onViewChanged(final HasViews hasViews) {
        this.titleView = (TextView) hasViews
                .findViewById(R.id.titleText);
        // actionButton and refreshLayout are bound but get no listeners in this class.
        this.actionButton = (Button) hasViews
                .findViewById(R.id.function);
        this.refreshLayout = (SwipeRefreshLayout) hasViews
                .findViewById(R.id.loadingview);
        this.customerList = (RecyclerView) hasViews
                .findViewById(R.id.datalist);
        final View view_back = hasViews
                .findViewById(R.id.back);
        // Back is looked up as a plain View and wired only if the layout has it.
        if (view_back != null) {
            view_back.setOnClickListener(new ManageCustomBackClickListener(this));
        }

        // Runs after binding, so customerList and refreshLayout are already set.
        this.initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        final OnViewChangedNotifier previousContext = OnViewChangedNotifier.replaceNotifier(this.injector);
        this.initInjector(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousContext);
        // Triggers onViewChanged through the override below.
        this.setContentView(R.layout.order_list);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only below API 5 does this forward a first back press to onBackPressed; super still
        // handles the key.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            this.onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.injector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.injector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view,
                               ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.injector.notifyViewChanged(this);
    }
}
