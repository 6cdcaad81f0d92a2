/*
 * Channel name constants, grouped by the ChannelName annotation.
 */
package com.valbelio.itvplayerlibrary.shared.api.common;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MercuryConstants {

    public static final String CHANNEL_NAME_ITV = "ITV1";
    public static final String CHANNEL_NAME_ITV2 = "ITV2";
    public static final String CHANNEL_NAME_ITV3 = "ITV3";
    public static final String CHANNEL_NAME_ITV4 = "ITV4";
    public static final String CHANNEL_NAME_CITV = "CITV";
    public static final String CHANNEL_NAME_ITVBE = "ITVBE";
    public static final String CHANNEL_NAME_AD = "AD";

    /**
     * StringDef with SOURCE retention lets Android lint flag ChannelName-annotated values outside
     * these seven strings; the annotation is dropped at compile time and enforces nothing at
     * runtime.
     */
    @StringDef({CHANNEL_NAME_ITV, CHANNEL_NAME_ITV2, CHANNEL_NAME_ITV3, CHANNEL_NAME_ITV4, CHANNEL_NAME_CITV,
            CHANNEL_NAME_ITVBE, CHANNEL_NAME_AD})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ChannelName {
    }
}
