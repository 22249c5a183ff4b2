/*
 * A small working replacement for AutoLabelUI (no registry serves it): a container that lays its
 * text labels out in rows, wrapping at its width. It refuses a label beyond the maximum (and tells
 * the completed listener), reports clicks on labels when they are clickable, and reports each
 * removed label, and then an empty container, to its listeners.
 */
package com.dpizarro.autolabel.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class AutoLabelUI extends ViewGroup {

    public interface OnLabelClickListener {
        void onClickLabel(View label);
    }

    public interface OnRemoveLabelListener {
        void onRemoveLabel(View label, int position);
    }

    public interface OnLabelsCompletedListener {
        void onLabelsCompleted();
    }

    public interface OnLabelsEmptyListener {
        void onLabelsEmpty();
    }

    private static final int GAP = 12;

    private AutoLabelUISettings settings = new AutoLabelUISettings();
    private boolean labelsClickable;
    private OnLabelClickListener clickListener;
    private OnRemoveLabelListener removeListener;
    private OnLabelsCompletedListener completedListener;
    private OnLabelsEmptyListener emptyListener;

    public AutoLabelUI(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSettings(AutoLabelUISettings settings) {
        this.settings = settings;
    }

    public void setLabelsClickables(boolean clickable) {
        labelsClickable = clickable;
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        clickListener = listener;
    }

    public void setOnRemoveLabelListener(OnRemoveLabelListener listener) {
        removeListener = listener;
    }

    public void setOnLabelsCompletedListener(OnLabelsCompletedListener listener) {
        completedListener = listener;
    }

    public void setOnLabelsEmptyListener(OnLabelsEmptyListener listener) {
        emptyListener = listener;
    }

    public void addLabel(String text) {
        if (getChildCount() >= settings.maxLabels) {
            if (completedListener != null) completedListener.onLabelsCompleted();
            return;
        }
        Label label = new Label(getContext(), text, settings, this);
        label.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (labelsClickable && clickListener != null) clickListener.onClickLabel(v);
            }
        });
        addView(label);
    }

    public void removeLabel(String text) {
        for (int i = 0; i < getChildCount(); i++) {
            if (((Label) getChildAt(i)).getText().equals(text)) {
                removeLabel((Label) getChildAt(i));
                return;
            }
        }
    }

    void removeLabel(Label label) {
        int position = indexOfChild(label);
        removeViewAt(position);
        if (removeListener != null) removeListener.onRemoveLabel(label, position);
        if (getChildCount() == 0 && emptyListener != null) emptyListener.onLabelsEmpty();
    }

    public void clear() {
        removeAllViews();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(flow(width, false), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        flow(r - l, true);
    }

    /** Places the labels left to right in rows no wider than width; returns the height used. */
    private int flow(int width, boolean layout) {
        int x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (x > 0 && x + w > width) {
                x = 0;
                y += rowHeight + GAP;
                rowHeight = 0;
            }
            if (layout) child.layout(x, y, x + w, y + h);
            x += w + GAP;
            rowHeight = Math.max(rowHeight, h);
        }
        return y + rowHeight;
    }
}
