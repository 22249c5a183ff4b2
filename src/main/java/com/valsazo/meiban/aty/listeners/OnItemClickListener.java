/*
 * Callback that receives a clicked View and an int position.
 */
package com.valsazo.meiban.aty.listeners;

import android.view.View;

public interface OnItemClickListener {
    public void onItemClick(View v, int position);
}
