/*
 * Supplies the rows of one column in a CascadePopup. Each row shows an item's name, chosen by the
 * owner's dataType, and is highlighted when its position equals the Integer stored in
 * owner.selections under this adapter's style key. Style "0" marks the left column, which shows
 * its selection with a background colour instead of the check icon.
 */
package com.valsazo.meiban.views.layouts.popup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import bokerDb.SubwayLine;
import bokerDb.Zone;

import com.valsazo.meiban.R;

import java.util.List;

public class CascadeAdapter extends BaseAdapter {
	final CascadePopup owner;
	List items;
	String style;

	public CascadeAdapter(CascadePopup cascadePopup, List items, String style) {
		owner = cascadePopup;
		this.items = items;
		this.style = style;
	}

	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(int position) {
		return this.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;

		if (convertView == null) {
			holder = new ViewHolder(this);
			convertView = LayoutInflater.from(owner.context).inflate(
					R.layout.adapter_poplist, null);
			holder.title = ((TextView) convertView
					.findViewById(R.id.txt_date_content));
			holder.divider = convertView.findViewById(R.id.view);
			holder.check = ((ImageView) convertView
					.findViewById(R.id.choiceview));
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The left column never shows dividers.
		if (style.equals("0"))
			holder.divider.setVisibility(View.GONE);
		// dataType 2 expects SubwayLine items, 1 Zone items and 0 plain Strings; an item of
		// another type fails the cast.
		if (owner.dataType == 2)
			holder.title.setText(((SubwayLine) items.get(position))
					.getSubwaymc());
		if (owner.dataType == 1)
			holder.title.setText(((Zone) items.get(position)).getZonemc());
		if (owner.dataType == 0)
			holder.title.setText((String) items.get(position));

		// owner.selections must already hold an Integer under style, or unboxing null throws. Both
		// branches reset what the other sets, because a recycled row keeps the previous row's
		// state.
		if (position == (Integer) owner.selections.get(style)) {
			holder.title.setTextColor(owner.context.getResources().getColor(
					R.color.deep));
			if (style.equals("0")) {
				convertView.setBackgroundResource(R.color.white);
				holder.check.setVisibility(View.INVISIBLE);
			} else {
				holder.check.setVisibility(View.VISIBLE);
				holder.divider.setVisibility(View.INVISIBLE);
			}

		} else {
			holder.title.setTextColor(owner.context.getResources().getColor(
					R.color.black));
			holder.check.setVisibility(View.INVISIBLE);
			if (style.equals("0"))
				convertView.setBackgroundResource(R.color.trans);
			else
				holder.divider.setVisibility(View.VISIBLE);
		}

		return convertView;
	}

}
