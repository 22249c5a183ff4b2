package com.valsazo.meiban.activity;

import android.support.v7.widget.di;
import android.support.v7.widget.ef;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.valsazo.meiban.R;

public class SelectListAdapter extends di {

    final SelectListActivity activity;

    public SelectListAdapter(SelectListActivity selectListActivity) {
        activity = selectListActivity;
    }

    @Override
    public int a() {
        return activity.options.length;
    }

    @Override
    public long a(int i) {
        return i;
    }

    public CheckItemHolder createViewHolder(ViewGroup viewGroup, int i) {
        return new CheckItemHolder(activity, LayoutInflater.from(activity).inflate(R.layout.adapter_list_util, viewGroup, false));
    }

    @Override
    public void a(ef checkItemHolder, int i) {
        bindItem((CheckItemHolder) checkItemHolder, i);
    }

    @Override
    public ef b(ViewGroup viewGroup, int i) {
        return createViewHolder(viewGroup, i);
    }

    public void bindItem(CheckItemHolder holder, int position) {
        holder.checkBox.setText(activity.options[position]);
        if (activity.resultMode <= 1) {
            holder.checkBox.setOnCheckedChangeListener(new SingleChoiceListener(this, position));
        } else {
            holder.checkBox.setChecked(activity.checkedStates[position]);
            holder.checkBox.setOnCheckedChangeListener(new MultiChoiceListener(this, position));
        }

    }
}
