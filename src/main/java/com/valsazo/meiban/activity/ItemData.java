/*
 * Holds one entry for the detail screen's grid: a title and a drawable resource id that
 * ItemAdapter reads. The activity reference is stored but none of these methods read it.
 */
package com.valsazo.meiban.activity;

class ItemData {
    int imageRes;
    String title;
    final HouseDetailActivity activity;

    ItemData(HouseDetailActivity activity) {
        super();
        this.activity = activity;
    }

    public String getTitle() {
        return title;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getImageRes() {
        return imageRes;
    }
}
