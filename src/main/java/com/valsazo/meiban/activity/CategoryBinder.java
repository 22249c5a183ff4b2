/*
 * Turns a category choice into a filter entry on HouseFilterActivity, stored under filterKeys at
 * the chosen position.
 */
package com.valsazo.meiban.activity;

import com.valsazo.meiban.aty.listeners.OnItemChangedListener;

class CategoryBinder implements OnItemChangedListener {

    final HouseFilterActivity owner;

    CategoryBinder(HouseFilterActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onItemChanged(Object object, int pos, int type, int subType) {

        // Type 0 clears the filter for this position.
        if (type == 0) {
            owner.removeFilter(owner.filterKeys[pos]);
        }else {
            QueryParam param = new QueryParam(owner);
            // The key is type minus one, so type 3 gives key "2"; the object must be a String for
            // the value cast.
            param.setKey(""+(type-1));
            param.setValue((String) object);
            owner.putFilter(owner.filterKeys[pos], param);
        }
    }
}
