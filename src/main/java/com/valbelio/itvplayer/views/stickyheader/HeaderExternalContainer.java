/*
 * Keeps headers moved in from elsewhere as a stack of children. The newest child stays visible and
 * older ones turn INVISIBLE, and removing a child shows the last one left. The container appears
 * on its first add and goes GONE once it is empty. Subclasses wrap saved state through
 * createHeaderParcel, but only while at least one header is held.
 */
package com.valbelio.itvplayer.views.stickyheader;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public abstract class HeaderExternalContainer extends FrameLayout {

    public HeaderExternalContainer(Context context) {
        this(context, null);
    }

    public HeaderExternalContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderExternalContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Starts GONE so an empty container takes no layout space until addView is first called.
        setVisibility(View.GONE);
    }

    /**
     * Hides the previously added child so that only the newest one is visible.
     */
    @Override
    public void addView(View child) {
        if (getChildCount() > 0) {
            // INVISIBLE rather than GONE, so the older header keeps its place in layout while the
            // new one covers it.
            getChildAt(getChildCount() - 1).setVisibility(View.INVISIBLE);
        }
        super.addView(child);
        if (getVisibility() != VISIBLE) {
            setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the child below the removed one again and hides the container once it is empty.
     */
    @Override
    public void removeView(View view) {
        super.removeView(view);
        if (getChildCount() > 0) {
            getChildAt(getChildCount() - 1).setVisibility(View.VISIBLE);
        }
        if (getChildCount() == 0) {
            setVisibility(View.GONE);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // With no children the super state is returned unchanged, so createHeaderParcel is never
        // called for an empty container.
        if (getChildCount() > 0) {
            superState = createHeaderParcel(superState);
        }
        return superState;
    }

    protected abstract Parcelable createHeaderParcel(Parcelable superState);

}
