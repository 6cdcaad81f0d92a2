/*
 * Checks URL syntax only, by trying to build a java.net.URL and returning false, with a warning
 * logged, when its constructor throws MalformedURLException; no connection is opened.
 */
package com.valbelio.itvplayerlibrary.utils;

import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * A class for validating URLs
 */
public class UrlValidator {
    public final static String TAG = UrlValidator.class.getSimpleName();

    /**
     * Each call builds a new instance.
     */
    public static UrlValidator getInstance() {
        return new UrlValidator();
    }

    public boolean isValid(String href) {
        boolean validUrl = true;
        try {
            new URL(href);
        }
        catch (MalformedURLException e) {
            DebugLog.w(TAG, "Invalid break url found: " + href);
            validUrl = false;
        }
        return validUrl;
    }
}
