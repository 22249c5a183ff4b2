/*
 * Shows one check box row per option of SelectListActivity and attaches the single- or
 * multi-choice listener that matches its resultMode.
 */
package com.valsazo.meiban.activity;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.valsazo.meiban.R;

public class SelectListAdapter extends RecyclerView.Adapter {

    final SelectListActivity activity;

    public SelectListAdapter(SelectListActivity selectListActivity) {
        activity = selectListActivity;
    }

    @Override
    public int getItemCount() {
        // Reads options directly, so initView must have set it before the adapter is attached.
        return activity.options.length;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public CheckItemHolder createHolder(ViewGroup viewGroup, int viewType) {
        return new CheckItemHolder(activity, LayoutInflater.from(activity).inflate(R.layout.adapter_list_util, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder checkItemHolder, int position) {
        bindItem((CheckItemHolder) checkItemHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);
    }

    public void bindItem(CheckItemHolder holder, int position) {
        holder.checkBox.setText(activity.options[position]);
        // Single mode sets no checked state; any change on the row returns that option.
        if (activity.resultMode <= 1) {
            holder.checkBox.setOnCheckedChangeListener(new SingleChoiceListener(this, position));
        } else {
            // The old listener is removed before the saved state is restored; otherwise setChecked
            // on a recycled row would fire the previous row's MultiChoiceListener and change
            // remainingCount.
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setChecked(activity.checkedStates[position]);
            holder.checkBox.setOnCheckedChangeListener(new MultiChoiceListener(this, position));
        }

    }
}
