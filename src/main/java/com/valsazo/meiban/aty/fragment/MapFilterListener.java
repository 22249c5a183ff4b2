/*
 * Updates one map filter key, picked from filterKeys by optionIndex; it only edits filterMap and
 * starts no reload.
 */
package com.valsazo.meiban.aty.fragment;

import com.valsazo.meiban.aty.listeners.OnItemChangedListener;

// 地图筛选项切换
class MapFilterListener implements OnItemChangedListener {
    final HomeMapFrag owner;

    MapFilterListener(HomeMapFrag container) {
        owner = container;
    }

    @Override
    public void onItemChanged(Object title, int optionIndex, int menuId, int menuIndex) {
        // menuId 0 removes the key; otherwise menuId minus one is stored, so 1 becomes "0".
        if (menuId == 0)
            owner.filterMap.remove(owner.filterKeys[optionIndex]);
        else
            owner.filterMap.put(owner.filterKeys[optionIndex], "" + (menuId - 1));
    }
}
