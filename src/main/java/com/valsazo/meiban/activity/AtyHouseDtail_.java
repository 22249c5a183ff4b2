/*
 * Fills HouseDetailActivity's many detail fields from the house_dtail layout and wires its
 * buttons. onCreate installs a notifier owned by this instance, registers the activity, sets
 * requestClient and runs the base onCreate. It then restores the previous notifier and inflates
 * the layout. Each setContentView reruns onViewChanged, which looks up every view first, then
 * attaches the back, share, favourite, order and phone listeners, and finally calls initData.
 */
package com.valsazo.meiban.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.valsazo.meiban.R;
import com.valsazo.meiban.common.BaseApplication_;
import com.valsazo.meiban.views.layouts.JustifyTextView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

//房源详情页面
public final class AtyHouseDtail_
    extends HouseDetailActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * This notifier receives the registration from init_ and is fired after each setContentView
     * overload.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public AtyHouseDtail_() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this instance's notifier current and keeps the previous one for restoring after
        // super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Placed before super.onCreate so requestClient is set when the base onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restored before the layout is set, so only this activity's registration is tied to
        // onViewChangedNotifier_.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // All detail fields stay null during the base onCreate. This call runs onViewChanged and
        // binds them.
        setContentView(R.layout.house_dtail);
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
        // The title view is stored in tvTitle here.
        tvTitle = (TextView) hasViews.findViewById(R.id.titleText);
        actionButton = ((Button)hasViews.findViewById(R.id.function));
        tvArea = ((TextView) hasViews.findViewById(R.id.mj));
        tvTag2 = ((TextView) hasViews.findViewById(R.id.tags2));
        tvParkingFee = ((TextView) hasViews.findViewById(R.id.tcf));
        tvProjectName = ((TextView) hasViews.findViewById(R.id.xmmc));
        tvDecorate = ((TextView) hasViews.findViewById(R.id.zx));
        btnFavorite = ((Button) hasViews.findViewById(R.id.favorites));
        tvBearingType = ((TextView) hasViews.findViewById(R.id.fycx));
        tvHouseTitle = ((TextView) hasViews.findViewById(R.id.title));
        tvMeetingRoom = ((TextView) hasViews.findViewById(R.id.hys));
        tvStation = ((TextView) hasViews.findViewById(R.id.dtz));
        tvStandard = ((TextView) hasViews.findViewById(R.id.lg));
        // Each lookup returns null for an id the layout lacks. The null checks further down only
        // guard the views that get listeners, so the other fields can be null as well.
        photoPager = ((ViewPager) hasViews.findViewById(R.id.adv_pager));
        tvRent = ((TextView) hasViews.findViewById(R.id.zj));
        tvPrice = ((TextView) hasViews.findViewById(R.id.yzj));
        tvLocation = ((TextView) hasViews.findViewById(R.id.qx));
        tvHighFloor = ((TextView) hasViews.findViewById(R.id.cg));
        tvFurniture = ((TextView) hasViews.findViewById(R.id.jiaju));
        tvTraffic = ((TextView) hasViews.findViewById(R.id.tdxl));
        tvParkingSpaces = ((TextView) hasViews.findViewById(R.id.tcw));
        tvConstruction = ((TextView) hasViews.findViewById(R.id.zdmj));
        layoutManage = ((LinearLayout) hasViews.findViewById(R.id.bmview));
        tvSubwayWalk = ((TextView) hasViews.findViewById(R.id.jdtbxsj));
        tvPayment = ((TextView) hasViews.findViewById(R.id.zffs));
        tvFormerTenants = ((TextView) hasViews.findViewById(R.id.zdzh));
        tvBusWalk = ((TextView) hasViews.findViewById(R.id.jgjbxsj));
        tvTag1 = ((TextView) hasViews.findViewById(R.id.tags1));
        tvHeatingCooling = ((TextView) hasViews.findViewById(R.id.gnzl));
        tvContactPhone = ((TextView) hasViews.findViewById(R.id.gddh));
        tvOfficeType = ((TextView) hasViews.findViewById(R.id.xzllx));
        gridServices = ((GridView) hasViews.findViewById(R.id.ptssgrid));
        btnOrder = ((Button) hasViews.findViewById(R.id.yybtn));
        tvFloor = ((TextView) hasViews.findViewById(R.id.lc));
        tvLeaseType = ((TextView) hasViews.findViewById(R.id.zllx));
        tvOperationName = ((TextView) hasViews.findViewById(R.id.yzxm));
        tvOfficeLevel = ((TextView) hasViews.findViewById(R.id.xmjb));
        // back is stored as a Button, so the view under that id must be a Button or this cast
        // throws ClassCastException.
        btnBack = ((Button) hasViews.findViewById(R.id.back));
        tvTag3 = ((TextView) hasViews.findViewById(R.id.tags3));
        tvRoomNumber = ((TextView) hasViews.findViewById(R.id.fjh));
        // jzmjdw must be a JustifyTextView for this cast to succeed.
        tvSeatCount = ((JustifyTextView) hasViews.findViewById(R.id.jzmjdw));
        tvExternalYear = ((TextView) hasViews.findViewById(R.id.nx));
        tvInvoice = ((TextView) hasViews.findViewById(R.id.fp));
        tvUsableArea = ((TextView) hasViews.findViewById(R.id.syl));
        tvManageFee = ((TextView) hasViews.findViewById(R.id.wyf));
        tvDescription = ((TextView) hasViews.findViewById(R.id.dtails));
        tvCheckingInfo = ((TextView) hasViews.findViewById(R.id.kffs));
        // dotContainer is typed only as ViewGroup, so any layout container under viewGroup fits.
        dotContainer = ((ViewGroup) hasViews.findViewById(R.id.viewGroup));
        tvLandlordPhone = ((TextView) hasViews.findViewById(R.id.tel));
        rowManageBar = ((TableRow) hasViews.findViewById(R.id.belowView));
        tvIndependentRoom = ((TextView) hasViews.findViewById(R.id.dlj));
        btnEdit = ((Button) hasViews.findViewById(R.id.edit));
        tvRegistration = ((TextView) hasViews.findViewById(R.id.zcqk));
        tvHousingId = ((TextView) hasViews.findViewById(R.id.fybh));
        // Listeners are attached only after every field is assigned. Each one is skipped when its
        // view is missing.
        if (btnBack!= null) {
            btnBack.setOnClickListener(new HouseDetailBackListener(this));
        }
        if (actionButton!= null) {
            // The function button opens the share listener here.
            actionButton.setOnClickListener(new HouseDetailShareListener(this));
        }
        if (btnFavorite!= null) {
            btnFavorite.setOnClickListener(new HouseDetailFavoriteListener(this));
        }
        if (btnOrder!= null) {
           btnOrder.setOnClickListener(new HouseDetailOrderListener(this));
        }
        {
            // The phone view is looked up only to attach a listener. It is not kept in a field.
            View view = hasViews.findViewById(R.id.phone);
            if (view!= null) {
                view.setOnClickListener(new HouseDetailServiceListener(this));
            }
        }
        // Runs after every field and listener is in place, so initData can fill the views of the
        // current layout.
        initData();
    }

	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // onBackPressed is not called by the platform below SDK 5, so a first
        // press is routed here. super still handles the key.
        if (SdkVersionHelper.getSdkInt() < 5 && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        // The base result is returned, and the base handler still processes the key.
        return super.onKeyDown(keyCode, event);
    }

}
