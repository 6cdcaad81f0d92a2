/*
 * Posts PES payloads in two shapes, SimplePesPayLoad or FullPesPayload; PesModule binds this to
 * RetrofitPesService.
 */
package com.valbelio.itvplayerlibrary.tracking.pes;

import com.valbelio.itvplayerlibrary.tracking.pes.payload.FullPesPayload;
import com.valbelio.itvplayerlibrary.tracking.pes.payload.SimplePesPayLoad;

interface PesService {

    void postSimplePayload(SimplePesPayLoad event);

    void postFullPayload(FullPesPayload event);
}
