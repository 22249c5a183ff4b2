/*
 * A small working replacement for Android-AlertView (no registry serves it): hears which item of
 * an AlertView was tapped; o is the AlertView, position the item's index from 0.
 */
package com.bigkoo.alertview;

public interface OnItemClickListener {
    void onItemClick(Object o, int position);
}
