/*
 * Handles a click in the rightmost column: the position is stored under the same key
 * ColumnItemClickListener gave that column's adapter, the highlight is redrawn, the popup closes,
 * and each non-null callback is told of the pick.
 */
package com.valsazo.meiban.views.layouts.popup;

import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

/**
 * 最后一级列表的item点击监听器，选中后关闭弹出框并回调
 * 
 */
class LastColumnClickListener implements AdapterView.OnItemClickListener {

	final CascadePopup owner;

	LastColumnClickListener(CascadePopup cascadePopup) {
		owner = cascadePopup;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Adapter adapter = parent.getAdapter();
		switch (owner.mode) {
		case 0:
			owner.selections.put("1", position);
			break;
		case 1:
			owner.selections.put((owner.selectedIndex + 1) + "", position);
			break;
		}

		((CascadeAdapter) parent.getAdapter()).notifyDataSetChanged();
		owner.popup.dismiss();

		if (owner.singleCallback != null) {
			owner.singleCallback.onItemPicked(adapter.getItem(position),
					position, 0);
		}
		if (owner.callback != null) {
			// callback also gets the parent column's last clicked position, not only this row's.
			owner.callback.onItemChanged(adapter.getItem(position),
					owner.selectedIndex, position, 0);
		}

	}

}
