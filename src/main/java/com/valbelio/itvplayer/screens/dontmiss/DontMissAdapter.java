/*
 * Binds a DontMissFeed to a RecyclerView using the item type stored in each item's tag: 1 top
 * promoted, 2 promoted, 3 grid cell, 4 loading/retry placeholder, and anything else an empty view.
 * getItemViewType reads that type, onCreateViewHolder inflates the matching holder and sizes its
 * image, and onBindViewHolder fills it. Binding copies the item's tag onto the row view so
 * DontMissDecorator can place it. Image taps and retry taps are forwarded to the listener.
 */
package com.valbelio.itvplayer.screens.dontmiss;

import air.ITVMobilePlayer.R;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Outline;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import com.valbelio.itvplayer.screens.dialogs.ITVDialogManager;
import com.valbelio.itvplayer.screens.shared.IntentHelper;
import com.valbelio.itvplayer.utils.ImageManager;
import com.valbelio.itvplayer.views.ItvTextViewLegacy;
import com.valbelio.itvplayer.views.KerningTextView;
import com.valbelio.itvplayer.views.TopCropImageView;
import com.valbelio.itvplayer.views.livewidget.LiveWidget;

public class DontMissAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Gives holders the screen width, column count and image height they use for sizing.
     */
    private final DontMissUtils utils;
    /**
     * Null until setData; while null, the adapter reports no items and binds nothing.
     */
    private DontMissFeed data;
    /**
     * Called from the click handlers; it must be set before any row is tapped, or the handler
     * throws NullPointerException.
     */
    private DontMissAdapterListener listener;
    private final ImageManager imageManager;
    private final IntentHelper intentHelper;
    private final ITVDialogManager dialogManager;

    public DontMissAdapter(
            DontMissUtils utils,
            ImageManager imageManager,
            IntentHelper intentHelper,
            ITVDialogManager dialogManager) {
        this.utils = utils;
        this.imageManager = imageManager;
        this.intentHelper = intentHelper;
        this.dialogManager = dialogManager;
    }

    public void setListener(DontMissAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    @SuppressLint("SwitchIntDef")
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, @DontMissItemType int viewType) {
        Context ctx = parent.getContext();
        RecyclerView.ViewHolder holder;
        // viewType comes from getItemViewType; 0 and any value outside 1 to 4 fall through to the
        // empty view.
        switch (viewType) {
            case 1: {
                View view = LayoutInflater.from(ctx).inflate(R.layout.dont_miss_top_promoted_item, parent, false);
                holder = new TopPromotedItemHolder(view, utils);
                break;
            }
            case 2: {
                View view = LayoutInflater.from(ctx).inflate(R.layout.dont_miss_promoted_item, parent, false);
                holder = new PromotedItemHolder(view, utils);
                break;
            }
            case 3: {
                View view = LayoutInflater.from(ctx).inflate(R.layout.dont_miss_grid_item, parent, false);
                holder = new GridItemHolder(view, utils);
                break;
            }
            case 4: {
                View view = LayoutInflater.from(ctx).inflate(R.layout.dont_miss_placeholder, parent, false);
                holder = new PlaceholderItemHolder(view);
                break;
            }
            default: {
                // A bare View whose holder tags it with zeros, so the decorator's type checks all
                // miss it.
                holder = new EmptyItemHolder(new View(ctx));
                break;
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (data != null) {
            DontMissDataItem item = getItem(position);
            // A null item returns early, leaving whatever a recycled holder showed before.
            if (item == null) {
                return;
            }
            // TopPromotedItemHolder is tested before PromotedItemHolder because it extends it; in
            // the other order, top rows would skip the live widget setup.
            if (holder instanceof TopPromotedItemHolder) {
                setTopPromotedItem((TopPromotedItemHolder) holder, item, position);
            } else if (holder instanceof PromotedItemHolder) {
                setPromotedItem((PromotedItemHolder) holder, item, position);
            } else if (holder instanceof GridItemHolder) {
                setGridItem((GridItemHolder) holder, item, position);
            } else if (holder instanceof PlaceholderItemHolder) {
                setPlaceholderItem((PlaceholderItemHolder) holder, item);
            }
        }
    }

    private void setTopPromotedItem(@NonNull TopPromotedItemHolder holder, @NonNull DontMissDataItem item, int position) {
        // The live widget is initialised on every bind, then the fields shared with plain promoted
        // rows are filled.
        holder.liveWidget.init(intentHelper, dialogManager);
        setPromotedItem(holder, item, position);
    }

    private void setPromotedItem(@NonNull PromotedItemHolder holder, @NonNull final DontMissDataItem item, final int position) {
        holder.title.setText(item.getTitle());
        holder.lastPlayed.setText(item.getLongLastBroadcastDate());
        // Screen readers get the channel and the short date on separate lines, while the visible
        // text is the long date.
        holder.lastPlayed.setContentDescription(item.getChannel() + "\n" + item.getShortLastBroadcastDate());
        // The decorator reads this tag during layout to pick offsets, translation or minimum
        // height.
        holder.itemView.setTag(item.getTag());
        // For promoted rows, holder.imageWidth is the full screen width.
        imageManager.loadImage(holder.image, item.getImageUrl(), holder.imageWidth);

        holder.channelImage.setImageResource(item.getChannelLogoResourceId());

        // position is captured at bind time, so the listener gets the position this row was last
        // bound to; rebinding replaces the listener.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClicked(position);
            }
        });
    }

    /**
     * Grid cells show the channel name as text instead of a logo, and use the short date.
     */
    private void setGridItem(@NonNull GridItemHolder holder, @NonNull DontMissDataItem item, final int position) {
        holder.title.setText(item.getTitle());
        holder.channelName.setText(item.getChannel());
        holder.lastPlayed.setText(item.getShortLastBroadcastDate());
        holder.itemView.setTag(item.getTag());
        // For grid rows, holder.imageWidth is the screen width divided by the span count.
        imageManager.loadImage(holder.image, item.getImageUrl(), holder.imageWidth);

        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClicked(position);
            }
        });
    }

    private void setPlaceholderItem(@NonNull PlaceholderItemHolder holder, @NonNull DontMissDataItem item) {
        holder.itemView.setTag(item.getTag());

        holder.retryMessage.setText(R.string.retry_message);
        holder.retryButton.setText(R.string.retry);

        holder.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRetryClicked();
            }
        });

        // Casts the whole feed, not the item, so a placeholder row binds only while the current
        // feed is a DontMissPlaceholder. isShowSpinner then shows exactly one of the loading and
        // retry views.
        if(((DontMissPlaceholder) data).isShowSpinner()) {
            holder.loadingView.setVisibility(View.VISIBLE);
            holder.retryView.setVisibility(View.GONE);
        } else {
            holder.retryView.setVisibility(View.VISIBLE);
            holder.loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Row count comes straight from the feed, or 0 when there is none.
        return data == null ? 0 : data.getNumberOfItems();
    }

    @Override
    @DontMissItemType
    public int getItemViewType(int pos) {
        // Every item must carry a tag before types are requested, since the type is read from it.
        return data == null ? 0 : getItem(pos).getTag().getItemType();
    }

    private DontMissDataItem getItem(int position) {
        // Range and null handling are left to the feed.
        return data.getItem(position);
    }

    /**
     * notifyDataSetChanged is called only when a feed was already held, including when it is
     * replaced with null. Setting a feed while none is held sends no notification.
     */
    public void setData(DontMissFeed data) {
        boolean hadData = this.data != null;
        this.data = data;
        if(hadData) {
            notifyDataSetChanged();
        }
    }

    public DontMissFeed getData() {
        return data;
    }

    static class EmptyItemHolder extends RecyclerView.ViewHolder {
        public EmptyItemHolder(View itemView) {
            super(itemView);
            // Both tag values are 0, so the item type matches none of the decorator's cases.
            itemView.setTag(new DontMissItemTag(0, 0));
        }
    }

    /**
     * Holds both the loading and retry views; setPlaceholderItem shows one and hides the other.
     */
    static class PlaceholderItemHolder extends RecyclerView.ViewHolder {
        final View loadingView;
        final View retryView;
        final KerningTextView retryMessage;
        final KerningTextView retryButton;

        public PlaceholderItemHolder(View itemView) {
            super(itemView);

            loadingView = itemView.findViewById(R.id.dont_miss_loading_item);
            retryView = itemView.findViewById(R.id.dont_miss_retry_item);
            this.retryMessage = (KerningTextView) itemView.findViewById(R.id.retry_message);
            this.retryButton = (KerningTextView) itemView.findViewById(R.id.retry_button);
        }
    }

    static class TopPromotedItemHolder extends PromotedItemHolder {

        /**
         * Initialised with the intent helper and dialog manager in setTopPromotedItem.
         */
        final LiveWidget liveWidget;

        public TopPromotedItemHolder(View itemView, DontMissUtils utils) {
            super(itemView, utils);
            liveWidget = (LiveWidget) itemView.findViewById(R.id.live_widget);
        }
    }

    static class PromotedItemHolder extends RecyclerView.ViewHolder {

        final TopCropImageView image;
        /** Final image width. */
        final int imageWidth;

        final KerningTextView title;
        final ItvTextViewLegacy lastPlayed;
        final ImageView channelImage;

        public PromotedItemHolder(View itemView, DontMissUtils utils) {
            super(itemView);
            image = (TopCropImageView) itemView.findViewById(R.id.dont_miss_promoted_item_image);
            // Promoted images span the full screen width, and utils.getImageHeight turns that
            // width into the image's max height.
            imageWidth = utils.getScreenWidth();
            image.setMaxHeight(utils.getImageHeight(imageWidth));
            title = (KerningTextView) itemView.findViewById(R.id.dont_miss_promoted_item_title);
            lastPlayed = (ItvTextViewLegacy) itemView.findViewById(R.id.dont_miss_promoted_item_date_time);
            channelImage = (ImageView) itemView.findViewById(R.id.dont_miss_promoted_channel_image);
        }
    }

    static class GridItemHolder extends RecyclerView.ViewHolder {

        final ImageView image;
        /** Final image width. */
        final int imageWidth;

        final int extraBorder;

        final ItvTextViewLegacy title;
        final ItvTextViewLegacy channelName;
        final ItvTextViewLegacy lastPlayed;

        public GridItemHolder(View itemView, DontMissUtils utils) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.dont_miss_grid_image);
            // Integer division: a width of 1080 with 2 spans gives 540, and 1081 with 2 spans also
            // gives 540, because the remainder is dropped.
            imageWidth = utils.getScreenWidth() / utils.getSpans(); // equal width
            extraBorder = (int) utils.getExtraBorder();

            title = (ItvTextViewLegacy) itemView.findViewById(R.id.dont_miss_grid_title);
            channelName = (ItvTextViewLegacy) itemView.findViewById(R.id.dont_miss_grid_channel);
            lastPlayed = (ItvTextViewLegacy) itemView.findViewById(R.id.dont_miss_grid_last_played);

            // Outline providers exist only from API 21, so older devices skip this call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                setOutlineProvider(image);
            }
        }

        @TargetApi(21)
        public void setOutlineProvider(View view) {
            // Checked again because the method can be called directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ViewOutlineProvider viewOutlineProvider = new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        // Example: padding 8 on left and top, right 500, bottom 300. That gives x
                        // = y = 8 and width 492, so the rect is (7, 7, 493, 300). Bottom padding
                        // is not subtracted.
                        int correction = 1;
                        int x = view.getPaddingLeft();
                        int y = view.getPaddingTop();
                        int width = view.getRight() - x;
                        int height = view.getBottom();
                        outline.setRect(x - correction, y - correction, width + correction, height);
                    }
                };

                view.setOutlineProvider(viewOutlineProvider);
            }
        }
    }

    /**
     * onItemClicked gets the position captured when the row was bound; onRetryClicked comes from
     * the placeholder's retry button.
     */
    interface DontMissAdapterListener {

        void onItemClicked(int position);

        void onRetryClicked();
    }
}
