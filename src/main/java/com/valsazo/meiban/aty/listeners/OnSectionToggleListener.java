package com.valsazo.meiban.aty.listeners;

import android.view.View;

/**
 * Each callback toggles one section of the house form; it gets the form view, the section's header
 * and a direction flag. Section 1 adds the view it shows or hides.
 */
public interface OnSectionToggleListener {
    public void onSection2(View form, View header, boolean forward);

    public void onSection1(View form, View header, boolean forward, View extra);

    public void onSection3(View form, View header, boolean forward);

    public void onSection4(View form, View header, boolean forward);

    public void onSection5(View form, View header, boolean forward);

    public void onSection6(View form, View header, boolean forward);
}
