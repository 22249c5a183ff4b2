/*
 * Applies the area filter picked in the house list. A nonzero flag is stored as "sUsingareaNumber"
 * and the picked label is shown on the button, while flag 0 removes the filter and restores the
 * default label. Either way the list restarts from offset 0.
 */
package com.valsazo.meiban.aty.fragment;

import com.valsazo.meiban.aty.listeners.OnItemPickedListener;

class AreaFilterCallback
    implements OnItemPickedListener
{

    final HomeHouseFrag fragment;

    AreaFilterCallback(HomeHouseFrag context) {
        fragment = context;
    }

    @Override
    public void onItemPicked(Object obj, int flag, int subFlag) {
        if(flag != 0) {
            // For example flag 3 stores "3". obj must be a String on this path or the cast fails.
            fragment.filterParams.put("sUsingareaNumber", (new StringBuilder()).append(flag).toString());
            fragment.areaButton.setText((String)obj);
        } else {
            fragment.filterParams.remove("sUsingareaNumber");
            fragment.areaButton.setText("面积");
        }
        fragment.houses.clear();
        fragment. pageOffset = 0;
        fragment.loadPage(5);
    }

}
