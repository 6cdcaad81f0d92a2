/*
 * Referrer strings, one for each live widget section, passed with the simulcast request when a
 * section is opened.
 */
package com.valbelio.itvplayer.views.livewidget;

class Referrer {

    public static final String ITV1 = "live-widget-itv";
    public static final String ITV2 = "live-widget-itv2";
    public static final String ITV3 = "live-widget-itv3";
    public static final String ITV4 = "live-widget-itv4";
    public static final String ITVBE = "live-widget-itvbe";
    public static final String CITV = "live-widget-citv";

    @interface Type { }
}
