/*
 * A small working replacement for AutoLabelUI (no registry serves it): one label, its text in white
 * on the settings' background, with a "×" that removes it when the settings show the cross.
 */
package com.dpizarro.autolabel.library;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Label extends LinearLayout {

    private final String text;

    Label(Context context, String text, AutoLabelUISettings settings, final AutoLabelUI parent) {
        super(context);
        this.text = text;
        setBackgroundResource(settings.backgroundResource);
        setPadding(16, 8, 16, 8);
        TextView textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setText(text);
        addView(textView);
        if (settings.showCross) {
            TextView cross = new TextView(context);
            cross.setTextColor(Color.WHITE);
            cross.setText("  ×");
            cross.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    parent.removeLabel(Label.this);
                }
            });
            addView(cross);
        }
    }

    public String getText() {
        return text;
    }
}
