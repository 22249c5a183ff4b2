/*
 * Sets the map's transit filter from a picked SubwayLine, keeping sId and trafficId mutually
 * exclusive; commId is not used.
 */
package com.valsazo.meiban.aty.fragment;

import bokerDb.SubwayLine;

import com.valsazo.meiban.aty.listeners.OnItemChangedListener;

// 地图的交通筛选
class MapTrafficListener implements OnItemChangedListener {
    final HomeMapFrag owner;

    MapTrafficListener(HomeMapFrag container) {
        owner = container;
    }

    @Override
    public void onItemChanged(Object item, int index, int typeId, int commId) {
        // Index 0 clears both keys; otherwise item must be a SubwayLine, and typeId 0 stores its
        // getSubwaybh value as trafficId, any other typeId as sId.
        if (index != 0) {
            if (typeId != 0) {
                owner.filterMap.put("sId", ((SubwayLine) item).getSubwaybh());
                owner.filterMap.remove("trafficId");
            } else {
                owner.filterMap.put("trafficId", ((SubwayLine) item).getSubwaybh());
                owner.filterMap.remove("sId");
            }
        } else {
            owner.filterMap.remove("sId");
            owner.filterMap.remove("trafficId");
        }
    }
}
