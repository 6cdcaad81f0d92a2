/*
 * A TextView that can ignore text changes while blocked. It keeps the blocked flag across
 * instance-state save and restore by wrapping the superclass state in its own SavedState parcel.
 */
package com.valbelio.itvplayer.views;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.TextView;

public final class BlockableTextView extends TextView {

    private boolean isBlocked = false;

    public BlockableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlockableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setBlocked(boolean isBlocked) {
        this.isBlocked = isBlocked;
    }

    /**
     * TextView's single-argument setText funnels into this overload, so blocking here also drops
     * those calls, and dropped text is not kept for later.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!isBlocked) {
            super.setText(text, type);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);

        ss.isBlocked = isBlocked;
        return ss;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast assumes the state was produced by onSaveInstanceState above; any other
        // Parcelable type throws ClassCastException.
        SavedState ss = (SavedState) state;

        super.onRestoreInstanceState(ss.getSuperState());
        this.isBlocked = ss.isBlocked;
    }

    static class SavedState extends BaseSavedState {

        boolean isBlocked;

        SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Fields are read in the same order writeToParcel writes them: the superclass state first,
         * then the flag as 1 or 0.
         */
        private SavedState(Parcel in) {
            super(in);
            this.isBlocked = (in.readInt() == 1);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(isBlocked ? 1 : 0);
        }

        /**
         * Required to generate an instance of the class
         */
        public static final Parcelable.Creator<SavedState> CREATOR
                = new Parcelable.Creator<SavedState>() {
            // The Parcelable framework uses this to rebuild the state from a parcel through the
            // private constructor.
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
