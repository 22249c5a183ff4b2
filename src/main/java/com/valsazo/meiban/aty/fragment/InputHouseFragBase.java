/*
 * Base page of the house-entry form whose section taps are forwarded to an
 * OnSectionToggleListener, along with the root view, the tapped view and true. setPopupHelper must
 * run before any toggle, and selectLayout must be bound before hideSelectLayout is called.
 */
package com.valsazo.meiban.aty.fragment;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RelativeLayout;

import com.valsazo.meiban.aty.listeners.OnSectionToggleListener;

public class InputHouseFragBase extends Fragment {

    /*
    * 下拉框弹出容器
    * */
    RelativeLayout selectLayout;

    // 弹出选项布局
    public void hideSelectLayout() {
        selectLayout.setVisibility(View.GONE);
    }

    /**
     * Null until setPopupHelper is called; every toggle dereferences it.
     */
    private OnSectionToggleListener popupHelper;

    public void toggleSection1(View targetView) {
        // Section 1 alone also receives the popup container, selectLayout.
        popupHelper.onSection1(getView(), targetView, true, selectLayout);
    }

    public void setPopupHelper(OnSectionToggleListener helper) {
        popupHelper = helper;
    }

    public void toggleSection2(View target) {
        popupHelper.onSection2(getView(), target, true);
    }

    public void toggleSection3(View target) {
        popupHelper.onSection3(getView(), target, true);
    }

    public void toggleSection4(View target) {
        popupHelper.onSection4(getView(), target, true);
    }

    public void toggleSection5(View target) {
        popupHelper.onSection5(getView(), target, true);
    }

    public void toggleSection6(View target) {
        popupHelper.onSection6(getView(), target, true);
    }
}
