/*
 * Maps each Channel to the channelId string that UrlProviderImpl appends to programme URLs.
 */
package com.valbelio.itvplayer.hubservices;

import com.valbelio.itvplayer.model.Channel;

class ChannelMapper
{
    static String getId(Channel channel)
    {
        String id;
        switch (channel)
        {
            case ITV1: id = "itv";
                break;
            case ITV2: id = "itv2";
                break;
            case ITVBE: id = "itvbe";
                break;
            case ITV3: id = "itv3";
                break;
            case ITV4: id = "itv4";
                break;
            case CITV: id = "citv";
                break;
            // Any Channel constant without a case here reaches this throw, so getForChannel fails
            // while building the URL instead of sending a request.
            default: throw new IllegalStateException("All Channels must be mapped!");
        }
        return id;
    }

}
