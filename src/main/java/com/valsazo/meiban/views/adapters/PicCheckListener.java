/*
 * Keeps the adapter's selected list in step with one grid checkbox. Checking adds that position's
 * path unless the limit is reached, and unchecking removes it.
 */
package com.valsazo.meiban.views.adapters;

import android.app.AlertDialog;
import android.util.Log;
import android.widget.CompoundButton;

class PicCheckListener implements CompoundButton.OnCheckedChangeListener{
    final PicGridAdapter adapter;
    final int position;

    PicCheckListener(PicGridAdapter adapter,int position){
        this.adapter=adapter;
        this.position=position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // With maxSelect 3 and three paths already selected, a fourth check is undone and a
            // dialog shows the limit. Undoing fires this listener again with false, and that
            // remove finds nothing to drop.
            if (adapter.selected.size() >= adapter.maxSelect) {
                buttonView.setChecked(false);
                AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
                builder.setMessage("您最多只能选择" + adapter.maxSelect + "张照片");
                builder.setNegativeButton("确定", null);
                builder.show();
            } else {
                adapter.selected.add(adapter.paths.get(position));
            }
        } else {
            adapter.selected.remove(adapter.paths.get(position));
            for (String temp: adapter.selected) {
                Log.e("check",temp);
            }
        }
    }

}
