/*
 * Binds HouseListActivityBase to the house_list layout: a recycler list inside a swipe-refresh
 * view, several header bars, a search field and filter, cancel and confirm buttons. onCreate makes
 * a notifier owned by this instance current, registers the activity on it and sets requestClient
 * before the base onCreate. It restores the old notifier afterwards and then sets the layout. Each
 * setContentView reruns onViewChanged, which rebinds the views, attaches the click listeners and
 * calls initViews.
 */
package com.valsazo.meiban.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valsazo.meiban.R;
import com.valsazo.meiban.common.BaseApplication_;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AtyHouseList_
    extends HouseListActivityBase
    implements HasViews, OnViewChangedListener
{

    /**
     * init_ registers this activity on this notifier, and each setContentView overload fires it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public AtyHouseList_() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keeps the earlier notifier so it can be put back once the base onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs first so requestClient is available inside the base onCreate.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The first onViewChanged runs from this call. Before it, swipeRefresh, recyclerView and
        // the bar fields are null.
        setContentView(R.layout.house_list);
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
        // The header layouts favoritesBar, searchBar, listHeader and filterBar are LinearLayouts,
        // so their ids must point at that class or the casts throw ClassCastException.
        titleView = ((TextView) hasViews.findViewById(R.id.titleText));
        actionButton = ((Button)hasViews.findViewById(R.id.function));
        favoritesBar = ((LinearLayout) hasViews.findViewById(R.id.edittitle));
        swipeRefresh = ((SwipeRefreshLayout) hasViews.findViewById(R.id.loadingview));
        searchBar = ((LinearLayout) hasViews.findViewById(R.id.texttitle));
        cancelButton = ((Button) hasViews.findViewById(R.id.back1));
        listHeader = ((LinearLayout) hasViews.findViewById(R.id.hometitle));
        searchInput = ((EditText) hasViews.findViewById(R.id.search));
        filterButton = ((Button) hasViews.findViewById(R.id.ckqb));
        confirmButton = ((Button) hasViews.findViewById(R.id.query));
        filterBar = ((LinearLayout) hasViews.findViewById(R.id.screentitle));
        // recyclerView comes from datalist and must be a RecyclerView.
        recyclerView = ((RecyclerView) hasViews.findViewById(R.id.datalist));
        {
            View view = hasViews.findViewById(R.id.back);
            if (view!= null) {
                view.setOnClickListener(new HouseListBackListener(this));
                view.setOnClickListener(new HouseListExitListener(this));
            }
        }
        // filterButton, cancelButton and confirmButton are stored as fields, so their listeners
        // attach through the fields after a null check.
        if (filterButton!= null) {
            filterButton.setOnClickListener(new HouseListFilterListener(this));
        }
        if (cancelButton!= null) {
            cancelButton.setOnClickListener(new HouseListCancelListener(this));
        }
        if (confirmButton!= null) {
            // The confirm button gets the reload listener.
            confirmButton.setOnClickListener(new HouseListReloadListener(this));
        }
        // Called after all views and listeners are bound, so initViews sees the current layout.
        initViews();
    }

	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK 5 onBackPressed is never called by the platform, so a first
        // press calls it here and repeats are skipped.
        if (SdkVersionHelper.getSdkInt() < 5 && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        // Returns the base handler's result unchanged.
        return super.onKeyDown(keyCode, event);
    }

}
