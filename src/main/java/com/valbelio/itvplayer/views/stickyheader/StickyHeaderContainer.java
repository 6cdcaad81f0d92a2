/*
 * Moves a tagged header view between this layout and an external ViewGroup as the list scrolls, so
 * the header can stay on screen after its own slot scrolls away. On scroll and on attach it
 * compares its own on-screen y with the external container's y. On detach it uses the inherited
 * getPositionRelativeToRecyclerView result instead. Either way it pushes the header out or pulls
 * it back. The tag must be set before any lookup, and the external container must be set before
 * scrolling starts, because the position check reads that container's screen location. Subclasses
 * give the layout resource and are handed the header once it is ready.
 */
package com.valbelio.itvplayer.views.stickyheader;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.valbelio.itvplayer.screens.shared.RecyclerViewAwareRelativeLayout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class StickyHeaderContainer extends RecyclerViewAwareRelativeLayout {

    private static final String STICKY_HEADER_SUFFIX = "stickyHeaderSuffix";
    private static final int ABOVE_EXTERNAL_CONTAINER = 0;
    private static final int BELOW_EXTERNAL_CONTAINER = 1;
    private String tag;
    /**
     * Scratch array reused by both y getters; each reads index 1 out before the other call
     * overwrites it.
     */
    private final int[] scrapWindowPosition = new int[2];
    private ViewGroup stickyHeaderExternalContainer;

    /**
     * Source-only marker for ints holding ABOVE_EXTERNAL_CONTAINER or BELOW_EXTERNAL_CONTAINER.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface RelativeExternalContainerPosition {
    }

    public StickyHeaderContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public StickyHeaderContainer(Context context) {
        this(context, null);
    }

    public StickyHeaderContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Base tag used to find the sticky header; {@link #STICKY_HEADER_SUFFIX} is appended to it.
     */
    @SuppressWarnings("WeakerAccess")
    public void setTag(String tag) {
        // Overloads View.setTag(Object) rather than overriding it, so only calls whose argument
        // has static type String land here.
        this.tag = tag;
    }

    @SuppressWarnings("WeakerAccess")
    public void setStickyHeaderExternalContainer(ViewGroup stickyHeaderExternalContainer) {
        this.stickyHeaderExternalContainer = stickyHeaderExternalContainer;
    }

    @Override
    protected void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Scrolling forward while this layout still holds the header and its top has risen past
        // the external container's top hands the header over. For example, our y of 120 against
        // its y of 200 is ABOVE, so the header is pushed.
        if (dy > 0 &&
            getChildCount() > 0 &&
            positionRelativeToExternalContainer() == ABOVE_EXTERNAL_CONTAINER) {
            pushStickyHeaderToExternalContainer();
        }
        // Scrolling back while this layout is empty and its top is at or below the external
        // container's top reclaims the header; equal y values count as BELOW.
        if (dy < 0 &&
            getChildCount() == 0 &&
            positionRelativeToExternalContainer() == BELOW_EXTERNAL_CONTAINER) {
            pullStickyHeaderBackToUs();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Clears leftover local children, so the lookup below finds the header only if it is still
        // parked in the external container.
        removeAllViewsInLayout();

        // Inflate the header if it is in neither container yet.
        if (getStickyHeader() == null) {
            inflateHeaderHere();
        }

        // Take the header back from the external container when we are below it.
        if (isHeaderInExternalContainer() && positionRelativeToExternalContainer() == BELOW_EXTERNAL_CONTAINER) {
            pullStickyHeaderBackToUs();
        }

        // Reserve the header's height in this container.
        setMinimumHeight(getStickyHeader().getHeight());
        // The subclass receives the header wherever it now lives, local or external.
        onStickyHeaderViewReady(getStickyHeader());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Detach compares the inherited getPositionRelativeToRecyclerView result, not screen
        // coordinates, against the same two constants.
        int position = getPositionRelativeToRecyclerView();

        if (getChildCount() > 0 && position == ABOVE_EXTERNAL_CONTAINER) {
            pushStickyHeaderToExternalContainer();
        }
        if (isHeaderInExternalContainer() && position == BELOW_EXTERNAL_CONTAINER) {
            pullStickyHeaderBackToUs();
        }
    }

    @Nullable
    protected View getStickyHeader() {
        // Searches this layout first and falls back to the external container, returning null when
        // neither has a view with the tag.
        return isHeaderInLocalContainer()
            ? findViewWithTag(getStickyHeaderTag())
            : stickyHeaderExternalContainer.findViewWithTag(getStickyHeaderTag());
    }

    private boolean isHeaderInExternalContainer() {
        return stickyHeaderExternalContainer != null &&
               stickyHeaderExternalContainer.findViewWithTag(getStickyHeaderTag()) != null;
    }

    private boolean isHeaderInLocalContainer() {
        return findViewWithTag(getStickyHeaderTag()) != null;
    }

    private void inflateHeaderHere() {
        // With this layout as root, inflate attaches the inflated view as the last child, which
        // the next line tags so later lookups find it.
        inflate(getContext(), getHeaderResourceId(), this);

        View header = getChildAt(getChildCount() - 1);
        header.setTag(getStickyHeaderTag());
    }

    private void pushStickyHeaderToExternalContainer() {
        View stickyHeader = findViewWithTag(getStickyHeaderTag());
        // The height is captured before removal so this layout keeps the header's space after it
        // empties.
        setMinimumHeight(stickyHeader.getHeight());
        removeView(stickyHeader);
        stickyHeaderExternalContainer.addView(stickyHeader);
    }

    private void pullStickyHeaderBackToUs() {
        View stickyHeader = stickyHeaderExternalContainer.findViewWithTag(getStickyHeaderTag());
        stickyHeaderExternalContainer.removeView(stickyHeader);
        addView(stickyHeader);
    }

    private String getStickyHeaderTag() {
        // Plain string concatenation: an unset tag gives "null" followed by the suffix.
        return tag + STICKY_HEADER_SUFFIX;
    }

    @RelativeExternalContainerPosition
    private int positionRelativeToExternalContainer() {
        return getOurAbsoluteYPosition() < getExternalContainerAbsoluteYPosition()
            ? ABOVE_EXTERNAL_CONTAINER
            : BELOW_EXTERNAL_CONTAINER;
    }

    private int getOurAbsoluteYPosition() {
        getLocationOnScreen(scrapWindowPosition);
        return scrapWindowPosition[1];
    }

    private int getExternalContainerAbsoluteYPosition() {
        stickyHeaderExternalContainer.getLocationOnScreen(scrapWindowPosition);
        return scrapWindowPosition[1];
    }

    @LayoutRes
    protected abstract int getHeaderResourceId();

    protected abstract void onStickyHeaderViewReady(View stickyHeader);
}
