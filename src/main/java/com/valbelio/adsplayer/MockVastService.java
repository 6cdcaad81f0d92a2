/*
 * Stands in for the ad service by mapping a VAST request URL straight to an ad item whose only
 * data is a media URL, with no network call or parsing. getAdItem picks the item by exact match
 * against the VAST constants and falls back to a default for any other URL. MockVast reports no
 * click-through and is never skippable.
 */
package com.valbelio.adsplayer;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayer.model.ad.AdClickThrough;
import com.valbelio.itvplayer.model.ad.AdItem;
import com.valbelio.itvplayer.model.tracking.Event;
import com.valbelio.itvplayer.services.AdService;

import java.util.List;

import rx.Observable;

/**
 * Mock Ad Service
 *
 *
 */
@Deprecated
final class MockVastService implements AdService {

    @Override
    public Observable<AdItem> getAdItem(String vastUrl) {

        AdItem vast;

        // A String switch calls vastUrl.hashCode(), so a null URL throws NullPointerException
        // instead of reaching the default. For example, VAST_4_XBOX leads to createVastXbox, which
        // wraps AD_VIDEO_URL_XBOX.
        switch (vastUrl) {
            case Constants.VAST_0_IDENT:
                // The ident VAST URL maps to the sting video rather than to an advert.
                vast = createVastSting();
                break;
            case Constants.VAST_1_SAINSUBURRYS:
                vast = createVastSainsburys();
                break;
            case Constants.VAST_2_EE:
                vast = createVastEE();
                break;
            case Constants.VAST_3_WHISKAS:
                vast = createVastWhiskas();
                break;
            case Constants.VAST_4_XBOX:
                vast = createVastXbox();
                break;
            default:
                vast = createVastDurex();
        }

        // Observable.just emits this single item and then completes when subscribed, so this mock
        // never signals an error downstream.
        return Observable.just(vast);
    }

    private AdItem createVastSting() {
        return new MockVast(Constants.STING_VIDEO_URL);
    }

    private AdItem createVastSainsburys() {
        return new MockVast(Constants.AD_VIDEO_URL_SAINSBURRYS);
    }

    private AdItem createVastEE() {
        return new MockVast(Constants.AD_VIDEO_URL_EE);
    }

    private AdItem createVastWhiskas() {
        return new MockVast(Constants.AD_VIDEO_URL_WHISKAS);
    }

    private AdItem createVastXbox() {
        return new MockVast(Constants.AD_VIDEO_URL_XBOX);
    }

    private AdItem createVastDurex() {
        return new MockVast(Constants.AD_VIDEO_URL_DUREX);
    }

    /**
     * A minimal ad item that carries only a media URL. Every other accessor returns a fixed empty
     * answer.
     */
    static class MockVast implements AdItem {

        private final String mediaUrl;

        MockVast(String mediaUrl) {
            this.mediaUrl = mediaUrl;
        }

        @Nullable
        @Override
        public String getMediaUrl() {
            return mediaUrl;
        }

        @Nullable
        @Override
        public AdClickThrough getClickThrough() {
            // With no click-through, callers receive null here and must not open a link.
            return null;
        }

        @NonNull
        @Override
        public List<Event> getEvents() {
            return null;
        }

        @Override
        public boolean isSkipAd() {
            // The mock ad is never skippable.
            return false;
        }

        @NonNull
        @Override
        public List<String> getErrorLinks() {
            return null;
        }

        @NonNull
        @Override
        public List<String> getImpressionLinks() {
            return null;
        }
    }
}
