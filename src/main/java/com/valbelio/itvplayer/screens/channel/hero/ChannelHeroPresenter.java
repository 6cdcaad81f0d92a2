/*
 * Drives the channel hero panel: it takes the channel a tab represents, fetches that channel's
 * now-and-next listing, and turns it into header and description pairs for the view. It also
 * starts or stops playback when the page's active state changes. onChannelDataSet must run first,
 * since every other path reads the stored channel. For the CITV channel the local hour decides the
 * text. Outside on-air hours no request is made and off-air messages are shown. Close to
 * closedown, an empty next slot gets an off-air message instead of the generic one.
 */
package com.valbelio.itvplayer.screens.channel.hero;

import air.ITVMobilePlayer.R;

import android.content.Context;

import com.valbelio.itvplayer.screens.shared.tab.ScreenTab;
import com.valbelio.itvplayer.utils.DateHelper;
import com.valbelio.itvplayer.utils.TimeUtils;
import com.valbelio.itvplayerlibrary.shared.api.whatson.WhatsOnData;
import com.valbelio.itvplayerlibrary.shared.api.whatson.WhatsOnService;

import java.util.Date;

import rx.Subscriber;

class ChannelHeroPresenter {

    private static final String TAG = ChannelHeroPresenter.class.getSimpleName();
    // CITV is only on air from 6am to 9pm.
    private static final int HOUR_WHEN_CITV_COMES_OFF_AIR = 21;
    private static final int HOUR_WHEN_CITV_COMES_ON_AIR = 6;
    /**
     * Paired with the hour before closedown in isNearToOffForCITV, so the near-closedown window
     * needs hour 20 or later and a minute value of 40 or more.
     */
    private static final int MINUTES_WHEN_CITV_WILL_COMES_OFF_AIR = 40;

    private final ChannelHeroView view;
    private final WhatsOnService whatsOnService;
    private final Context context;
    private final DateHelper helper;
    private final TimeUtils calendar;

    /**
     * Null until onChannelDataSet is called; isCITV, the listing request and the playback handler
     * all read it.
     */
    private ScreenTab channelData;

    public ChannelHeroPresenter(ChannelHeroView view,
                                WhatsOnService whatsOnService,
                                Context context,
                                DateHelper helper,
                                TimeUtils calendar) {
        this.view = view;
        this.whatsOnService = whatsOnService;
        this.context = context;
        this.helper = helper;
        this.calendar = calendar;
    }

    void onPageActiveStateChanged(boolean isPageActive) {

        if (isPageActive) {
            // Page is active
            String channelName = channelData.getName();
            // The simulcast playlist suffix is what the view receives as the channel id for
            // playback.
            String channelId = channelData.getSimulcastPlaylistSuffix();
            view.onStartPlayback(channelName, channelId);

        } else {
            // Page is not active
            view.onDeactivatePlayback();
        }
    }

    void onChannelDataSet(ScreenTab channelData) {

        this.channelData = channelData;

        // Off-air CITV skips the network request entirely; for example, at hour 22 isOnTimeForCITV
        // is false, so both slots show the off-air text.
        if (isCITV() && !isOnTimeForCITV()) {
            setCitvOut();
        } else {
            requestWhatsOnData();
        }
    }

