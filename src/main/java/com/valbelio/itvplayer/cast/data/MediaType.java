package com.valbelio.itvplayer.cast.data;

/**
 * The possible types of media that can be loaded into chromecast
 */

public enum MediaType {
    /**
     * When playing an advertisement
     */
    AD,

    /**
     * When play an ITV programme
     */
    PROGRAMME,

    /**
     * When no media type is specified, chromecast doesn't do anything but still controllable
     */
    UNKNOWN;
}
