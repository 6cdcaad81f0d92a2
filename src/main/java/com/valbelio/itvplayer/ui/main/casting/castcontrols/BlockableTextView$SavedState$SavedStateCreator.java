/*
 * A Parcelable creator, used as BlockableTextView.SavedState.CREATOR, that rebuilds SavedState
 * objects from a parcel and allocates typed arrays of them.
 */
package com.valbelio.itvplayer.ui.main.casting.castcontrols;

import android.os.Parcel;
import android.os.Parcelable;

public final class BlockableTextView$SavedState$SavedStateCreator
        implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel p) {
        return new BlockableTextView.SavedState(p);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BlockableTextView.SavedState[size];
    }

}
