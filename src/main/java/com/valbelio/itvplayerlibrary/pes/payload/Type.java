/*
 * Event type names for the payload; PesPayloadBuilder.setType stores only getTag, a camel-case
 * string such as startUpComplete for STARTUP_COMPLETE_EVENT.
 */
package com.valbelio.itvplayerlibrary.pes.payload;

public enum Type {
    OPEN("open"),
    PLAYLIST_LOADED("playlistLoaded"),
    STARTUP_COMPLETE_EVENT("startUpComplete"),
    TRANSITION_START("transitionStart"),
    TRANSITION_END("transitionEnd"),
    BUFFER_START("bufferStart"),
    BUFFER_END("bufferEnd"),
    FATAL_ERROR("fatalError"),
    HEARTBEAT("heartbeat");

    private final String tag;

    Type(String tag) {
        this.tag = tag;
    }
    public String getTag() { return tag;}
}
