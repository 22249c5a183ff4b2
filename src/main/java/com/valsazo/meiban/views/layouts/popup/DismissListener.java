/*
 * Runs when the popup closes by any path and puts owner.normalArrow back as the anchor Button's
 * right drawable.
 */
package com.valsazo.meiban.views.layouts.popup;

import android.widget.Button;
import android.widget.PopupWindow;

/**
 * 弹出框消失的时候修改按钮图标
 * 
 */
class DismissListener implements PopupWindow.OnDismissListener {

	final CascadePopup owner;

	DismissListener(CascadePopup cascadePopup) {
		this.owner = cascadePopup;
	}

	@Override
	public void onDismiss() {
		((Button) owner.anchor).setCompoundDrawables(null, null,
				owner.normalArrow, null);
	}

}
