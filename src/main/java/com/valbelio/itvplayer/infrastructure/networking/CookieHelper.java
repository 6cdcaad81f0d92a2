package com.valbelio.itvplayer.infrastructure.networking;

/**
 * CookieHelper contains all the configuration data which is common to cookie management.
 */
public class CookieHelper {

    /** MID_COOKIE_NAME is the identifier of the mid cookie and is used to retrieve the cookie. */
    public static final String MID_COOKIE_NAME = "mid";
    /** HINT_COOKIE_NAME is the identifier of the hint cookie and is used to retrieve the cookie. */
    public static final String HINT_COOKIE_NAME = "Hint";

    /** COOKIES_URL is a named constant for the apex url of the platform. */
    public static final String COOKIES_URL = "http://media.example";
}
