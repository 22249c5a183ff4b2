/*
 * Keeps a row's check box, looked up once by the id box, so SelectListAdapter can relabel and
 * rebind it each time the row is reused.
 */
package com.valsazo.meiban.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.valsazo.meiban.R;

class CheckItemHolder extends RecyclerView.ViewHolder {

    final SelectListActivity owner;
    CheckBox checkBox;

    public CheckItemHolder(SelectListActivity selectListActivity, View checkBoxItemView) {
        super(checkBoxItemView);
        owner = selectListActivity;
        checkBox = (CheckBox) checkBoxItemView.findViewById(R.id.box);
    }
}