    private void requestWhatsOnData() {

        // The channel's feed name, not its display name, selects the listing; results arrive
        // through the subscriber below.
        whatsOnService.getResult(channelData.getWhatsOnFeedChannelName()).subscribe(new Subscriber<WhatsOnData>() {
            @Override
            public void onCompleted() {
                // Drops the subscription once the stream has ended.
                unsubscribe();
            }

            @Override
            public void onError(Throwable e) {

                // The clock is read again when the error arrives, so a failure after closedown
                // shows the off-air pair and any other failure shows the on-air pair.
                if (isCITV() && !isOnTimeForCITV()) {
                    view.onWhatsOnDataFailed(
                            (String) context.getResources().getText(R.string.off_air),
                            (String) context.getResources().getText(R.string.back_at_6am));
                } else {
                    view.onWhatsOnDataFailed(
                            (String) context.getResources().getText(R.string.on_air),
                            (String) context.getResources().getText(R.string.watch_live));
                }

            }

            @Override
            public void onNext(WhatsOnData whatsOnData) {

                // Assumes getNowWhatsOnItem and getNextWhatsOnItem never return null; only the
                // programme name is tested.
                if (isNowDataEmpty(whatsOnData)) {

                    // Only programme names are tested, so an item with a name but no start date
                    // still counts as present and gets an empty time string.
                    if (isNextDataEmpty(whatsOnData)) {
                        // If both NOW and NEXT data are empty
                        if (isCITV() && isNearToOffForCITV()) {
                            setCitvNearToBeOut();
                        } else {
                            setEmptyResult();
                        }
                    } else {
                        // NOW data is empty but NEXT data is present
                        view.onWhatsNowDataReady(
                                (String) context.getResources().getText(R.string.watch_live),
                                (String) context.getResources().getText(R.string.on_air));
                        view.onWhatsNextDataReady(whatsOnData.getNextWhatsOnItem().getProgrammeName(),
                                getFormattedStartingDate(whatsOnData.getNextWhatsOnItem().getStartingTimeAsDate()));
                    }

                } else if (isNextDataEmpty(whatsOnData)) {
                    // NOW data is present but Next data is empty
                    if (isCITV() && isNearToOffForCITV()) {
                        // Near closedown, the missing next slot is filled with the back-at-6am
                        // message instead of the generic watch-live text.
                        view.onWhatsNowDataReady(whatsOnData.getNowWhatsOnItem().getProgrammeName(),
                                getFormattedStartingDate(whatsOnData.getNowWhatsOnItem().getStartingTimeAsDate()));
                        view.onWhatsNextDataReady((String) context.getResources().getText(R.string.back_at_6am),
                                (String) context.getResources().getText(R.string.off_air));
                    } else {
                        view.onWhatsNowDataReady(whatsOnData.getNowWhatsOnItem().getProgrammeName(),
                                getFormattedStartingDate(whatsOnData.getNowWhatsOnItem().getStartingTimeAsDate()));
                        view.onWhatsNextDataReady((String) context.getResources().getText(R.string.watch_live),
                                (String) context.getResources().getText(R.string.on_air));
                    }

                } else {
                    // Both NOW and NEXT data is present
                    view.onWhatsNowDataReady(whatsOnData.getNowWhatsOnItem().getProgrammeName(),
                            getFormattedStartingDate(whatsOnData.getNowWhatsOnItem().getStartingTimeAsDate()));
                    view.onWhatsNextDataReady(whatsOnData.getNextWhatsOnItem().getProgrammeName(),
                            getFormattedStartingDate(whatsOnData.getNextWhatsOnItem().getStartingTimeAsDate()));
                }
            }
        });
    }

    private boolean isNowDataEmpty(WhatsOnData whatsOnData) {
        return whatsOnData.getNowWhatsOnItem().getProgrammeName() == null;
    }

    private boolean isNextDataEmpty(WhatsOnData whatsOnData) {
        return whatsOnData.getNextWhatsOnItem().getProgrammeName() == null;
    }

    private boolean isCITV() {
        return channelData.getName().equals(context.getResources().getText(R.string.feed_name_citv));
    }

    private boolean isOnTimeForCITV() {
        int hour = calendar.getHourOfDay();
        // True only for hours 6 through 20: hour 5 gives false, 6 gives true, 20 gives true, and
        // 21 gives false.
        return !((hour >= HOUR_WHEN_CITV_COMES_OFF_AIR) || (hour < HOUR_WHEN_CITV_COMES_ON_AIR));
    }

    private boolean isNearToOffForCITV() {
        int hour = calendar.getHourOfDay();
        int minutes = calendar.getMinutesOfDay();
        // Both parts must hold: an hour of at least 20 and a minute value of at least 40. So hour
        // 20 with 45 gives true, while 20 with 30, or any hour below 20, gives false.
        return !((hour < HOUR_WHEN_CITV_COMES_OFF_AIR - 1) || (minutes < MINUTES_WHEN_CITV_WILL_COMES_OFF_AIR));
    }

    private void setCitvOut() {

        // If off air now, display message in NOW and NEXT textviews
        view.onWhatsNowDataReady(
                (String) context.getResources().getText(R.string.back_at_6am),
                (String) context.getResources().getText(R.string.off_air));
        view.onWhatsNextDataReady(
                (String) context.getResources().getText(R.string.back_at_6am),
                (String) context.getResources().getText(R.string.off_air));
    }

    /**
     * Differs from setCitvOut only in the now slot, which keeps the on-air text since the channel
     * has not yet closed down.
     */
    private void setCitvNearToBeOut() {

        // NOW and NEXT data are empty and CITV is near to going off air
        view.onWhatsNowDataReady(
                (String) context.getResources().getText(R.string.watch_live),
                (String) context.getResources().getText(R.string.on_air));
        view.onWhatsNextDataReady(
                (String) context.getResources().getText(R.string.back_at_6am),
                (String) context.getResources().getText(R.string.off_air));
    }

    private void setEmptyResult() {
        // Both WhatsNow and WhatsNext data are empty
        view.onWhatsNowDataReady(
                (String) context.getResources().getText(R.string.watch_live),
                (String) context.getResources().getText(R.string.on_air));
        view.onWhatsNextDataReady(
                (String) context.getResources().getText(R.string.watch_live),
                (String) context.getResources().getText(R.string.on_air));
    }

    private String getFormattedStartingDate(Date broadcastStartDate) {
        // A missing start date yields an empty string, so the formatter is never called with null.
        return broadcastStartDate != null ? helper.getITVFormattedTimeString(broadcastStartDate) : "";
    }
}
