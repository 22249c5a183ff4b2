/*
 * Sets the map's area filter from a picked Zone, keeping sBusinessId and sCitynumber3 mutually
 * exclusive; commId is not used.
 */
package com.valsazo.meiban.aty.fragment;

import bokerDb.Zone;

import com.valsazo.meiban.aty.listeners.OnItemChangedListener;

// 地图的区域筛选
class MapZoneListener implements OnItemChangedListener {
    final HomeMapFrag owner;

    MapZoneListener(HomeMapFrag container) {
        owner = container;
    }

    @Override
    public void onItemChanged(Object item, int menuIndex, int typeId, int commId) {
        // menuIndex 0 clears both keys; otherwise item must be a Zone, and typeId 0 stores its
        // getZonebh value as sCitynumber3, any other typeId as sBusinessId.
        if (menuIndex != 0) {
            if (typeId != 0) {
                owner.filterMap.put("sBusinessId", ((Zone) item).getZonebh());
                owner.filterMap.remove("sCitynumber3");
            } else {
                owner.filterMap.put("sCitynumber3", ((Zone) item).getZonebh());
                owner.filterMap.remove("sBusinessId");
            }
        } else {
            owner.filterMap.remove("sBusinessId");
            owner.filterMap.remove("sCitynumber3");
        }
    }
}
