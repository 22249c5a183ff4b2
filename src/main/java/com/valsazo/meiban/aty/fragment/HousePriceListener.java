/*
 * Turns a price choice into request parameters and an adapter mode, then reloads the house list
 * from offset zero. Price ids of the three types share one numbering: type 1 ids follow the
 * entries of house_djpx, and type 2 ids follow house_djpx plus house_gwpx.
 */
package com.valsazo.meiban.aty.fragment;

import com.valsazo.meiban.R;
import com.valsazo.meiban.aty.listeners.OnItemChangedListener;

// 房源列表的价格筛选
class HousePriceListener implements OnItemChangedListener {
    final HomeHouseFrag owner;

    HousePriceListener(HomeHouseFrag container) {
        owner = container;
    }

    @Override
    public void onItemChanged(Object item, int typeId, int priceId, int priceType) {
        // priceId 0 means no price filter; the else branch removes all three price keys and puts
        // the adapter back in mode 0.
        if (priceId != 0) {
            switch (typeId) {
                case 0:
                    owner.filterParams.put("sPriceid", "" + priceId);
                    owner.filterParams.remove("sPriceid2");
                    owner.houseAdapter.setMode(0);
                    break;

                case 1:
                    // If house_djpx has 6 entries, priceId 2 is sent as sPriceid "8".
                    int p1 = priceId + owner.getActivity().getResources().getStringArray(R.array.house_djpx).length;
                    owner.filterParams.put("sPriceid", "" + p1);
                    owner.filterParams.remove("sPriceid2");
                    owner.houseAdapter.setMode(0);
                    break;

                case 2:
                    // Type 2 goes in sPriceid2 instead of sPriceid, and only this type sets
                    // adapter mode 1; with 6 and 5 entries in the two arrays, priceId 3 becomes
                    // "14".
                    int p2 = priceId + owner.getActivity().getResources().getStringArray(R.array.house_djpx).length + owner.getActivity().getResources().getStringArray(R.array.house_gwpx).length;
                    owner.filterParams.put("sPriceid2", "" + p2);
                    owner.filterParams.remove("sPriceid");
                    owner.houseAdapter.setMode(1);
                    break;
            }
            // Written for any non-zero price, even for a typeId outside 0 to 2 that matched no
            // case and left the other keys and the mode unchanged.
            owner.filterParams.put("sPriceType", "" + typeId);
        } else {
            owner.filterParams.remove("sPriceid2");
            owner.filterParams.remove("sPriceid");
            owner.filterParams.remove("sPriceType");
            owner.houseAdapter.setMode(0);
        }
        owner.houses.clear();
        owner.pageOffset = 0;
        owner.loadPage(7);
    }
}
