package com.valbelio.itvplayerlibrary.player.swappingplayer.event.payload;

/**
 *
 * Simple DTO interface to allow additional HTTP details to be communicated between classes
 *
 */
public interface HttpEventPayload {

    /**
     * PlaylistHeadCheckPayload implements this alongside PlayerErrorPayload to expose HTTP status.
     */
    int getHttpStatusCode();
    String getHttpStatusMessage();

}
