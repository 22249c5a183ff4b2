/*
 * Applies the zone filter picked in the house list, then empties the list and reloads it from
 * offset 0 with loadPage(4).
 */
package com.valsazo.meiban.aty.fragment;

import bokerDb.Zone;

import com.valsazo.meiban.aty.listeners.OnItemChangedListener;

class ZoneFilterCallback
    implements OnItemChangedListener
{

    final HomeHouseFrag fragment;

    ZoneFilterCallback(HomeHouseFrag context) {
        fragment = context;
    }

    @Override
    public void onItemChanged(Object obj, int flag, int subFlag, int position) {
        // Flag 0 clears both keys. Otherwise a nonzero subFlag stores the zone number under
        // "sBusinessId" and subFlag 0 stores it under "sCitynumber3", removing the other key. Only
        // one of the two is kept, and obj must be a Zone whenever flag is nonzero.
        if(flag != 0)
            if(subFlag != 0) {
                fragment.filterParams.put("sBusinessId", ((Zone)obj).getZonebh());
                fragment.filterParams.remove("sCitynumber3");
            } else {
                fragment.filterParams.put("sCitynumber3", ((Zone)obj).getZonebh());
                fragment.filterParams.remove("sBusinessId");
            }
        else {
            fragment.filterParams.remove("sBusinessId");
            fragment.filterParams.remove("sCitynumber3");
        }
        fragment.houses.clear();
        fragment. pageOffset = 0;
        fragment.loadPage(4);
    }

}
