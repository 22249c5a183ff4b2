/*
 * Sets or clears the area filter in filterMap and keeps areaButton's label in step with it; index
 * is not used.
 */
package com.valsazo.meiban.aty.fragment;

import com.valsazo.meiban.aty.listeners.OnItemPickedListener;

// 地图的面积筛选
class MapAreaListener implements OnItemPickedListener {
    final HomeMapFrag owner;

    MapAreaListener(HomeMapFrag container) {
        owner = container;
    }

    @Override
    public void onItemPicked(Object itemText, int itemId, int index) {
        // itemId 0 drops the key and restores the default label; otherwise itemText must be a
        // String.
        if (itemId != 0) {
            owner.filterMap.put("sUsingareaNumber", "" + itemId);
            owner.areaButton.setText((String) itemText);
        } else {
            owner.filterMap.remove("sUsingareaNumber");
            owner.areaButton.setText("面积");
        }
    }
}
