/*
 * Applies one house-list filter choice and reloads the list from the start: the menu layer picks
 * the key from filterKeys, then the list is emptied and paged from zero.
 */
package com.valsazo.meiban.aty.fragment;

import com.valsazo.meiban.aty.listeners.OnItemChangedListener;

// 房源筛选项切换
class HouseFilterListener implements OnItemChangedListener {
    final HomeHouseFrag owner;

    HouseFilterListener(HomeHouseFrag container) {
        owner = container;
    }

    @Override
    public void onItemChanged(Object item, int menuLayer, int optionIndex, int subIndex) {
        // Option 0 drops the key; any other option is stored shifted down by one, so option 3
        // becomes "2".
        if (optionIndex == 0)
            owner.filterParams.remove(owner.filterKeys[menuLayer]);
        else
            owner.filterParams.put(owner.filterKeys[menuLayer], "" + (optionIndex - 1));

        owner.houses.clear();
        owner.pageOffset = 0;
        owner.loadPage(8);
    }
}
