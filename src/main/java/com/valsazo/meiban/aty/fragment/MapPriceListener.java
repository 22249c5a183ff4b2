/*
 * Writes the map's price choice into filterMap with the same id numbering as the house list's
 * price filter, but sets no adapter mode and starts no reload.
 */
package com.valsazo.meiban.aty.fragment;

import com.valsazo.meiban.R;
import com.valsazo.meiban.aty.listeners.OnItemChangedListener;

// 地图的价格筛选
class MapPriceListener implements OnItemChangedListener {
    final HomeMapFrag owner;

    MapPriceListener(HomeMapFrag container) {
        owner = container;
    }

    @Override
    public void onItemChanged(Object item, int typeId, int priceId, int priceType) {

        if (priceId != 0) {
            switch (typeId) {
                case 0:
                    owner.filterMap.put("sPriceid", "" + priceId);
                    owner.filterMap.remove("sPriceid2");
                    break;

                case 1:
                    // Type 1 ids continue after the entries of house_djpx: with 6 entries there,
                    // priceId 2 is sent as "8".
                    int p1 = priceId + owner.getActivity().getResources().getStringArray(R.array.house_djpx).length;
                    owner.filterMap.put("sPriceid", "" + p1);
                    owner.filterMap.remove("sPriceid2");
                    break;

                case 2:
                    // Type 2 uses sPriceid2 and removes sPriceid, so after a choice of type 0 to 2
                    // only one of the two keys is present.
                    int p2 = priceId + owner.getActivity().getResources().getStringArray(R.array.house_djpx).length + owner.getActivity().getResources().getStringArray(R.array.house_gwpx).length;
                    owner.filterMap.put("sPriceid2", "" + p2);
                    owner.filterMap.remove("sPriceid");
                    break;
            }
            owner.filterMap.put("sPriceType", "" + typeId);
        } else {
            // priceId 0 clears all three price keys.
            owner.filterMap.remove("sPriceid2");
            owner.filterMap.remove("sPriceid");
            owner.filterMap.remove("sPriceType");
        }
    }
}
