package com.valbelio.itvplayerlibrary.peslegacy.pespayload;

/**
 *
 * Posts a payload to the player event service
 *
 */

@Deprecated
public interface PesService {

    /**
     * Sends one built payload as the body for the player event service.
     */
    void post(PesPayload body);

}
