/*
 * Normalises a channel name: it upper-cases the name and replaces every "ITV1" with "ITV", so
 * "itv1 hd" becomes "ITV HD".
 */
package com.valbelio.itvplayer.utils;

import java.util.Locale;

public class ChannelNameHelper {

    public static String transformToUsableChannelName(String channelName) {
        return channelName.toUpperCase(Locale.UK).replace("ITV1", "ITV");
    }
}
