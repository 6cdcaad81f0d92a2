/*
 * An overlay that shows an ad click-through label and reports the link to a listener when its
 * container is tapped. The owner attaches it to a SystemWindowInterceptingLayout with
 * setAnchorView, supplies the ad with setData and the listener with setListener. updatePosition
 * then moves it down below the controls.
 */
package com.valbelio.itvplayer.views;

import air.ITVMobilePlayer.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valbelio.itvplayer.model.ad.AdClickThrough;

public class LegacyClickThroughView extends RelativeLayout {

    public interface OnClickThroughListener {

        void onThroughClick(String aLink);
    }

    private TextView linkLabel;
    private OnClickThroughListener listener;

    private AdClickThrough clickThrough;

    private View container;
    private SystemWindowInterceptingLayout anchor;
    private float topBarHeight;

    public LegacyClickThroughView(Context context) {
        super(context);
        init(context);
    }

    public LegacyClickThroughView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LegacyClickThroughView(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * The layout is inflated into this view, so the label and container lookups below find its
     * children; topBarHeight is read once, in pixels.
     */
    private void init(Context aContext) {
        View.inflate(aContext, R.layout.legacy_click_through_view, this);
        topBarHeight = getResources().getDimension(R.dimen.video_view_overlay_item_height);

        linkLabel = (TextView) findViewById(R.id.click_through_title);
        container = findViewById(R.id.click_through_link_container);
        container.setOnClickListener(view -> onBoxClick());
    }

    /**
     * Sets the anchor view and adds this view to it if this view has no parent yet.
     */
    public void setAnchorView(SystemWindowInterceptingLayout aView) {
        anchor = aView;
        addToAnchorView();
    }

    /**
     * The view is added only when it has no parent, so repeated calls do not add it twice, and a
     * view already in another parent is left there. anchor must be non-null here, or a
     * NullPointerException follows.
     */
    private void addToAnchorView() {
        if (getParent() == null) {
            anchor.addView(this);
        }
    }

    /**
     * Calling this again after removal does nothing, since anchor has been cleared.
     */
    public void removeAnchorView() {
        if (anchor != null) {
            anchor.removeView(this);
            anchor = null;
        }
    }

    private void setLinkLabel() {
        if (clickThrough.getDisplayText() != null && !clickThrough.getDisplayText().isEmpty()) {
            linkLabel.setText(clickThrough.getDisplayText());
        } else {
            linkLabel.setText(R.string.click_throug_link_label);
        }
    }

    /**
     * clickThrough is read without a check, so setData must come before a click reaches a set
     * listener.
     */
    private void onBoxClick() {
        if (listener != null) {
            listener.onThroughClick(clickThrough.getUrl());
        }
    }

    public void resetPosition() {
        setTranslationY(0);
    }

    /**
     * Translates by the top bar height and the status bar height if controls are showing.
     * Translates to 0 if controls are not showing.
     */
    public void updatePosition(boolean isControlShowing, int aSystemBarHeight) {
        // For example, a 24 px system bar and a 48 px top bar give a 72 px shift.
        if (isControlShowing) {
            setTranslationY(aSystemBarHeight + topBarHeight);
        } else {
            if (getTranslationY() != 0) {
                setTranslationY(0);
            }
        }
    }

    public void setListener(OnClickThroughListener aListener) {
        this.listener = aListener;
    }

    public void setData(AdClickThrough aData) {
        this.clickThrough = aData;
        setLinkLabel();
    }


}
