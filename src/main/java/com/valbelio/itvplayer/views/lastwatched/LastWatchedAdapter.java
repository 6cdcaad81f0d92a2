/*
 * Shows the unexpired watch history as rows, most recently watched first, each with broadcast
 * date, title, synopsis, image and a played-progress bar. The constructor injects LastWatched,
 * then fetches unexpired items; once all arrive the presenter sorts them and calls
 * updateHistoryItems to replace the list and redraw. Each row holds its own progress subscription,
 * replaced on rebind, and taps go to the Listener.
 */
package com.valbelio.itvplayer.views.lastwatched;

import air.ITVMobilePlayer.R;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.valbelio.itvplayer.screens.shared.DependencyGraphActivity;
import com.valbelio.itvplayer.screens.shared.GraphicsDelegate;
import com.valbelio.itvplayer.utils.ImageManager;
import com.valbelio.itvplayer.views.ItvTextView;
import com.valbelio.itvplayer.views.ProgressLine;
import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;
import com.valbelio.itvplayerlibrary.shared.history.HistoryItem;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;

import dagger.ObjectGraph;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

public class LastWatchedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = LastWatchedAdapter.class.getSimpleName();

    /**
     * Null until initDependencyInjection runs, so nothing that uses it may run earlier.
     */
    @Inject
    LastWatched lastWatched;

    private final LastWatchedAdapterPresenter presenter;

    @NonNull
    private final Listener listener;

    @NonNull
    private final List<HistoryItem> historyItemList;

    @NonNull
    private final GraphicsDelegate graphicsDelegate;

    public LastWatchedAdapter(@NonNull Context context, @NonNull Listener listener) {
        // Presenter and list must exist and injection must finish before updateItems, which reads
        // lastWatched and ends in the presenter.
        presenter = new LastWatchedAdapterPresenter(this);
        historyItemList = new ArrayList<>();
        this.listener = listener;
        this.graphicsDelegate = new GraphicsDelegate(context);
        initDependencyInjection(context);
        updateItems();
    }

    private void initDependencyInjection(Context context){
        // Throws ClassCastException unless the context is a DependencyGraphActivity; its graph
        // supplies HistoryController, which LastWatchedModule takes but does not provide.
        ObjectGraph rootGraph = ((DependencyGraphActivity) context).getActivityObjectGraph();
        // A fresh child graph per adapter, so each adapter gets its own singleton LastWatched.
        ObjectGraph objectGraph = rootGraph.plus(new LastWatchedModule());
        objectGraph.inject(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to the RecyclerView itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.last_watched_recycle_row, parent, false);
        return new LastWatchedItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LastWatchedItemHolder) {
            setupLastWatchedItem((LastWatchedItemHolder) holder, historyItemList.get(position));
        } else {
            // onCreateViewHolder only creates LastWatchedItemHolder, so any other holder type is
            // rejected.
            throw new IllegalArgumentException("holder type not expected " + holder);
        }
    }

    /**
     * Set up the elements within the list row.
     *
     * @param holder  The view holder that holds references to the views for the item in the list
     * @param item The last watched history item to display
     */
    private void setupLastWatchedItem(LastWatchedItemHolder holder, final HistoryItem item) {
        String date = createReadableDate(item.getViewItemData().getLastBroadcastDate());
        holder.date.setText(date);

        holder.title.setText(item.getViewItemData().getProgrammeTitle());

        holder.synopsis.setText(item.getViewItemData().getSynopsis());

        // Alpha 76 of 255, about 30% opacity, for the unfilled track; the filled part uses full
        // opacity.
        holder.progressLine.setBackgroundColor(graphicsDelegate
                .createColourWithAlphaFromResource(R.color.live_widget_itv1, 76));
        holder.progressLine.setProgressBarColour(graphicsDelegate
                .createColourWithAlphaFromResource(R.color.live_widget_itv1, 255));

        // Holders are recycled, so the query for the previous item is cancelled; its late result
        // would otherwise paint that item's progress here.
        if (holder.progressSubscription != null) {
            holder.progressSubscription.unsubscribe();
        }
        // Cleared first so the former item's progress never shows while the new query is pending.
        holder.progressLine.setProgressFraction(0f);
        holder.progressSubscription = lastWatched.getPlayedPercentage(item.getViewItemData()).subscribe(
                playedPercentage -> {
                    // A null percentage, emitted when the data or its programme metadata is
                    // missing, leaves the bar at zero.
                    if (item.getViewItemData() != null && playedPercentage != null) {
                        holder.progressLine.setProgressFraction(playedPercentage);
                    }
                });

        ImageManager.getCurrentInstance().loadImage(holder.image,
                item.getViewItemData().getImageUrl(),
                holder.image.getWidth());

        // Captures the item bound now, so a rebind replaces the listener with one for the new
        // item.
        holder.container.setOnClickListener(view -> listener.onItemClicked(item.getViewItemData(), item.getAudioDescribed()));
    }

    private String createReadableDate(GregorianCalendar dateToAdapt) {
        SimpleDateFormat sdf;
        // Whole hours drop the minutes: 21:00 prints 9 then the UK am/pm marker, while 21:30
        // prints 9.30 then the marker.
        if (dateToAdapt.get(Calendar.MINUTE) == 0) {
            sdf = new SimpleDateFormat("EEE d MMM haaa", Locale.UK);
        } else {
            sdf = new SimpleDateFormat("EEE d MMM h.mmaaa", Locale.UK);
        }
        return sdf.format(dateToAdapt.getTime());
    }

    @Override
    public int getItemCount() {
        return historyItemList.size();
    }

    public void updateItems() {
        // Items are handed over in one batch on completion; on error nothing is delivered and the
        // shown rows stay as they were.
        List<HistoryItem> items = new ArrayList<>();

        lastWatched
                .getAllUnexpiredHistoryItemsObservable()
                .subscribe(new Subscriber<HistoryItem>() {
                    @Override
                    public void onCompleted() {
                        presenter.onUnexpiredItemsReceived(items);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DebugLog.w(TAG, "Failed to get episode.  Error was: " + e.getMessage());
                    }

                    @Override
                    public void onNext(HistoryItem historyItem) {
                        items.add(historyItem);
                    }
                });
    }

    /**
     * The presenter passes an already sorted list; null clears every row, and entries are copied
     * into the adapter's own list.
     */
    void updateHistoryItems(@Nullable List<HistoryItem> listOfHistoryItems) {
        historyItemList.clear();
        if (listOfHistoryItems != null) {
            historyItemList.addAll(listOfHistoryItems);
        }
        notifyDataSetChanged();
    }

    /**
     * The flag is the tapped item's audio-described setting, so playback can start in that mode.
     */
    public interface Listener {
        void onItemClicked(ViewItemData viewItemData, boolean shouldStartUpAudioDescribed);
    }

    static class LastWatchedItemHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final ItvTextView title;
        final ItvTextView date;
        final ItvTextView synopsis;
        final ProgressLine progressLine;
        final RelativeLayout container;
        /**
         * Subscription for the item currently bound here; null before the first bind.
         */
        Subscription progressSubscription;

        public LastWatchedItemHolder(View itemView) {
            super(itemView);

            image = (ImageView) itemView.findViewById(R.id.last_watched_item_image);
            title = (ItvTextView) itemView.findViewById(R.id.last_watched_item_title);
            date = (ItvTextView) itemView.findViewById(R.id.last_watched_item_date);
            synopsis = (ItvTextView) itemView.findViewById(R.id.last_watched_item_synopsis);
            progressLine = (ProgressLine) itemView.findViewById(R.id.last_watched_progress);
            container = (RelativeLayout) itemView.findViewById(R.id.container);
        }

        @Override
        public String toString() {
            return "LastWatchedItemHolder{" +
                    "image=" + image +
                    ", title=" + title +
                    ", date=" + date +
                    ", synopsis=" + synopsis +
                    ", progressLine=" + progressLine +
                    ", container=" + container +
                    '}';
        }
    }
}
