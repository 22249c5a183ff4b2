/*
 * Sets the screen title to the setting_about string through the inherited setTitleRes; the logo
 * field is declared but never assigned here.
 */
package com.valsazo.meiban.activity;

import android.widget.ImageView;

import com.valsazo.meiban.R;

public class AboutActivity extends BaseActivity {
    ImageView logo;

    public void setAboutTitle() {
        setTitleRes(R.string.setting_about);
    }
}
