package com.valbelio.itvplayer.screens.channel.header;

import air.ITVMobilePlayer.R;

import android.content.Context;
import android.support.annotation.IntDef;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valbelio.itvplayer.screens.shared.RecyclerViewAwareRelativeLayout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Provides a container, to host a sticky header over the FeedGrid when the FeedGrid scrolls.
 * The point of this is to keep a header view above the feed, whilst it's scrolling over that point,
 * simulating that we have a sticky header.
 */
public class ChannelStickyHeaderContainer extends RecyclerViewAwareRelativeLayout {

    /**
     * Appended to tag to form the header view's tag, which is used to find the header in either
     * container. With no tag set, the key is "nullstickyHeaderSuffix".
     */
    private static final String STICKY_HEADER_SUFFIX = "stickyHeaderSuffix";
    private static final int ABOVE_EXTERNAL_CONTAINER = 0;
    private static final int BELOW_EXTERNAL_CONTAINER = 1;

    /**
     * Reused by getLocationOnScreen so scrolling allocates nothing; only index 1, the y
     * coordinate, is read.
     */
    private final int[] scrapWindowPosition = new int[2];

    private ViewGroup stickyHeaderExternalContainer;
    private String tag;
    private String headerText;

    public ChannelStickyHeaderContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ChannelStickyHeaderContainer(Context context) {
        this(context, null);
    }

    public ChannelStickyHeaderContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Overloads View.setTag(Object). A String argument lands here and sets only this field, not
     * the view's tag.
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setStickyHeaderExternalContainer(ViewGroup stickyHeaderExternalContainer) {
        this.stickyHeaderExternalContainer = stickyHeaderExternalContainer;
    }

    /**
     * Stores the header text in case it needs to be restored later
     * @param headerText A String
     */
    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    @Override
    protected void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Case when we go up and we need to push the sticky header up to the ChannelHeaderExternalContainer
        if (dy > 0 && getChildCount() > 0 && positionRelativeToExternalContainer() == ABOVE_EXTERNAL_CONTAINER) {
            pushStickyHeaderToExternalContainer();
        }
        // Case when we go down and we need to pull the header back to us.
        if (dy < 0 && getChildCount() == 0 && positionRelativeToExternalContainer() == BELOW_EXTERNAL_CONTAINER) {
            pullStickyHeaderBackToUs();
        }
    }

    @Override
    protected void onAttachedToWindow(){
        super.onAttachedToWindow();

        // Clears local children without requesting layout. The header is then inflated only if the
        // external container does not already hold it, so it is never duplicated.
        removeAllViewsInLayout();
        if (!isHeaderAdded()) {
            inflateHeaderHere();
        }

        // A freshly inflated header shows the layout's default text, so the stored text is applied
        // again.
        if(headerText != null) {
            setHeaderText();
        }
    }
    @Override
    protected void onDetachedFromWindow(){
        super.onDetachedFromWindow();
        final int position = getPositionRelativeToRecyclerView();
        // If we still hold the header while above, hand it over to the external container.
        if (getChildCount() > 0 && position == ABOVE_EXTERNAL_CONTAINER ) {
            pushStickyHeaderToExternalContainer();
        }

        // If the header is currently in the external container and we're below it, we need to pull it back to us.
        if (isHeaderInExternalContainer() && position == BELOW_EXTERNAL_CONTAINER) {
            pullStickyHeaderBackToUs();
        }

    }

    private boolean isHeaderAdded() {
        return isHeaderInExternalContainer() || isHeaderInLocalContainer();
    }

    private boolean isHeaderInExternalContainer() {
        return stickyHeaderExternalContainer != null && stickyHeaderExternalContainer.findViewWithTag(getStickyHeaderTag()) != null;

    }

    private boolean isHeaderInLocalContainer() {
        return findViewWithTag(getStickyHeaderTag()) != null;
    }

    private void inflateHeaderHere() {
        inflate(getContext(), R.layout.channel_header_layout, this);
        // inflate appends the layout root, so the last child is the new header.
        View header = getChildAt(getChildCount() - 1);
        header.setTag(getStickyHeaderTag());
    }
    /**
     * stickyHeaderExternalContainer must be set first. Its addView hides whatever header was
     * showing before.
     */
    private void pushStickyHeaderToExternalContainer() {
        View stickyHeader = findViewWithTag(getStickyHeaderTag());
        removeView(stickyHeader);
        stickyHeaderExternalContainer.addView(stickyHeader);
    }

    /**
     * The external container's removeView reveals the header beneath, or hides the container when
     * it becomes empty.
     */
    private void pullStickyHeaderBackToUs() {
        View stickyHeader = stickyHeaderExternalContainer.findViewWithTag(getStickyHeaderTag());
        stickyHeaderExternalContainer.removeView(stickyHeader);
        addView(stickyHeader);
    }

    private String getStickyHeaderTag() {
        return tag + STICKY_HEADER_SUFFIX;
    }

    @RelativeExternalContainerPosition
    private int positionRelativeToExternalContainer() {
        // Compared by screen y; equal positions count as below.
        return getOurAbsoluteYPosition() < getExternalContainerAbsoluteYPosition() ? ABOVE_EXTERNAL_CONTAINER : BELOW_EXTERNAL_CONTAINER;
    }

    private int getOurAbsoluteYPosition() {
        getLocationOnScreen(scrapWindowPosition);
        return scrapWindowPosition[1];
    }


    private int getExternalContainerAbsoluteYPosition(){
        stickyHeaderExternalContainer.getLocationOnScreen(scrapWindowPosition);
        return scrapWindowPosition[1];
    }

    private void setHeaderText() {
        ViewGroup header = (ViewGroup) findViewWithTag(getStickyHeaderTag());

        if(header == null) {
            // If the header is not here, it must be in the external container, which must then be
            // set.
            header = (ViewGroup) stickyHeaderExternalContainer.findViewWithTag(getStickyHeaderTag());
        }
        updateHeaderTextView(header);
    }

    private void updateHeaderTextView(ViewGroup viewGroup) {
        final TextView headerTextView = (TextView) viewGroup.findViewById(R.id.channel_header_layout);
        if (headerTextView != null) {
            headerTextView.setText(headerText);
        }
    }


    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ABOVE_EXTERNAL_CONTAINER, BELOW_EXTERNAL_CONTAINER })
    @interface RelativeExternalContainerPosition{}

}
