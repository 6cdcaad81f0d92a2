package com.valbelio.itvplayer.screens.episode;

import air.ITVMobilePlayer.R;

import android.content.res.ColorStateList;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valbelio.itvplayer.screens.episode.header.EpisodeStickyHeaderContainer;
import com.valbelio.itvplayer.screens.episode.hero.EpisodeGuidanceLayout;
import com.valbelio.itvplayer.screens.episode.hero.EpisodeHeroLayout;
import com.valbelio.itvplayer.screens.episode.model.EpisodeGridData;
import com.valbelio.itvplayer.screens.episode.model.EpisodeHeroData;
import com.valbelio.itvplayer.screens.episode.model.EpisodeItemManager;
import com.valbelio.itvplayer.screens.episode.model.EpisodeSectionHeaderData;
import com.valbelio.itvplayer.screens.shared.GraphicsDelegate;
import com.valbelio.itvplayer.screens.shared.tab.ScreenTab;
import com.valbelio.itvplayer.screens.shared.tab.ScreenTabs;
import com.valbelio.itvplayer.utils.ImageManager;
import com.valbelio.itvplayer.views.ItvTextViewLegacy;
import com.valbelio.itvplayer.views.ProgressLine;
import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;

import java.util.List;

/**
 * An adapter that will render the view for a Series screen.
 */
public class EpisodeAdapter extends RecyclerView.Adapter<EpisodeAdapter.BaseViewHolder> {

    private static final boolean DEBUG = false;
    private static final String TAG = EpisodeAdapter.class.getSimpleName();

    private final EpisodeItemManager<ViewItemData> episodeItemManager;
    private final EpisodeHistoryDelegate historyDelegate;
    private final GraphicsDelegate graphicsDelegate;
    private final ViewGroup stickyHeaderContainer;
    private ViewItemRecyclerItemClickListener clickListener;
    private boolean isAudioDescribed;

