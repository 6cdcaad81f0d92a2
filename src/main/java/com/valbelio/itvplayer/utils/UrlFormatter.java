/*
 * Rewrites an image URL's width and height values to 1920 by 1080.
 */
package com.valbelio.itvplayer.utils;

public final class UrlFormatter {

    public String getFullImgSizeUrl(String url) {
        return url.replaceAll("w=\\d*&h=\\d*", "w=1920&h=1080");
    }

}
