/*
 * A text view that can refuse text changes and keeps this blocked state across instance-state save
 * and restore by wrapping it in a SavedState parcel.
 */
package com.valbelio.itvplayer.ui.main.casting.castcontrols;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.g0_2;

public final class BlockableTextView extends g0_2 {

    public boolean blocked = false;

    public BlockableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The text is cleared first, while the previous blocked value still governs the overridden
     * setText.
     */
    public void setBlocked(boolean blocked) {
        setText("");
        this.blocked = blocked;
    }

    @Override
    public final void setText(CharSequence text, BufferType type) {
        if (blocked) return;

        super.setText(text, type);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.blocked = blocked;
        return savedState;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        // The cast assumes the state came from onSaveInstanceState above.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        blocked = savedState.blocked;
    }

    public static final class SavedState extends View.BaseSavedState {

        public static final Creator<SavedState> CREATOR =
                new BlockableTextView$SavedState$SavedStateCreator();

        public boolean blocked;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel p) {
            super(p);
            // Reads the int that writeToParcel wrote after the super state: 1 means blocked, and
            // any other value means unblocked. Reads must follow the same order as the writes.
            blocked = (p.readInt() == 1);
        }

        @Override
        public final void writeToParcel(Parcel p, int flags) {
            super.writeToParcel(p, flags);
            p.writeInt(blocked ? 1 : 0);
        }
    }

}
