/*
 * Holds the four views of one follow row, found once by FollowAdapter and stored as the row's tag
 * for reuse.
 */
package com.valsazo.meiban.aty.bokers;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

class FollowViewHolder {

    final FollowAdapter adapter;

    FollowViewHolder(FollowAdapter adapter) {
        this.adapter = adapter;
    }

    TextView dateView, contentView;
    View lineView;
    RelativeLayout titleLayout;
}
