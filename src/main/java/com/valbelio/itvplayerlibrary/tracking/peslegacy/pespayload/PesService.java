/*
 * Contract for sending one built legacy payload, with delivery left to implementations.
 */
package com.valbelio.itvplayerlibrary.tracking.peslegacy.pespayload;

@Deprecated
public interface PesService {

    void post(PesPayload payload);

}
