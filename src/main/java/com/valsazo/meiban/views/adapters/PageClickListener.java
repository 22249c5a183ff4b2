/*
 * Click handler for the view pager; it only writes the page position it was created with to the
 * error log, under the tag "avd".
 */
package com.valsazo.meiban.views.adapters;

import android.view.View;

import com.valsazo.meiban.util.DebugLog;

class PageClickListener implements View.OnClickListener{
    final ViewListPagerAdapter outer;
    final int position;

    PageClickListener(ViewListPagerAdapter outer, int position){
        this.outer=outer;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        DebugLog.logError("avd",position+"");
    }
}
