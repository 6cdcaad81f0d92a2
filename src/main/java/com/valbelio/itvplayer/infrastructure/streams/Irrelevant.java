package com.valbelio.itvplayer.infrastructure.streams;

/**
 * Trivial class to be used when a triggered processing view will express no useful information.
 */
public enum Irrelevant {
    /**
     * This is the sole value, so any two emissions are the same instance and compare equal.
     */
    INSTANCE
}
