/*
 * Turns a string into an Android Uri by passing it to Uri.parse.
 */
package com.valbelio.itvplayer.exoplayer;

import android.net.Uri;

public class UriWrapper {

    public Uri parse(String uriString) {
        return Uri.parse(uriString);
    }
}
