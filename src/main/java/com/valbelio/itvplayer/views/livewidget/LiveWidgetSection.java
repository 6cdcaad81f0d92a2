/*
 * Ties each live widget section to the referrer string and SimulcastParamId. When a section's dot
 * is clicked, the presenter reads these to start that channel's simulcast and to pick its playlist
 * suffix.
 */
package com.valbelio.itvplayer.views.livewidget;

import android.support.annotation.NonNull;

import com.valbelio.itvplayerlibrary.model.SimulcastParamId;

enum LiveWidgetSection {
    /**
     * The ITV1 section uses the "live-widget-itv" referrer, which has no 1, matching the ITV
     * channel name it is paired with.
     */
    ITV1(ChannelName.ITV, Referrer.ITV1, SimulcastParamId.ITV1),
    ITV2(ChannelName.ITV2, Referrer.ITV2, SimulcastParamId.ITV2),
    ITV3(ChannelName.ITV3, Referrer.ITV3, SimulcastParamId.ITV3),
    ITV4(ChannelName.ITV4, Referrer.ITV4, SimulcastParamId.ITV4),
    ITVBE(ChannelName.ITVBE, Referrer.ITVBE, SimulcastParamId.ITVBE),
    CITV(ChannelName.CITV, Referrer.CITV, SimulcastParamId.CITV);

    private final SimulcastParamId simulcastParamId;
    private final String referrer;

    LiveWidgetSection(ChannelName channelName,
                      @NonNull @Referrer.Type String referrer,
                      @NonNull SimulcastParamId simulcastParamId) {

        this.referrer = referrer;
        this.simulcastParamId = simulcastParamId;
    }

    public SimulcastParamId getSimulcastParamId() {
        return simulcastParamId;
    }

    public String getReferrer() {
        return referrer;
    }
}
