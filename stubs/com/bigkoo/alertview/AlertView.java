/*
 * A small working replacement for Android-AlertView (no registry serves it): an action sheet at the
 * bottom of the screen with an optional title and message, a button per item and a cancel button.
 * A tap on an item closes the sheet and reports the item's position (destructive items first, then
 * the others, from 0) to the listener; cancel only closes it.
 */
package com.bigkoo.alertview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AlertView {

    public enum Style {
        ActionSheet
    }

    private final Dialog dialog;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, final OnItemClickListener listener) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        LinearLayout sheet = new LinearLayout(context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        for (String text : new String[]{title, msg}) {
            if (text != null) {
                TextView view = new TextView(context);
                view.setText(text);
                view.setGravity(Gravity.CENTER);
                sheet.addView(view);
            }
        }
        List<String> items = new ArrayList<String>();
        if (destructive != null) items.addAll(Arrays.asList(destructive));
        if (others != null) items.addAll(Arrays.asList(others));
        for (int i = 0; i <= items.size(); i++) {
            final int position = i == items.size() ? -1 : i;
            Button button = new Button(context);
            button.setText(position < 0 ? cancel : items.get(i));
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (position >= 0 && listener != null) {
                        listener.onItemClick(AlertView.this, position);
                    }
                }
            });
            sheet.addView(button);
        }
        dialog.setContentView(sheet);
    }

    public void show() {
        dialog.show();
    }
}
