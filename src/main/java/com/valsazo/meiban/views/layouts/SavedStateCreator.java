/*
 * Rebuilds TableText.SavedState objects from a Parcel; the one-argument form passes a null class
 * loader to the two-argument form, and newArray gives a typed array of the requested size.
 */
package com.valsazo.meiban.views.layouts;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.ClassLoaderCreator{
    @Override
    public TableText.SavedState[] newArray(int size) {
        return new TableText.SavedState[size];
    }

    @Override
    public TableText.SavedState createFromParcel(Parcel source,
            ClassLoader loader) {
        return new TableText.SavedState(source, loader);
    }

    @Override
    public TableText.SavedState createFromParcel(Parcel source) {
        return createFromParcel(source, null);
    }
}
