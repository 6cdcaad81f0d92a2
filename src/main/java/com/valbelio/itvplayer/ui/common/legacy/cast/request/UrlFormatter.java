/*
 * Rewrites each "w=…&h=…" pair in a URL to 1920x1080.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast.request;

public final class UrlFormatter {

    public String getFullImgSizeUrl(String url) {
        url = url.replaceAll("w=\\d*&h=\\d*", "w=1920&h=1080");
        return url;
    }
}
