package com.valbelio.itvplayerlibrary.exoplayer;

import android.net.Uri;

/**
 * Wrapper class for parsing a given string into a URI
 */
public class UriWrapper {

    public UriWrapper() {
    }

    public Uri parse(String url) {
        return Uri.parse(url);
    }
}
