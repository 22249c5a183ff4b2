/*
 * Applies the traffic filter picked in the house list, then empties the list and reloads it from
 * offset 0 with loadPage(6).
 */
package com.valsazo.meiban.aty.fragment;

import bokerDb.SubwayLine;

import com.valsazo.meiban.aty.listeners.OnItemChangedListener;

class TrafficFilterCallback
    implements OnItemChangedListener
{

    final HomeHouseFrag fragment;

    TrafficFilterCallback(HomeHouseFrag context) {
        fragment = context;
    }

    @Override
    public void onItemChanged(Object obj, int flag, int subFlag, int subIndex) {
        // Flag 0 clears both keys. Otherwise a nonzero subFlag stores the line's subway number
        // under "sId" and subFlag 0 stores it under "trafficId", removing the other key. Only one
        // of the two is ever kept, and obj must be a SubwayLine whenever flag is nonzero.
        if(flag != 0)
            if(subFlag != 0) {
                fragment.filterParams.put("sId", ((SubwayLine)obj).getSubwaybh());
                fragment.filterParams.remove("trafficId");
            } else {
                fragment.filterParams.put("trafficId", ((SubwayLine)obj).getSubwaybh());
                fragment.filterParams.remove("sId");
            }
        else {
            fragment.filterParams.remove("sId");
            fragment.filterParams.remove("trafficId");
        }
        fragment.houses.clear();
        fragment. pageOffset = 0;
        fragment.loadPage(6);
    }

}
