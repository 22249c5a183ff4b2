/*
 * Turns a change in the district popup into at most one location filter on HouseFilterActivity.
 * The filter is keyed by the item's zone code, with the zone name as its label.
 */
package com.valsazo.meiban.activity;

import bokerDb.Zone;

import com.valsazo.meiban.aty.listeners.OnItemChangedListener;

class ZoneSelectListener implements OnItemChangedListener {
    final HouseFilterActivity activity;
    ZoneSelectListener(HouseFilterActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemChanged(Object item, int firstIndex, int secondIndex, int priority) {
        // First index 0 is the "any" district, which clears both location filters. A real district
        // with second index 0 sets sCitynumber3 and drops sBusinessId. A real child sets
        // sBusinessId and drops sCitynumber3, so this listener leaves at most one of the two.
        if (firstIndex != 0) {
            QueryParam qp = new QueryParam(activity);
            qp.setKey(((Zone) item).getZonebh());
            qp.setValue(((Zone) item).getZonemc());
            if (secondIndex != 0) {
                activity.putFilter("sBusinessId", qp);
                activity.removeFilter("sCitynumber3");
            } else {
                activity.putFilter("sCitynumber3", qp);
                activity.removeFilter("sBusinessId");
            }
        } else {
            activity.removeFilter("sBusinessId");
            activity.removeFilter("sCitynumber3");
        }
    }
}
