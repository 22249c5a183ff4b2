/*
 * Subclass that wires FadzFrg2 to R.layout.fadz_frag2. onCreate registers it with its own
 * OnViewChangedNotifier, and onCreateView inflates the layout when the superclass returns no view.
 * onViewCreated fires the notifier, so onViewChanged fills every widget field, attaches the three
 * button listeners and then calls setupTexts to bind the pick-list rows. findViewById searches
 * only the current root, which onDestroyView clears.
 */
package com.valsazo.meiban.aty.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.valsazo.meiban.R;
import com.valsazo.meiban.views.layouts.TableText;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FadzFrg2_ extends FadzFrg2 implements HasViews, OnViewChangedListener {

    private View rootView;
    private final OnViewChangedNotifier viewNotifier= new OnViewChangedNotifier();

    private void initInjector(Bundle savedInstance) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews from) {
        // Each field is looked up by its layout id; an id absent from the layout leaves that field
        // null.
        this.registerButton = ((Button) from.findViewById(R.id.sfzc));
        this.reportText = ((TableText) from.findViewById(R.id.bgjj));
        this.decorationText = ((TableText) from.findViewById(R.id.fwlx));
        this.facilityText = ((TableText) from.findViewById(R.id.fwpz));
        this.feeText = ((TableText) from.findViewById(R.id.cg));
        this.deliveryText = ((TableText) from.findViewById(R.id.zlfs));
        this.ownerText = ((TableText) from.findViewById(R.id.bgsq));
        this.addressText = ((TableText) from.findViewById(R.id.qwdd));
        this.houseTypeText = ((TableText) from.findViewById(R.id.zbhj));
        this.paymentText = ((TableText) from.findViewById(R.id.zffs));
        this.parkingText = ((TableText) from.findViewById(R.id.tcw));
        this.previousButton = ((Button) from.findViewById(R.id.before));
        this.hourText = ((TableText) from.findViewById(R.id.zx));
        this.nextButton = ((Button) from.findViewById(R.id.next));
        this.postalText = ((TableText) from.findViewById(R.id.ysjg));
        this.remarkText = ((TableText) from.findViewById(R.id.bz));
        this.roadText = ((TableText) from.findViewById(R.id.jt));
        this.floorText = ((TableText) from.findViewById(R.id.gdj));
        this.areaText = ((TableText) from.findViewById(R.id.qwmj));
        // The buttons are null-checked, but setupTexts below calls bindClick on eight rows with no
        // checks, so those row ids have to exist in the layout.
        if (registerButton != null) {
            registerButton.setOnClickListener(new FadzFrg2RegisterClickListener(this));
        }
        if (nextButton != null) {
            nextButton.setOnClickListener(new FadzFrg2NextClickListener(this));
        }
        if (previousButton != null) {
            previousButton.setOnClickListener(new FadzFrg2PreviousClickListener(this));
        }
        // This call has to follow the assignments above, because bindClick reads the row fields
        // they set.
        setupTexts();
    }

    @Override
    public View findViewById(int id) {
        return (rootView == null) ? null : rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        // While the notifier is swapped in, initInjector's registration goes to viewNotifier; the
        // previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        initInjector(savedInstance);
        super.onCreate(savedInstance);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstance) {
        // FadzFrg2 does not override onCreateView, so the Fragment default returns null and the
        // layout is inflated instead.
        rootView = super.onCreateView(layoutInflater, viewGroup, savedInstance);
        if (rootView == null) {
            rootView = layoutInflater.inflate(R.layout.fadz_frag2, viewGroup, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // After this, findViewById returns null until a new view is created.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // rootView is already set here, so onViewChanged's lookups find the new hierarchy.
        viewNotifier.notifyViewChanged(this);
    }
}
