/*
 * A row reads its title and hint once, in the constructor, but copies them into its labels only in
 * afterViews, which needs the four child view fields set first; gettext, settext and
 * setOnClickbutton dereference those fields too.
 */
package com.valsazo.meiban.views.layouts;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.view.AbsSavedState;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One form row (layout fadztext): the title (android:text), an input, a unit or hint (android:hint),
 * and an arrow button that shows only once a click listener is set. Every row holds children with the
 * same ids, so each row keeps its children's state in its own SavedState.
 */
public class TableText extends LinearLayout {

    EditText edit;
    ImageButton btn;
    TextView text;
    TextView hint;

    private final CharSequence title, hintText;

    public TableText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.hint});
        title = a.getText(0);
        hintText = a.getText(1);
        // The TypedArray must be recycled once read, so title and hintText are copied out before
        // this call.
        a.recycle();
    }

    public void afterViews() {
        text.setText(title);
        hint.setText(hintText);
    }

    public String gettext() {
        return edit.getText().toString();
    }

    public void settext(String value) {
        edit.setText(value);
    }

    public void setOnClickbutton(View.OnClickListener listener) {
        btn.setOnClickListener(listener);
        btn.setVisibility(VISIBLE);
    }

    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        // Freezing only this view keeps children out of the shared container: two rows whose
        // EditTexts share an id would write the same key, and the later row's text would come back
        // in both.
        dispatchFreezeSelfOnly(container);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        // Must mirror the save side so children read their state from this row's SavedState rather
        // than the shared container.
        dispatchThawSelfOnly(container);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        for (int i = 0; i < getChildCount(); i++) {
            // saveHierarchyState writes each child's subtree into this row's own array, so ids
            // need only be unique within one row.
            getChildAt(i).saveHierarchyState(state.children);
        }
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable parcelable) {
        // The cast expects the SavedState built above; any other Parcelable type throws
        // ClassCastException here.
        SavedState state = (SavedState) parcelable;
        super.onRestoreInstanceState(state.getSuperState());
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).restoreHierarchyState(state.children);
        }
    }

    static class SavedState extends AbsSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();

        SparseArray<Parcelable> children;

        SavedState(Parcelable superState) {
            super(superState);
            children = new SparseArray<>();
        }

        SavedState(Parcel source, ClassLoader loader) {
            super(source, loader);
            // Reads in the order writeToParcel writes, super state first and then the children
            // array.
            children = source.readSparseArray(loader);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeSparseArray((SparseArray) children);
        }
    }
}
