/*
 * Turns a pick from the area popup into the "sUsingareaNumber" filter on HouseFilterActivity.
 */
package com.valsazo.meiban.activity;

import com.valsazo.meiban.aty.listeners.OnItemPickedListener;

class AreaSelectListener implements OnItemPickedListener {
    final HouseFilterActivity activity;

    AreaSelectListener(HouseFilterActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemPicked(Object item, int firstIndex, int secondIndex) {
        // Index 0 is the "不限" (any) entry added by withAllOption, so it clears the filter. Any
        // other pick stores its index as the key and the item text as the label; for example,
        // index 3 gives key "3".
        if (firstIndex != 0) {
            QueryParam qp = new QueryParam(activity);
            qp.setKey("" + firstIndex);
            qp.setValue((String) item);
            activity.putFilter("sUsingareaNumber", qp);
        } else {
            activity.removeFilter("sUsingareaNumber");
        }
    }
}
