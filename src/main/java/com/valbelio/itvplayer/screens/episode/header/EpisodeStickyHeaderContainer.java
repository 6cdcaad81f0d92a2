package com.valbelio.itvplayer.screens.episode.header;

import air.ITVMobilePlayer.R;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valbelio.itvplayer.views.stickyheader.StickyHeaderContainer;

/**
 * Implementation of {@link StickyHeaderContainer} for the episode title header.
 */
public class EpisodeStickyHeaderContainer extends StickyHeaderContainer {

    /**
     * The setters only store values. They reach the view in onStickyHeaderViewReady, and this
     * class does not push later changes to a view already shown.
     */
    @DrawableRes
    private int logoResourceId;
    private String title;

    public EpisodeStickyHeaderContainer(Context context) {
        this(context, null);
    }

    public EpisodeStickyHeaderContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EpisodeStickyHeaderContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Sets the logo image resource for the header
     *
     * @param id Logo image resource id
     */
    public void setLogoResourceId(@DrawableRes int id) {
      logoResourceId = id;
    }

    /**
     * Sets the title text for the header
     *
     * @param text Header title
     */
    public void setTitle(String text) {
        title = text;
    }

    /**
     * Register to listen for clicks on the header view.
     *
     * @param headerClickListener The header click listener to attach to this view
     */
    public void setHeaderClickListener(final OnClickListener headerClickListener) {
        // Before the sticky header exists, the listener is dropped, not kept for later.
        if (getStickyHeader() != null) {
            getStickyHeader().setOnClickListener(headerClickListener);
        }
    }

    @Override
    protected int getHeaderResourceId() {
        // This is the same layout EpisodeHeaderExternalContainer inflates, so both share the title
        // and logo view ids.
        return R.layout.episode_title;
    }

    @Override
    protected void onStickyHeaderViewReady(final View stickyHeaderView) {
        final TextView titleText = (TextView) stickyHeaderView.findViewById(R.id.episode_featured_title_name);
        final ImageView logoImage = (ImageView) stickyHeaderView.findViewById(R.id.episode_featured_title_logo);
        titleText.setText(title);
        if (logoImage != null) {
            logoImage.setImageResource(logoResourceId);
            // The tag keeps the drawable id so EpisodeHeaderExternalContainer can save it.
            logoImage.setTag(logoResourceId);
        }
    }
}
