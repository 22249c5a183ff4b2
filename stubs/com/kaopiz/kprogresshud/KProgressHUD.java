/*
 * A small working replacement for KProgressHUD (no registry serves it): a modal dialog with a
 * spinning progress bar on a dark box, shown and dismissed by the caller.
 */
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

public class KProgressHUD {

    public enum Style {
        SPIN_INDETERMINATE
    }

    private final Dialog dialog;

    public KProgressHUD(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ProgressBar spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);
        spinner.setPadding(40, 40, 40, 40);
        spinner.setBackgroundColor(0xCC000000);
        dialog.setContentView(spinner);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    /** SPIN_INDETERMINATE is the only style, and the spinner above draws it. */
    public KProgressHUD setStyle(Style style) {
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