    /**
     * Constructor for the adapter.
     *
     * @param episodeItemManager The data manager for episodes grid items.
     * @param historyDelegate History delegate for common history/progress functionality.
     * @param graphicsDelegate Graphics delegate for common graphics functions.
     * @param stickyHeaderContainer The ViewGroup which will be passed into the
     *        {@link EpisodeStickyHeaderContainer} to store the {@link EpisodeGuidanceLayout}.
     */
    public EpisodeAdapter(@NonNull final EpisodeItemManager<ViewItemData> episodeItemManager,
            @NonNull final EpisodeHistoryDelegate historyDelegate,
            @NonNull final GraphicsDelegate graphicsDelegate,
            @NonNull final ViewGroup stickyHeaderContainer) {

        this.episodeItemManager = episodeItemManager;
        this.historyDelegate = historyDelegate;
        this.graphicsDelegate = graphicsDelegate;
        this.stickyHeaderContainer = stickyHeaderContainer;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, final int viewTypeOrdinal) {
        BaseViewHolder holder = null;
        // The view type is an ItemViewType ordinal, as returned by getItemViewType, so both sides
        // must use the same enum order.
        final ItemViewType viewType = ItemViewType.values()[viewTypeOrdinal];
        switch (viewType) {
            case HERO_ITEM:
                View v = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.episode_hero_layout, viewGroup, false);
                holder = new EpisodeAdapter.EpisodeFeatureImageHolder(v, stickyHeaderContainer);
                break;
            case SECTION_HEADER:
                v = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.header_list_episode_title, viewGroup, false);
                holder = new EpisodeAdapter.EpisodesHeaderViewHolder(v);
                break;
            case DATA_ITEM:
                printDebug("Creating view holder: DATA_ITEM");
                v = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.episode_recycler_item, viewGroup, false);
                holder = new EpisodeAdapter.ViewItemViewHolder(v);
                break;
            // The loading row gets a plain BaseViewHolder, so onBindViewHolder has nothing to bind
            // for it.
            case PROGRESS_BAR:
                printDebug("Creating view holder: PROGRESS_BAR");
                v = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.row_list_loading, viewGroup, false);
                holder = new BaseViewHolder(v);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder viewHolder, final int pos) {
        // Binding dispatches on the holder class. Loading rows match no branch and are left as
        // inflated.
        if (viewHolder instanceof ViewItemViewHolder) {
            updateDataItem((ViewItemViewHolder) viewHolder, pos);
        } else if (viewHolder instanceof EpisodesHeaderViewHolder) {
            updateEpisodesHeaderView((EpisodesHeaderViewHolder) viewHolder, pos);
        } else if (viewHolder instanceof EpisodeFeatureImageHolder) {
            updateEpisodeFeatureImage((EpisodeFeatureImageHolder) viewHolder);
        }
    }

    @Override
    public int getItemCount() {
        return episodeItemManager.getItemCount();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull final BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Cancels any pending image load on a detached row, so a late result cannot land in a
        // recycled ImageView.
        if (holder instanceof ViewItemViewHolder) {
            final ImageView itemImage = ((ViewItemViewHolder) holder).imageView;
            if (itemImage != null) {
                ImageManager.getCurrentInstance().cancelLoad(itemImage);
            }
        }
    }

    @Override
    public int getItemViewType(final int position) {
        // Returns the ordinal that onCreateViewHolder maps back through values(). EpisodeDecorator
        // compares against DATA_ITEM.ordinal() as well.
        return episodeItemManager.getItemAtPos(position).getItemType().ordinal();
    }

    /**
     * Get the currently featured item.
     *
     * @return The view item representing the item being featured.
     */
    @Deprecated
    @Nullable
    public EpisodeHeroData getFeaturedItem() {
        return episodeItemManager.getHeroItem();
    }

    /**
     * Set the initial featured item.
     *
     * @param viewItem The initial item to use for the hero image.
     * @param isAudioDescribed true when the initial item is audio described.
     */
    public void setFeaturedItem(@NonNull final ViewItemData viewItem, final boolean isAudioDescribed) {
        // Stored before the full refresh, so the hero rebind reads the new audio-described flag.
        this.isAudioDescribed = isAudioDescribed;
        episodeItemManager.setInitialHeroItem(viewItem);
        notifyDataSetChanged();
    }

    /**
     * Update the adapter data set.
     *
     * @param newData The new data to update the UI with.
     * @param selectedItemPosition The position of the selected data item.
     */
    public void updateDataSet(@NonNull final List<ViewItemData> newData, final int selectedItemPosition) {
        // setData returns the first position whose item differs. The partial refresh below starts
        // there.
        final int oldItemCount = episodeItemManager.getItemCount();
        final int firstChangedItem = episodeItemManager.setData(newData);

        // Update hero item
        if (selectedItemPosition > 0) {
            episodeItemManager.setActiveItem(selectedItemPosition);
            // Changing the active item affects the hero and the activated state of data rows
            // anywhere in the list, so everything is rebound.
            notifyDataSetChanged();
        } else {
            // Refresh items from the first changed one onwards; rows past the old count are
            // inserted and rows past the new count removed.
            final int newItemCount = episodeItemManager.getItemCount();
            notifyItemRangeChanged(firstChangedItem, Math.min(oldItemCount, newItemCount) - firstChangedItem);
            if (newItemCount > oldItemCount) {
                notifyItemRangeInserted(oldItemCount, newItemCount - oldItemCount);
            } else if (newItemCount < oldItemCount) {
                notifyItemRangeRemoved(newItemCount, oldItemCount - newItemCount);
            }
        }
    }

    /**
     * Update the UI to reinitialise to the state it was first created in.
     */
    public void reset() {
        episodeItemManager.reset();
        notifyDataSetChanged();
    }

    /**
     * Sets the {@link ViewItemRecyclerItemClickListener}.
     *
     * @param clickListener The clickListener.
     */
    public void setClickListener(final ViewItemRecyclerItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Called when a user presses an individual episode in the grid view.
     *
     * @param pos The position clicked in the grid view.
     */
    private void onDataItemClicked(final int pos) {
        // Set active item in the ItemManager
        episodeItemManager.setActiveItem(pos);

        // Notify fragment
        if (clickListener != null) {
            // Called after setActiveItem, so the hero data passed to the listener is read after
            // the selection has changed.
            clickListener.onDataItemSelected(episodeItemManager.getHeroItem(), pos);
        }

        // Notify adapter
        notifyDataSetChanged();
    }

    private void printDebug(@NonNull final String message) {
        if (DEBUG) {
            Log.d(TAG, message);
        }
    }

    /**
     * Bind the data to the view holder for the hero item.
     *
     * @param heroViewHolder Hero view holder object
     */
    private void updateEpisodeFeatureImage(@NonNull final EpisodeFeatureImageHolder heroViewHolder) {
        // Binding a HERO_ITEM row requires a hero item. heroData is dereferenced below without a
        // null check.
        final EpisodeHeroData heroData = episodeItemManager.getHeroItem();

        ScreenTab tab = ScreenTabs.getPagerTabByLegacyChannelName(heroData.getChannel());
        EpisodeHeroLayout heroView = (EpisodeHeroLayout) heroViewHolder.itemView;
        heroView.setHeroLayoutData(tab, isAudioDescribed);

        // Play clicked
        heroViewHolder.heroImageContainer.setOnClickListener(
                view -> clickListener.onPlayButtonClicked(heroData));

        // Load image
        ImageManager.getCurrentInstance()
                .loadImage(heroViewHolder.heroImage, heroData.getImageUrl(), heroViewHolder.itemView.getWidth());

        // Set guidance info and header if present.
        if (heroData.hasGuidance()) {
            heroViewHolder.showGuidance(heroData.getGuidance());
        } else {
            heroViewHolder.hideGuidance();
        }

        heroViewHolder.setTitle(heroData.getTitle());
        heroViewHolder.setHeaderClickListener(view -> clickListener.onTitleClick());
        heroViewHolder.setLogoResourceId(heroData.getLogoResourceId());
        heroViewHolder.dateTime.setText(heroData.getDateTime());
        // Title and date are joined with a newline, so a screen reader announces the date together
        // with the programme title.
        heroViewHolder.dateTime.setContentDescription(heroData.getTitle() + "\n" + heroData.getDateTime());
        heroViewHolder.synopsis.setText(heroData.getSynopsis());
        // A null days-left value hides the view with GONE, so it takes no space in the layout.
        if (heroData.getDaysLeft() != null) {
            heroViewHolder.daysLeft.setVisibility(View.VISIBLE);
            heroViewHolder.daysLeft.setText(heroData.getDaysLeft());
        } else {
            heroViewHolder.daysLeft.setVisibility(View.GONE);
        }
    }

    /**
     * Bind the data to the view holder for the section header item.
     *
     * @param viewHolder View holder for the section header
     * @param pos        Position Integer of the view
     */
    private void updateEpisodesHeaderView(@NonNull final EpisodesHeaderViewHolder viewHolder,
            final int pos) {
        final EpisodeSectionHeaderData headerData =
                (EpisodeSectionHeaderData) episodeItemManager.getItemAtPos(pos);

        // The same resource id is resolved to a string for the content description.
        viewHolder.title.setText(headerData.getTextResourceId());
        viewHolder.title.setContentDescription(
                viewHolder.itemView.getResources().getString(headerData.getTextResourceId()));
    }

    /**
     * Bind the data to the view holder for the regular item.
     *
     * @param viewHolder ViewHolder object
     * @param pos        Position integer
     */
    private void updateDataItem(@NonNull final ViewItemViewHolder viewHolder, final int pos) {
        final EpisodeGridData itemData =
                (EpisodeGridData) episodeItemManager.getItemAtPos(pos);

        // Colours are reapplied on every bind because they follow the current hero's channel,
        // which changes with the active item.
        viewHolder.updateChannelHighlightColors();
        viewHolder.setTag(pos);

        // Must run before setActivated. That call decides the progress line's visibility from
        // whether a fraction has been set.
        historyDelegate.setPercentPlayed(viewHolder, itemData.getProgrammeMetadata());

        viewHolder.setActivated(itemData.isActivated());
        viewHolder.setViewContentDescription(itemData.getContentDescription());

        viewHolder.imageView.setContentDescription(itemData.getImageContentDescription());
        ImageManager.getCurrentInstance()
                .loadImage(viewHolder.imageView, itemData.getImageUrl(), viewHolder.imageView.getWidth());
        viewHolder.dateView.setText(itemData.getEpisodeLastPlayedRelativeDate());
        viewHolder.lastPlayedView.setText(itemData.getEpisodeLastPlayedDayTime());
        // Captures the bind-time position. Every data change in this adapter notifies a refresh,
        // so rows are rebound with current positions.
        viewHolder.itemView.setOnClickListener(view -> onDataItemClicked(pos));
    }

    /**
     * Episode grid list item logic.
     */
    public class ViewItemViewHolder extends BaseViewHolder {

        public final ImageView imageView;
        public final ItvTextViewLegacy dateView;
        public final ItvTextViewLegacy lastPlayedView;
        public final ProgressLine progressLine;
        private final View itemSelectedBanner;

        public ViewItemViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.episode_recycler_item_image);
            dateView = (ItvTextViewLegacy) itemView.findViewById(R.id.episode_recycler_item_date);
            lastPlayedView = (ItvTextViewLegacy) itemView.findViewById(R.id.episode_recycler_item_last_played);
            progressLine = (ProgressLine) itemView.findViewById(R.id.episode_recycler_progress_background);
            itemSelectedBanner = itemView.findViewById(R.id.episode_recycler_item_selected_banner);
        }

        /**
         * Colours come from the hero's channel. With no hero item, the views keep whatever colours
         * they already had.
         */
        public void updateChannelHighlightColors() {
            // Apply the channel colours.
            final EpisodeHeroData heroData = episodeItemManager.getHeroItem();
            if (heroData != null) {
                final int channelColourResource =
                        ScreenTabs.getTabColourByChannelName(heroData.getChannel());
                final int channelReadabledColour =
                        ScreenTabs.getReadableColourByChannelName(heroData.getChannel());

                final ColorStateList colorState =
                        graphicsDelegate.getColorStateListFromColours(R.color.itv_grey_text_title,
                                channelReadabledColour);
                dateView.setTextColor(colorState);
                progressLine.setBackgroundColor(
                        graphicsDelegate.createColourWithAlphaFromResource(channelColourResource, 76)); //30%
                progressLine.setProgressBarColour(
                        graphicsDelegate.createColourWithAlphaFromResource(channelColourResource, 255)); //100%
            }
        }

        public void setTag(final int tag) {
            itemView.setTag(tag);
        }

        public void setActivated(final boolean isActivated) {
            itemView.setActivated(isActivated);
            // The progress line shows when progress exists or the row is the activated one, and is
            // hidden otherwise.
            progressLine.setVisibility(shouldDisplayProgressLine() ? View.VISIBLE : View.GONE);
            itemSelectedBanner.setVisibility(isActivated ? View.VISIBLE : View.GONE);
        }

        /**
         * The fixed accessibility suffix is appended after a newline to the item's own short
         * description.
         */
        public void setViewContentDescription(String veryShortContentDesc) {
            itemView.setContentDescription(veryShortContentDesc + "\n"
                    + getString(R.string.accessible_catchup_suffix));
        }

        void setPercentPlayed(float percentPlayed) {
            progressLine.setProgressFraction(percentPlayed);
            // This only ever makes the line visible and never hides it. Hiding is left to
            // setActivated.
            if (percentPlayed > 0f) {
                progressLine.setVisibility(View.VISIBLE);
            }
        }

        private boolean shouldDisplayProgressLine() {
            return (progressLine.isProgressFractionSet() || itemView.isActivated());
        }
    }

    /**
     * Hero Feature image ViewHolder.
     */
    static class EpisodeFeatureImageHolder extends BaseViewHolder {

        final View heroImageContainer;
        final ImageView heroImage;
        final EpisodeGuidanceLayout guidanceLayout;
        final EpisodeStickyHeaderContainer headerContainer;
        final ImageView mobileLogo;
        final TextView dateTime;
        final TextView synopsis;
        final TextView daysLeft;

        /**
         * ViewHolder constructor gets the required items from the itemView.
         *
         * @param itemView The itemView for the hero image holder.
         * @param stickyHeaderContainer The ViewGroup which will be passed into the
         *        {@link EpisodeStickyHeaderContainer} to store the {@link EpisodeGuidanceLayout}.
         */
        EpisodeFeatureImageHolder(final View itemView, final ViewGroup stickyHeaderContainer) {
            super(itemView);

            heroImageContainer = itemView.findViewById(R.id.episode_hero_image_container);
            heroImage = itemView.findViewById(R.id.episode_hero_ident_image);
            guidanceLayout = itemView.findViewById(R.id.episode_hero_guidance);
            headerContainer = itemView.findViewById(R.id.episode_hero_header_container);
            mobileLogo = itemView.findViewById(R.id.episode_mobile_hero_title_logo);
            dateTime = itemView.findViewById(R.id.episode_featured_details_date_time);
            synopsis = itemView.findViewById(R.id.episode_featured_details_synopsis);
            daysLeft = itemView.findViewById(R.id.episode_featured_details_days_left);

            // The header container is given the external ViewGroup at creation. Its tag is the
            // enum constant itself, not its ordinal.
            headerContainer.setStickyHeaderExternalContainer(stickyHeaderContainer);
            headerContainer.setTag(ItemViewType.HERO_ITEM);
        }

        /**
         * Show the {@link EpisodeGuidanceLayout} with the given guidance text.
         *
         * @param guidanceText The guidance text.
         */
        void showGuidance(final String guidanceText) {
            guidanceLayout.setVisibility(View.VISIBLE);
            guidanceLayout.setGuidanceText(guidanceText);
        }

        /**
         * Hide the {@link EpisodeGuidanceLayout}.
         */
        void hideGuidance() {
            guidanceLayout.setVisibility(View.GONE);
        }

        /**
         * Set hero logo image.
         *
         * @param logoResourceId Image resource ID
         */
        void setLogoResourceId(@DrawableRes int logoResourceId) {
            headerContainer.setLogoResourceId(logoResourceId);
            // The mobile logo is not present in every layout
            if (mobileLogo != null) {
                mobileLogo.setImageResource(logoResourceId);
            }
        }

        /**
         * Set hero title.
         *
         * @param title Title string
         */
        void setTitle(String title) {
            this.headerContainer.setTitle(title);
        }

        /**
         * Set a click listener on the {@link EpisodeStickyHeaderContainer}.
         *
         * @param listener The click listener.
         */
        void setHeaderClickListener(View.OnClickListener listener) {
            headerContainer.setHeaderClickListener(listener);
        }
    }

    /**
     * Section header list item logic.
     */
    static class EpisodesHeaderViewHolder extends BaseViewHolder {

        final TextView title;

        EpisodesHeaderViewHolder(View itemView) {
            super(itemView);
            // The view must be an ItvTextViewLegacy, or this cast throws, even though the field is
            // typed as TextView.
            title = (ItvTextViewLegacy) itemView.findViewById(R.id.episode_header_title);
        }

    }

    /**
     * Base ViewHolder with a helper for reading string resources.
     */
    static class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Resolves the resource through the item view's current Resources.
         */
        public String getString(final int resourceId) {
            return itemView.getResources().getString(resourceId);
        }
    }

    /**
     * Defines an interface which clients of the Episodes adapter can implement to receive
     * grid view item click events.
     */
    public interface ViewItemRecyclerItemClickListener {

        /**
         * Called when the title in the sticky header of {@link EpisodeHeroLayout} is clicked.
         */
        void onTitleClick();

        /**
         * Called when an item in the episodes adapter is selected, i.e. clicked.
         *
         * @param selectedItem The episode hero data.
         * @param position     The position of the currently selected item.
         */
        void onDataItemSelected(final EpisodeHeroData selectedItem, final int position);

        /**
         * Called when the hero image of the episodes adapter is clicked.
         *
         * @param heroData The episode hero data.
         */
        void onPlayButtonClicked(final EpisodeHeroData heroData);
    }
}
