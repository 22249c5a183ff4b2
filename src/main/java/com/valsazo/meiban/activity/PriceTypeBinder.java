/*
 * Turns a price choice into filters on HouseFilterActivity. pos picks one of three price groups,
 * subType picks the entry within that group, and a subType of zero means no choice.
 */
package com.valsazo.meiban.activity;

import com.valsazo.meiban.R;
import com.valsazo.meiban.aty.listeners.OnItemChangedListener;

class PriceTypeBinder implements OnItemChangedListener {

    final HouseFilterActivity owner;

    PriceTypeBinder(HouseFilterActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onItemChanged(Object object, int pos, int subType, int unused) {
        // subType 0 clears all three price filters.
        if (subType != 0) {
            QueryParam param = new QueryParam(owner);
            // ids of later price groups continue after the entries of the earlier groups
            switch (pos) {
                case 0:
                    param.setKey(subType + "");
                    param.setValue((String) object);
                    owner.putFilter("sPriceid", param);
                    owner.removeFilter("sPriceid2");
                    break;
                case 1:
                    // Ids for group 1 continue after group 0's entries: with 4 house_djpx entries,
                    // subType 2 gives key "6".
                    param.setKey("" + (owner.getResources().getStringArray(R.array.house_djpx).length + subType));
                    param.setValue((String) object);
                    owner.putFilter("sPriceid", param);
                    owner.removeFilter("sPriceid2");
                    break;
                case 2:
                    // Ids for group 2 continue after both earlier groups and are stored under
                    // sPriceid2, so after each call at most one of sPriceid and sPriceid2 is set.
                    // With 4 and 3 entries, subType 1 gives key "8".
                    param.setKey("" + (subType + owner.getResources().getStringArray(R.array.house_djpx).length + owner.getResources().getStringArray(R.array.house_gwpx).length));
                    param.setValue((String) object);
                    owner.putFilter("sPriceid2", param);
                    owner.removeFilter("sPriceid");
                    break;
            }
            // sPriceType stores the group index as its key.
            QueryParam typeParam = new QueryParam(owner);
            typeParam.setKey(pos + "");
            typeParam.setValue("");
            owner.putFilter("sPriceType", typeParam);
        } else {
            owner.removeFilter("sPriceid2");
            owner.removeFilter("sPriceid");
            owner.removeFilter("sPriceType");
        }
    }
}
