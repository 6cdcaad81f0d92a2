package com.valbelio.itvplayer.screens.episode.header;

import air.ITVMobilePlayer.R;

import android.content.Context;
import android.os.Parcelable;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valbelio.itvplayer.views.stickyheader.HeaderExternalContainer;

/**
 * <p>
 * Container of the episode header content {@link View}.
 * </p>
 * <p>
 * It saves the header's logo, title and tag into an {@link EpisodeHeaderParcel} and, on restore,
 * re-creates the header content from it via {@link #recreateHeader(int, String, String)}.
 * </p>
 */
public class EpisodeHeaderExternalContainer extends HeaderExternalContainer {

    public EpisodeHeaderExternalContainer(Context context) {
        super(context);
    }

    public EpisodeHeaderExternalContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EpisodeHeaderExternalContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * The header layout is optional; when it is absent nothing here reads it, and the parcel holds
     * only the superclass state.
     */
    @Override
    protected Parcelable createHeaderParcel(Parcelable superState) {
        EpisodeHeaderParcel headerParcel = new EpisodeHeaderParcel(superState);

        // get data
        ImageView imageView = ((ImageView) findViewById(R.id.episode_featured_title_logo));
        if (imageView != null) {
            // An ImageView cannot report which drawable it shows, so the logo's tag holds the
            // drawable id. recreateHeader and EpisodeStickyHeaderContainer store it there.
            int logoResourceId = (int) imageView.getTag();
            headerParcel.setLogoResourceId(logoResourceId);
        }
        TextView textView = ((TextView) findViewById(R.id.episode_featured_title_name));
        String headerTitle = textView.getText().toString();
        headerParcel.setTitle(headerTitle);
        // The header tag is the first child's tag, read through getHeaderView.
        headerParcel.setTag((String) getHeaderView().getTag());

        return headerParcel;    // ready
    }


    /**
     * Only an exact EpisodeHeaderParcel is unpacked, since the check uses class equality, not
     * instanceof. Null and any other state go to the superclass unchanged.
     */
    @Override
    protected void onRestoreInstanceState(Parcelable state) {

        // re-create the header only from our own parcel
        if (state != null && state.getClass().equals(EpisodeHeaderParcel.class)) {
            EpisodeHeaderParcel parcelHeader = (EpisodeHeaderParcel) state;
            // The superclass gets back only the state it saved, not our wrapper.
            super.onRestoreInstanceState(parcelHeader.getSuperState());

            int logoResourceId = parcelHeader.getLogoResourceId();
            String title = parcelHeader.getTitle();
            String tag = parcelHeader.getTag();
            recreateHeader(logoResourceId, title, tag);

            // A restored parcel means a header existed, so the container is shown again.
            setVisibility(View.VISIBLE);

        } else {
            super.onRestoreInstanceState(state);
        }
    }

    /**
     * Re-creates the header content from the below specified data.
     *
     * @param logoResourceId {@link DrawableRes}
     * @param title          {@link String}
     * @param tag            {@link String}
     */
    private void recreateHeader(@DrawableRes int logoResourceId, String title, String tag) {

        // reproduce header view
        inflate(getContext(), R.layout.episode_title, this);
        // This runs after inflating because getHeaderView reads child 0, which is the new header
        // only if the container was empty beforehand.
        getHeaderView().setTag(tag);

        // re-populate header view
        ImageView imageView = ((ImageView) findViewById(R.id.episode_featured_title_logo));
        if (imageView != null) {
            imageView.setImageResource(logoResourceId);
            // The id is stored again so the next createHeaderParcel can read it back.
            imageView.setTag(logoResourceId);
        }
        TextView textView = ((TextView) findViewById(R.id.episode_featured_title_name));
        textView.setText(title);
    }

    /**
     * @return {@link View} or null
     */
    @Nullable
    private View getHeaderView() {
        // The first child is taken as the header; this is null while the container is empty.
        return getChildCount() > 0 ? getChildAt(0) : null;
    }
}
