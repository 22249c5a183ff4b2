/*
 * Extends HouseFilterActivity and binds its filter screen after search_view is inflated at the end
 * of onCreate. The notifier made current during onCreate receives the activity's registration.
 * Each setContentView overload then notifies it, so onViewChanged runs once per content change.
 * That method binds the search field, the two label views and the filter buttons, and attaches one
 * listener per button. Only then does it call initViews, so initViews sees every bound field.
 */
package com.valsazo.meiban.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.valsazo.meiban.R;
import com.valsazo.meiban.common.BaseApplication_;
import com.dpizarro.autolabel.library.AutoLabelUI;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AtySearch_
    extends HouseFilterActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapped in before init_ because registerOnViewChangedListener targets the current
        // notifier; restoring the previous one afterwards leaves any outer notifier unchanged.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.search_view);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Set before the parent onCreate, so it is already available there.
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
        // Field names and ids are paired exactly as written: area feeds sortButton, qy feeds
        // zoneButton, more feeds typeButton, query feeds confirmButton, back1 feeds closeButton, money
        // feeds priceButton and trafc feeds subwayButton.
        actionButton = ((Button) hasViews.findViewById(R.id.function));
        titleView = ((TextView) hasViews.findViewById(R.id.titleText));
        searchInput = ((EditText) hasViews.findViewById(R.id.search));
        sortButton = ((Button) hasViews.findViewById(R.id.area));
        zoneButton = ((Button) hasViews.findViewById(R.id.qy));
        typeButton = ((Button) hasViews.findViewById(R.id.more));
        hotLabels = ((AutoLabelUI) hasViews.findViewById(R.id.label_view));
        confirmButton = ((Button) hasViews.findViewById(R.id.query));
        selectedLabels = ((AutoLabelUI) hasViews.findViewById(R.id.filterLabel));
        closeButton = ((Button) hasViews.findViewById(R.id.back1));
        priceButton = ((Button) hasViews.findViewById(R.id.money));
        subwayButton = ((Button) hasViews.findViewById(R.id.trafc));
        // The back view has no field; it is looked up only to attach its listener, so a layout
        // without it simply gets no back handler.
        View view_back = hasViews.findViewById(R.id.back);
        if (view_back!= null) {
            view_back.setOnClickListener(new SearchBackListener(this));
        }
        // Each listener is attached only when its button was found, and a missing id leaves the
        // field null without failing. For example, a layout without money leaves priceButton null
        // and sets no price listener, while the other buttons still bind.
        if (closeButton!= null) {
            closeButton.setOnClickListener(new SearchCloseListener(this));
        }
        if (sortButton!= null) {
            sortButton.setOnClickListener(new SearchSortListener(this));
        }
        if (subwayButton!= null) {
            subwayButton.setOnClickListener(new SearchSubwayListener(this));
        }
        if (zoneButton!= null) {
            zoneButton.setOnClickListener(new SearchZoneListener(this));
        }
        if (confirmButton!= null) {
            confirmButton.setOnClickListener(new SearchSubmitListener(this));
        }
        if (priceButton!= null) {
            priceButton.setOnClickListener(new SearchPriceListener(this));
        }
        if (typeButton!= null) {
            typeButton.setOnClickListener(new SearchTypeListener(this));
        }
        // Called after up to eight listeners are attached; it runs even when some fields are null,
        // so it must cope with missing views.
        initViews();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only SDK levels below 5 take this manual route; a back press with repeat count 0 calls
        // onBackPressed, and the parent's result is returned either way.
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
