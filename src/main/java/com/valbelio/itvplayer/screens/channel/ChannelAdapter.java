/*
 * Adapts a list owned by ChannelItemManager to a RecyclerView for one channel tab: each position's
 * numeric type picks the layout and holder to create, and each bind fills that holder from the
 * item and from the ScreenTab's colour, image and text resources. Headers and the hero's tab bar
 * mask are sticky containers tagged with the tab name and pointed at external containers supplied
 * by the caller, so they can be shown outside the list. Content rows size their image as a
 * percentage of the width, then load it once layout gives a real width; leaving the window cancels
 * that load. The hero layout is inflated once, kept, and released through onDestroy.
 */
package com.valbelio.itvplayer.screens.channel;

import air.ITVMobilePlayer.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.percent.PercentFrameLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valbelio.itvplayer.model.DeviceType;
import com.valbelio.itvplayer.screens.channel.header.ChannelStickyHeaderContainer;
import com.valbelio.itvplayer.screens.channel.hero.ChannelHeroLayout;
import com.valbelio.itvplayer.screens.channel.model.ChannelContentData;
import com.valbelio.itvplayer.screens.channel.model.ChannelContentItem;
import com.valbelio.itvplayer.screens.channel.model.ChannelHeaderData;
import com.valbelio.itvplayer.screens.channel.model.ChannelItemManager;
import com.valbelio.itvplayer.screens.shared.tab.ScreenTab;
import com.valbelio.itvplayer.utils.ImageManager;
import com.valbelio.itvplayer.utils.ImageUtils;
import com.valbelio.itvplayer.views.ItvTextView;
import com.valbelio.itvplayer.views.PlayImageView;
import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;

/**
 * Holds no items itself; the count, each position's view type and each bound item are read from
 * channelItemManager on every call.
 */
class ChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Callbacks to the hosting screen for content row taps, the hero play button and the retry
     * button.
     */
    interface Listener {
        void onItemClicked(ViewItemData item);

        void onLiveHeaderClicked();

        void onRetryClicked();
    }

    /**
     * Source of every row; getItemCount allows it to be null, but getItemViewType and the bind
     * methods call it directly.
     */
    private final ChannelItemManager channelItemManager;
    private final ScreenTab screenTab;
    /**
     * Given to every header's sticky container as the place to expose the header outside the list.
     */
    private final ViewGroup stickyHeaderExternalContainer;
    /**
     * Given to the hero's tab bar mask container, in the same way as the header container above.
     */
    private final ViewGroup tabBarMaskContainer;
    private final Listener listener;
    /**
     * The single hero view, null until the first hero holder is created and then reused for any
     * later one.
     */
    @Nullable
    private ChannelHeroLayout channelHeroLayout;

    /**
     * Constructor
     *
     * @param channelItemManager            The channel item manager that contains the list of items
     * @param screenTab                     The tab for this channel
     * @param stickyHeaderExternalContainer The view to expose the sticky header
     * @param tabBarMaskContainer           The view to expose the tab mask sticky header
     * @param listener                      Adapter listener
     */
    public ChannelAdapter(ChannelItemManager channelItemManager,
                          ScreenTab screenTab,
                          ViewGroup stickyHeaderExternalContainer,
                          ViewGroup tabBarMaskContainer,
                          Listener listener) {
        // Only stores references; nothing is inflated or bound until RecyclerView asks.
        this.channelItemManager = channelItemManager;
        this.screenTab = screenTab;
        this.stickyHeaderExternalContainer = stickyHeaderExternalContainer;
        this.tabBarMaskContainer = tabBarMaskContainer;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 0 to 6 map to hero, content item, header, top panel, loading, retry and divider;
        // any other value leaves this null.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case 0: {
                // Inflates the hero only on the first call, so every ChannelHeroHolder wraps the
                // same ChannelHeroLayout instance.
                initChannelHeroLayout(parent);
                viewHolder = new ChannelHeroHolder(channelHeroLayout);
                break;
            }
            case 1: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.channel_content_grid_item, parent, false);
                viewHolder = new ChannelContentItemHolder(view);
                break;
            }
            case 2: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.channel_header_container_layout, parent, false);
                viewHolder = new ChannelHeaderHolder(view);
                break;
            }
            case 3: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.channel_tab_bar_panel_wrapper, parent, false);
                viewHolder = new ChannelTopPanelHolder(view);
                break;
            }
            case 4: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.channel_loading_layout, parent, false);
                // Loading rows need no data, so they use the plain holder and are never bound.
                viewHolder = new GenericHolder(view);
                break;
            }
            case 5: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.channel_retry_layout, parent, false);
                viewHolder = new RetryLoadHolder(view);
                break;
            }
            case 6: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.channel_horizontal_divider, parent, false);
                // Dividers share the plain holder with loading rows and are likewise left as
                // inflated.
                viewHolder = new GenericHolder(view);
                break;
            }
        }
        return viewHolder;
    }

    /**
     * Initialize the hero layout once and keep the reference
     *
     * @param parent the parent view group
     */
    private void initChannelHeroLayout(ViewGroup parent) {
        // The null check makes inflation happen once; later calls keep the existing view even if
        // the parent differs.
        if (channelHeroLayout == null) {
            channelHeroLayout = (ChannelHeroLayout) LayoutInflater.from(parent
                    .getContext()).inflate(R.layout.channel_hero_layout, parent, false);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Dispatches on holder class rather than view type; GenericHolder matches no branch, so
        // loading and divider rows get no binding.
        if (holder instanceof ChannelHeroHolder) {
            setUpChannelHero((ChannelHeroHolder) holder, position);
        } else if (holder instanceof ChannelHeaderHolder) {
            setUpChannelHeader((ChannelHeaderHolder) holder, position);
        } else if (holder instanceof ChannelTopPanelHolder) {
            setUpTabBarPanel((ChannelTopPanelHolder) holder);
        } else if (holder instanceof ChannelContentItemHolder) {
            setUpChannelItem((ChannelContentItemHolder) holder, position);
        } else if (holder instanceof RetryLoadHolder) {
            setUpRetryButton((RetryLoadHolder) holder);
        }
    }

    /**
     * Adds nothing beyond the base behaviour.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Only content rows start image loads, so only they have one to cancel; this stops a load
        // started in setUpChannelItem from completing on a view that has left the screen.
        if (holder instanceof ChannelContentItemHolder) {
            ChannelContentItemHolder channelContentItemHolder = (ChannelContentItemHolder) holder;
            ImageManager.getCurrentInstance().cancelLoad(channelContentItemHolder.image);
        }
    }

    @Override
    public int getItemCount() {
        // A null manager gives an empty list instead of an exception.
        return channelItemManager != null ? channelItemManager.getNumberOfItems() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type must be one of the values handled in onCreateViewHolder.
        return channelItemManager.getChannelItem(position).getType();
    }

    /**
     * Set up channel hero
     *
     * @param channelHeroHolder the channel hero holder
     * @param position          the position in the recycler view
     */
    private void setUpChannelHero(ChannelHeroHolder channelHeroHolder, int position) {
        new ImageUtils(channelHeroHolder.itemView.getContext());
        // set header image
        channelHeroHolder.heroImage.setImageResource(screenTab.getHeaderImageResourceId());
        // header button
        channelHeroHolder.playImage.setPlayButtonData(screenTab);
        // callback for header button
        ((ChannelHeroLayout) channelHeroHolder.itemView).setCallback(new ChannelHeroLayout.Callback() {
            @Override
            public void onPlayButtonClicked() {
                listener.onLiveHeaderClicked();
            }
        });
        // set up data
        ((ChannelHeroLayout) channelHeroHolder.itemView).setChannelData(screenTab);

        // Tags the mask container with the tab name plus a fixed suffix, built the same way as
        // header tags, which use the tab name plus the header id.
        channelHeroHolder.tabBarMaskContainer.setTag(screenTab.getName() + "2");
        // The mask container is bound to the adapter's tab bar mask container so the tab bar area
        // can stick outside the list.
        channelHeroHolder.tabBarMaskContainer.setStickyHeaderExternalContainer(tabBarMaskContainer);

        // colors
        channelHeroHolder.now.setTextColor(getColour(channelHeroHolder, screenTab.getNowColorResourceId()));
        // Labels ("now", "next") take the tab's accent colour, while times and titles take its
        // text colour.
        channelHeroHolder.now_time.setTextColor(getColour(channelHeroHolder, screenTab.getNowTextResourceId()));
        channelHeroHolder.now_title.setTextColor(getColour(channelHeroHolder, screenTab.getNowTextResourceId()));
        channelHeroHolder.next.setTextColor(getColour(channelHeroHolder, screenTab.getNextColorResourceId()));
        channelHeroHolder.next_time.setTextColor(getColour(channelHeroHolder, screenTab.getNextTextResourceId()));
        channelHeroHolder.next_title.setTextColor(getColour(channelHeroHolder, screenTab.getNextTextResourceId()));
        // The curve is a bitmap cropped by ImageUtils.cropIt from the tab's panel colour drawable,
        // so its colour follows the tab.
        channelHeroHolder.curve.setImageBitmap(ImageUtils.cropIt(channelHeroHolder.itemView.getResources(),
                getDrawable(channelHeroHolder, screenTab.getChannelPanelColorResourceId())));
        // The promo views are absent from some hero layouts, where findViewById returned null;
        // only watch is checked, so watchText is assumed present whenever watch is.
        if (channelHeroHolder.watch != null) {
            channelHeroHolder.watch.setTextColor(getColour(channelHeroHolder, screenTab.getNowColorResourceId()));
            channelHeroHolder.watchText.setText(channelHeroHolder.itemView.getResources()
                    .getText(screenTab.getWatchLiveTextResourceId()));
            channelHeroHolder.watchText.setTextColor(getColour(channelHeroHolder, screenTab.getNowTextResourceId()));
        }
        channelHeroHolder.separator.setBackgroundColor(getColour(channelHeroHolder,
                screenTab.getPanelDividerColorResourceId()));
        // The tablet divider exists only in layouts that define it, so it is coloured only when
        // found.
        if (channelHeroHolder.separatorTablet != null) {
            channelHeroHolder.separatorTablet.setBackgroundColor(getColour(channelHeroHolder,
                    screenTab.getPanelDividerColorResourceId()));
        }
    }

    /**
     * Resolves a colour resource against the hero view's context so theme-aware lookup uses the
     * item's own context.
     */
    private int getColour(ChannelHeroHolder channelHeroHolder, int nowColorResourceId) {
        return ContextCompat.getColor(
                channelHeroHolder.itemView.getContext(),
                nowColorResourceId);
    }

    /**
     * Same lookup as getColour but for drawables, used for the curve crop.
     */
    private Drawable getDrawable(ChannelHeroHolder channelHeroHolder, int resId) {
        return ContextCompat.getDrawable(
                channelHeroHolder.itemView.getContext(),
                resId);
    }

    /**
     * Set up channel header
     *
     * @param channelHeaderHolder the channel header holder
     * @param position            the position in the recycler view
     */
    private void setUpChannelHeader(ChannelHeaderHolder channelHeaderHolder, int position) {
        // Relies on every item whose type is header being a ChannelHeaderData; a different class
        // here throws ClassCastException.
        ChannelHeaderData channelHeaderData = (ChannelHeaderData) channelItemManager.getChannelItem(position);
        // The tag combines tab name and header id, giving each header in this tab its own key for
        // the sticky container.
        channelHeaderHolder.localHeaderContainer.setTag(screenTab.getName() + channelHeaderData.getHeaderId());
        channelHeaderHolder.localHeaderContainer.setStickyHeaderExternalContainer(stickyHeaderExternalContainer);
        channelHeaderHolder.localHeaderContainer.setHeaderText(channelHeaderData.getTitle());
    }

    /**
     * Set up tab bar panel
     *
     * @param channelTopPanelHolder the channel top bar panel holder
     */
    private void setUpTabBarPanel(ChannelTopPanelHolder channelTopPanelHolder) {
        // When the inflated wrapper has no panel_behind_tab_bar view, the whole row is hidden with
        // GONE instead of showing an uncoloured area.
        if (channelTopPanelHolder.topPanel != null) {
            channelTopPanelHolder.itemView.setVisibility(View.VISIBLE);
            channelTopPanelHolder.topPanel.setBackgroundColor(channelTopPanelHolder.itemView.getResources()
                    .getColor(screenTab.getColorResourceId()));
        } else {
            channelTopPanelHolder.itemView.setVisibility(View.GONE);
        }
    }

    /**
     * Set up the retry button
     *
     * @param holder the retry button holder
     */
    private void setUpRetryButton(RetryLoadHolder holder) {
        // Each bind sets a new click listener, replacing the one from an earlier bind of this
        // recycled holder.
        holder.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRetryClicked();
            }
        });
    }

    /**
     * Set up channel item
     *
     * @param channelContentItemHolder the content item holder
     * @param position                 the position in the recycler view
     */
    private void setUpChannelItem(ChannelContentItemHolder channelContentItemHolder, final int position) {
        // The item is cast to ChannelContentItem but used through its ChannelContentData view for
        // the text and image fields.
        final ChannelContentData data = (ChannelContentItem) channelItemManager.getChannelItem(position);

        channelContentItemHolder.title.setText(data.getTitle());
        channelContentItemHolder.title.setTextColor(
                channelContentItemHolder.itemView.getContext().getResources()
                        .getColor(screenTab.getReadableColorResourceId()));
        channelContentItemHolder.date.setText(data.getDate());
        channelContentItemHolder.synopsis.setText(data.getSynopsis());

        // wait for the layout to know the image width before loading the image
        setChannelItemImageLayoutWidth(channelContentItemHolder, data);
        // Layout can report a zero width before the row is measured; the first non-zero width
        // triggers one load sized to that many pixels, and the listener then removes itself so
        // later layouts do not reload.
        channelContentItemHolder.image.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (view.getWidth() != 0) {
                    ImageManager.getCurrentInstance().loadImage(((ImageView) view), data.getImageUrl(), view.getWidth());
                    view.removeOnLayoutChangeListener(this);
                }
            }
        });

        // The position is captured at bind time and looked up again on tap, so the click reports
        // the item found at that index when tapped.
        channelContentItemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClicked(((ChannelContentItem) channelItemManager.getChannelItem(position)).getData());
            }
        });

    }

    /**
     * Set up image layout width as percentage of the screen
     *
     * @param channelContentItemHolder the content holder
     * @param data                     the data for this item
     */
    private void setChannelItemImageLayoutWidth(ChannelContentItemHolder channelContentItemHolder,
                                                ChannelContentData data) {
        // The cast requires the image's parent to be a PercentFrameLayout; another parent type
        // throws ClassCastException.
        PercentFrameLayout.LayoutParams params = (PercentFrameLayout.LayoutParams)
                channelContentItemHolder.image.getLayoutParams();
        // For example a recent item, or any item on a phone, gets the full width fraction, while
        // an older item on other devices gets the half width fraction.
        params.getPercentLayoutInfo().widthPercent =
                getImageWidthAsPercent(channelContentItemHolder.itemView.getContext(), data.isRecent());
        channelContentItemHolder.image.setLayoutParams(params);
    }

    /**
     * Get width in percent for the image depending on recency and device type
     *
     * @return width percentage
     */
    private float getImageWidthAsPercent(Context context, boolean isRecent) {
        // Recency wins over device type: a recent item is full width on every device.
        float factorPercentage;
        if (isRecent || DeviceType.getDeviceTypeByInt(context) == DeviceType.PHONE) {
            factorPercentage = getFraction(context, R.fraction.channel_screen_full_width_perc);
        } else {
            factorPercentage = getFraction(context, R.fraction.channel_screen_half_width_perc);
        }
        return factorPercentage;
    }

    private float getFraction(Context context, int fractionId) {
        // Base and parent base are both 1, so the resource's fraction comes back unscaled; a
        // resource of 50% would give 0.5, the form widthPercent expects.
        return context.getResources().getFraction(fractionId, 1, 1);
    }

    /**
     * Clean operations on destroy
     */
    public void onDestroy() {
        // The hero may never have been created if no hero row was shown, so the call is guarded.
        if (channelHeroLayout != null) {
            channelHeroLayout.onDestroy();
        }
    }

    /**
     * Holder for type retry
     */
    static class RetryLoadHolder extends RecyclerView.ViewHolder {

        /**
         * The view that triggers onRetryClicked; it is looked up once here and its listener set in
         * setUpRetryButton.
         */
        final View retryButton;

        public RetryLoadHolder(View v) {
            super(v);
            retryButton = v.findViewById(R.id.channel_retry_button);
        }
    }

    /**
     * Holder for type progress or horizontal divider (no data)
     */
    static class GenericHolder extends RecyclerView.ViewHolder {

        /**
         * No views are looked up because loading and divider rows are never bound.
         */
        public GenericHolder(View v) {
            super(v);
        }
    }

    /**
     * Holder for type top panel that is the wrapper to the real tab bar.
     * This is where the tab color is displayed.
     */
    static class ChannelTopPanelHolder extends RecyclerView.ViewHolder {

        /**
         * Null when the inflated wrapper lacks panel_behind_tab_bar, which setUpTabBarPanel uses
         * to hide the row.
         */
        final View topPanel;

        public ChannelTopPanelHolder(View v) {
            super(v);
            topPanel = v.findViewById(R.id.panel_behind_tab_bar);
        }
    }

    /**
     * Holder for type header
     */
    static class ChannelHeaderHolder extends RecyclerView.ViewHolder {

        /**
         * The sticky container that setUpChannelHeader tags, connects to the external container
         * and fills with the title.
         */
        final ChannelStickyHeaderContainer localHeaderContainer;

        public ChannelHeaderHolder(View v) {
            super(v);
            localHeaderContainer = (ChannelStickyHeaderContainer) v.findViewById(R.id.channel_header_container);
        }
    }

    /**
     * Holder for type hero
     */
    static class ChannelHeroHolder extends RecyclerView.ViewHolder {
        /**
         * Child views of the shared hero layout, looked up once so each bind only sets data and
         * colours.
         */
        final ImageView heroImage;
        final PlayImageView playImage;
        final ChannelStickyHeaderContainer tabBarMaskContainer;
        final ItvTextView now;
        final ItvTextView now_time;
        final ItvTextView now_title;
        final ItvTextView next;
        final ItvTextView next_time;
        final ItvTextView next_title;
        final ImageView curve;
        /**
         * watch, watchText and separatorTablet may be null when the inflated hero layout does not
         * contain them.
         */
        final ItvTextView watch;
        final ItvTextView watchText;
        final View separatorTablet;
        final View separator;

        public ChannelHeroHolder(View v) {
            super(v);
            heroImage = (ImageView) v.findViewById(R.id.channel_hero_ident_image);
            playImage = (PlayImageView) v.findViewById(R.id.channel_hero_play_image);
            // The mask container is a sticky container like the headers, bound to the tab bar mask
            // container in setUpChannelHero.
            tabBarMaskContainer = (ChannelStickyHeaderContainer) v.findViewById(R.id.channel_hero_tab_bar_mask_container);
            /* EPG schedule */
            now = (ItvTextView) v.findViewById(R.id.channel_hero_on_now);
            now_time = (ItvTextView) v.findViewById(R.id.channel_hero_on_now_time);
            now_title = (ItvTextView) v.findViewById(R.id.channel_hero_title);
            next = (ItvTextView) v.findViewById(R.id.channel_hero_next);
            next_time = (ItvTextView) v.findViewById(R.id.channel_hero_next_time);
            next_title = (ItvTextView) v.findViewById(R.id.channel_hero_next_title);
            curve = (ImageView) v.findViewById(R.id.channel_hero_curve);
            watch = (ItvTextView) v.findViewById(R.id.promo_title);
            watchText = (ItvTextView) v.findViewById(R.id.promo_text);
            separatorTablet = v.findViewById(R.id.channel_vertical_divider_tablet);
            separator = v.findViewById(R.id.channel_vertical_divider);
        }
    }

    /**
     * Holder for type channel item
     */
    static class ChannelContentItemHolder extends RecyclerView.ViewHolder {

        /**
         * The image is sized by setChannelItemImageLayoutWidth and loaded on layout; its pending
         * load is cancelled when the row detaches.
         */
        final ImageView image;
        final ItvTextView title;
        final ItvTextView date;
        final ItvTextView synopsis;

        public ChannelContentItemHolder(View v) {
            super(v);
            // Each child is found once per holder, so recycled rows reuse these references across
            // binds.
            image = (ImageView) v.findViewById(R.id.channel_content_item_image);
            title = (ItvTextView) v.findViewById(R.id.channel_content_item_title);
            date = (ItvTextView) v.findViewById(R.id.channel_content_item_date);
            synopsis = (ItvTextView) v.findViewById(R.id.channel_content_item_synopsis);
        }
    }

}
