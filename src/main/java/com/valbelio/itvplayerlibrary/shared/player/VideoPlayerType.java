/*
 * Two player kinds whose toString returns a lowercase identifier, "ident" or "main", rather than
 * the constant name.
 */
package com.valbelio.itvplayerlibrary.shared.player;

public enum VideoPlayerType {

    TYPE_IDENT("ident"),
    TYPE_MAIN("main");

    private final String identifier;

    VideoPlayerType(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public String toString() {
        return this.identifier;
    }
}
