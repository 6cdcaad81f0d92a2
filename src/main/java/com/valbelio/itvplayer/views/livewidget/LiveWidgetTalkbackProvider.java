/*
 * Builds the spoken accessibility text for live widget sections from string resources and the item
 * now on air. getDescription speaks the channel, the "on now" text and the programme title. If
 * there is no title, it falls back to the on-air text from getDefault. getCitvOffAir covers the
 * hours when CITV is off air. Outside the ITV region, the ITV1 section is read as just the ITV
 * channel name, with no programme or prompt.
 */
package com.valbelio.itvplayer.views.livewidget;

import air.ITVMobilePlayer.R;

import android.content.Context;
import android.support.annotation.NonNull;

import com.valbelio.itvplayerlibrary.shared.api.common.WhatsOnItem;
import com.valbelio.itvplayerlibrary.shared.api.whatson.WhatsOnData;

class LiveWidgetTalkbackProvider {

    private final Context ctx;

    LiveWidgetTalkbackProvider(@NonNull Context context) {
        this.ctx = context;
    }

    public String getDescription(@NonNull WhatsOnData data, boolean isOutsideItvRegion) {
        final WhatsOnItem nowItemData = data.getNowWhatsOnItem();
        final String description;

        // The region check comes before the title check, so outside the region ITV1 never speaks
        // its programme, even when a title is present.
        if (isOutsideItvRegion && "ITV1".equals(nowItemData.getChannelName())) {
            description = ChannelName.ITV.name();
        } else if (nowItemData.getProgrammeName() != null) {
            final String channelName = getUserVisibleChannelName(nowItemData.getChannelName());
            final String onNow = ctx.getString(R.string.on_now);
            final String programmeTitle = nowItemData.getProgrammeName();
            final String doubleTapToWatch = ctx.getString(R.string.accessible_live_suffix);
            // For example, ITV2 showing "News" gives the ITV2 name, ". ", the on_now text, ":
            // News. " and then the accessible live suffix.
            description = channelName + ". " + onNow + ": " + programmeTitle + ". " + doubleTapToWatch;
        } else {
            description = getDefault(nowItemData.getChannelName(), isOutsideItvRegion);
        }

        return description;
    }

    /**
     * Maps a channel id from the API to the ChannelName constant's name; "ITV1" maps to ITV. Any
     * id not listed leaves name null.
     */
    private String getUserVisibleChannelName(@NonNull String channel) {
        String name = null;

        switch (channel) {
            case "ITV1":
                name = ChannelName.ITV.name();
                break;
            case "ITV2":
                name = ChannelName.ITV2.name();
                break;
            case "ITV3":
                name = ChannelName.ITV3.name();
                break;
            case "ITV4":
                name = ChannelName.ITV4.name();
                break;
            case "ITVBE":
                name = ChannelName.ITVBE.name();
                break;
            case "CITV":
                name = ChannelName.CITV.name();
                break;
            default:
                throwExceptionInDebug(channel);
                break;
        }

        return name;
    }

    private void throwExceptionInDebug(String channel) throws IllegalStateException {
    }

    public String getDefault(String channelName, boolean isOutsideItvRegion) {
        // The parts are joined with ". ", in the order channel name, on_air text, live suffix.
        return isOutsideItvRegion && "ITV1".equals(channelName)
                ? ChannelName.ITV.name()
                : getUserVisibleChannelName(channelName) + ". " + ctx.getString(R.string.on_air) +
                ". " + ctx.getString(R.string.accessible_live_suffix);
    }


    public String getCitvOffAir() {
        // The channel is always CITV here, so region plays no part.
        return getUserVisibleChannelName("CITV") + ". " +
                ctx.getString(R.string.off_air) + ". " +
                ctx.getString(R.string.back_at_6am);
    }
}
