package com.valbelio.itvplayer.network;

/**
 * Holds the names and URL of the cookies used by the NED.
 *
 */
public class CookieHelper {

    /**
     * Cookie names are matched as exact strings, so keep the capitalisation as written.
     */
    public static final String MID_COOKIE_NAME = "mid";

    public static final String HINT_COOKIE_NAME = "Hint";

    public static final String COOKIES_URL = "http://cookies.example";
}
