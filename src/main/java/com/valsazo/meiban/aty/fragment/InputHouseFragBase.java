package com.valsazo.meiban.aty.fragment;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RelativeLayout;

import com.valsazo.meiban.aty.listeners.OnViewPairListener;

/**
 * Holds the drop-down popup container; every show method forwards to popupHelper, which must be
 * set through setPopupHelper first.
 */
public class InputHouseFragBase extends Fragment {

    /*
    * 下拉框弹出容器
    * */
    RelativeLayout selectLayout;

    // 弹出选项布局
    public void hideSelectLayout() {
        selectLayout.setVisibility(View.GONE);
    }

    private OnViewPairListener popupHelper;

    public void showPopupWithLayout(View targetView) {
        // Also hands selectLayout to the helper.
        popupHelper.onPageSwitchedWithExtra(getView(), targetView, true, selectLayout);
    }

    public void setPopupHelper(OnViewPairListener helper) {
        popupHelper = helper;
    }

    public void showSelectPopup(View target) {
        popupHelper.onPageSwitched(getView(), target, true);
    }

    public void showSecondPopup(View target) {
        popupHelper.onPageScrolled(getView(), target, true);
    }

    public void showThirdPopup(View target) {
        popupHelper.onPageShown(getView(), target, true);
    }

    public void showFourthPopup(View target) {
        popupHelper.onPageHidden(getView(), target, true);
    }

    public void showFifthPopup(View target) {
        popupHelper.onPageReset(getView(), target, true);
    }
}
