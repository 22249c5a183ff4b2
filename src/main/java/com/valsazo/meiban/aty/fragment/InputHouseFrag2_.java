/*
 * Subclass of InputHouseFrag2 that supplies the second form page's layout and binds its widgets
 * through the AndroidAnnotations notifier. onCreate makes this fragment's notifier current so that
 * init_ registers the fragment on it. onCreateView keeps the superclass view or inflates
 * frag_ih_2. onViewCreated then fires the notifier, which calls onViewChanged. That callback looks
 * up every widget into the inherited fields, attaches click listeners to the six buttons it finds,
 * and finally calls initViews. findViewById resolves against the stored content view, which is
 * cleared when the view is destroyed, so lookups return null outside that window.
 */
package com.valsazo.meiban.aty.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TableRow;
import android.widget.TextView;

import com.valsazo.meiban.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InputHouseFrag2_ extends InputHouseFrag2 implements HasViews, OnViewChangedListener {

    /**
     * Root view returned by onCreateView; it is null before that call and after onDestroyView,
     * which is the case findViewById checks.
     */
    private View contentView_;

    /**
     * Per-instance notifier; onCreate makes it current only while init_ runs, so the registration
     * lands here rather than on another component's notifier.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Lookups are scoped to this fragment's own content view rather than the activity's, and
     * return null whenever no view is attached.
     */
    @Override
    public View findViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swap in this fragment's notifier for init_ and super.onCreate, then restore the previous
        // one so registrations made elsewhere go back to their own notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the superclass takes priority; frag_ih_2 is inflated only when it returns
        // null, with attachToRoot false because the fragment manager adds the view to the
        // container itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.frag_ih_2, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Dropped before the superclass runs, so findViewById returns null once the view is gone
        // instead of searching a detached hierarchy.
        contentView_ = null;
        super.onDestroyView();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires only after super.onViewCreated, once the content view exists, so every
        // findViewById in onViewChanged can resolve.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Called by the notifier with this fragment as hasViews; a lookup yields null if the layout
     * lacks the id, and a cast throws ClassCastException if the id names another widget type.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        usableAreaEdit = (EditText) hasViews.findViewById(R.id.symj);
        housingTypeGroup = (RadioGroup) hasViews.findViewById(R.id.lhbggroup);
        descriptionButton = (Button) hasViews.findViewById(R.id.yzms);
        parkingFeeEdit = (EditText) hasViews.findViewById(R.id.tcf);
        propertyCertGroup = (RadioGroup) hasViews.findViewById(R.id.pzgroup);
        positionEdit = (EditText) hasViews.findViewById(R.id.gwgs);
        parkingCountEdit = (EditText) hasViews.findViewById(R.id.tcw);
        formerTenantsEdit = (EditText) hasViews.findViewById(R.id.zdzh);
        meetingRoomEdit = (EditText) hasViews.findViewById(R.id.hys);
        registrationGroup = (RadioGroup) hasViews.findViewById(R.id.kfzc);
        extraRow = (TableRow) hasViews.findViewById(R.id.zjyl);
        titleEdit = (EditText) hasViews.findViewById(R.id.fybt);
        contentRow = (TableRow) hasViews.findViewById(R.id.cgrow);
        areaRow = (TableRow) hasViews.findViewById(R.id.jzrow);
        titleLabel = (TextView) hasViews.findViewById(R.id.symjname);
        wholeRentRow = (TableRow) hasViews.findViewById(R.id.gwrow);
        independentEdit = (EditText) hasViews.findViewById(R.id.dlj);
        tagButton = (Button) hasViews.findViewById(R.id.fytag);
        priceResultLabel = (TextView) hasViews.findViewById(R.id.zjyltxt);
        leaseTypeButton = (Button) hasViews.findViewById(R.id.zllxbtn);
        constructionAreaEdit = (EditText) hasViews.findViewById(R.id.mj);
        metaLabel = (TextView) hasViews.findViewById(R.id.wyfdw);
        headerLabel = (TextView) hasViews.findViewById(R.id.symjdw);
        registrationRow = (TableRow) hasViews.findViewById(R.id.kfzcrow);
        sizeRow = (TableRow) hasViews.findViewById(R.id.wyfrow);
        priceUnitLabel = (TextView) hasViews.findViewById(R.id.zjdw);
        furnitureEdit = (EditText) hasViews.findViewById(R.id.jiaju);
        rentEdit = (EditText) hasViews.findViewById(R.id.zj);
        paymentButton = (Button) hasViews.findViewById(R.id.zffs);
        invoiceEdit = (EditText) hasViews.findViewById(R.id.fp);
        areaUnitLabel = (TextView) hasViews.findViewById(R.id.jzmjdw);
        whetherGroup = (RadioGroup) hasViews.findViewById(R.id.sfzgw);
        optionRow = (TableRow) hasViews.findViewById(R.id.lhbgjrow);
        heatingEdit = (EditText) hasViews.findViewById(R.id.gnzl);
        manageFeeEdit = (EditText) hasViews.findViewById(R.id.wyf);
        metaRow = (TableRow) hasViews.findViewById(R.id.jzmjrow);
        highFloorEdit = (EditText) hasViews.findViewById(R.id.cg);
        bearingButton = (Button) hasViews.findViewById(R.id.fycxbtn);
        decorateButton = (Button) hasViews.findViewById(R.id.zxbtn);
        deskRow = (TableRow) hasViews.findViewById(R.id.gwgsrow);
        // A listener is attached only to a button that was found; each listener is given this
        // fragment as its target.
        if (tagButton != null) {
            tagButton.setOnClickListener(new InputHouseTagClick(this));
        }
        if (paymentButton != null) {
            paymentButton.setOnClickListener(new InputHousePaymentClick(this));
        }
        if (bearingButton != null) {
            bearingButton.setOnClickListener(new InputHouseBearingClick(this));
        }
        if (leaseTypeButton != null) {
            leaseTypeButton.setOnClickListener(new InputHouseLeaseTypeClick(this));
        }
        if (decorateButton != null) {
            decorateButton.setOnClickListener(new InputHouseFrag2DecorateListener(this));
        }
        if (descriptionButton != null) {
            descriptionButton.setOnClickListener(new InputHouseFrag2DescriptionListener(this));
        }
        // Runs last, after every field above has been assigned, so initViews can use them.
        initViews();
    }
}
