/*
 * Event types, each with the camel-case tag that PesPayloadBuilder.setType writes into the
 * payload's type field.
 */
package com.valbelio.itvplayerlibrary.tracking.pes.payload;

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

    Type(String tag){
        this.tag = tag;
    }

    /**
     * For example, STARTUP_COMPLETE_EVENT gives "startUpComplete" and FATAL_ERROR gives
     * "fatalError".
     */
    public String getTag(){
        return this.tag;
    }
}
