/*
 * Interface with two operations that post a full or a simple PES payload.
 */
package com.valbelio.itvplayerlibrary.pes;

import com.valbelio.itvplayerlibrary.pes.payload.FullPesPayload;
import com.valbelio.itvplayerlibrary.pes.payload.SimplePesPayLoad;

interface PesService {

    void postFullPayload(FullPesPayload fullPayload);

    void postSimplePayload(SimplePesPayLoad simplePayload);
}
