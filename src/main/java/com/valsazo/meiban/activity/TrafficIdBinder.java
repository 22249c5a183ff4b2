/*
 * Turns a subway choice into a filter on HouseFilterActivity. Type 0 sets trafficId and any other
 * type sets sId, and each clears the other.
 */
package com.valsazo.meiban.activity;

import java.util.List;

import bokerDb.SubwayLine;

import com.valsazo.meiban.aty.listeners.OnItemChangedListener;

class TrafficIdBinder implements OnItemChangedListener {

    final HouseFilterActivity owner;
    final List subways;

    TrafficIdBinder(HouseFilterActivity owner, List subways) {
        this.owner = owner;
        this.subways = subways;
    }

    @Override
    public void onItemChanged(Object object, int pos, int type, int subtype) {
        // Position 0 clears both filters.
        if (pos == 0) {
            owner.removeFilter("sId");
            owner.removeFilter("trafficId");
        }else {
            QueryParam param = new QueryParam(owner);
            param.setKey(((SubwayLine) object).getSubwaybh());
            // The key always comes from the passed object. For type 0, though, the value is the
            // name of the entry at pos in subways, which must hold SubwayLine objects and have
            // more than pos entries.
            if (type == 0) {
                param.setValue(((SubwayLine) subways.get(pos)).getSubwaymc());
                owner.putFilter("trafficId", param);
                owner.removeFilter("sId");
            } else {
                param.setValue(((SubwayLine) object).getSubwaymc());
                owner.putFilter("sId", param);
                owner.removeFilter("trafficId");
            }
        }
    }
}
