package com.valbelio.itvplayerlibrary.shared.utils;

/**
 * This class provides a wrapper around util System
 */
public class SystemWrapper {

    /**
     * As an instance method, the clock can be substituted in tests.
     */
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
