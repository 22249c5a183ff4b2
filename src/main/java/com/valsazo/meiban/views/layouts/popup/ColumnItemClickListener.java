/*
 * Handles clicks in every column but the last: it records the clicked position in
 * owner.selections, redraws the column, and then, moving right column by column, replaces each
 * adapter with the children of the chosen item, following the first child down each level.
 */
package com.valsazo.meiban.views.layouts.popup;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.List;

/**
 * 该类实现了Listview item的点击事件
 * 
 */

class ColumnItemClickListener implements AdapterView.OnItemClickListener {

	final CascadePopup owner;

	final int index;

	ColumnItemClickListener(CascadePopup cascadePopup, int index) {
		this.owner = cascadePopup;
		this.index = index;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		CascadeAdapter adapter = (CascadeAdapter) parent.getAdapter();
		Object item = adapter.getItem(position);
		owner.selectedIndex = position;

		switch (owner.mode) {
		case 0:
			owner.selections.put("0", position);
			owner.selections.put("1", 0);
			break;
		case 1:
			owner.selections.put("0", position);
			// Mode 1 makes sure key position + 1 exists while keeping an earlier non-zero choice:
			// clicking position 2 keeps key "3" if it already holds a row, else sets it to 0.
			if (owner.selections.get((owner.selectedIndex + 1) + "") == null
					|| (Integer) owner.selections
							.get((owner.selectedIndex + 1) + "") == 0) {
				owner.selections.put((owner.selectedIndex + 1) + "", 0);
			}

			break;
		}
		adapter.notifyDataSetChanged();

		// In mode 0 a click on the first row picks it at once: the popup closes and the callbacks
		// get the item as if it came from the last column.
		if (owner.mode == 0 && owner.selectedIndex == 0) {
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
				owner.callback.onItemChanged(adapter.getItem(position),
						owner.selectedIndex, position, 0);
			}
		}

		// 依次改变下级列表的信息
		for (int i = index + 1; i < owner.columns.size(); i++) {
			List listItems = owner.levelMaps[i - 1].get(item);

			// A missing child list leaves that column's old adapter in place.
			if (listItems != null) {
				item = listItems.get(0);
				ListView lv = owner.columns.get(i);

				switch (owner.mode) {
				case 0:
					lv.setAdapter(new CascadeAdapter(owner, listItems, "1"));
					break;
				case 1:
					// Mode 1 keys the child column by the parent position + 1, so it highlights
					// the row remembered for that parent.
					lv.setAdapter(new CascadeAdapter(owner, listItems, ""
							+ (owner.selectedIndex + 1)));
					break;
				}

				lv.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
			}
		}

	}
}
