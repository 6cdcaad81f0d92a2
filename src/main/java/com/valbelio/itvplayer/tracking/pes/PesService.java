package com.valbelio.itvplayer.tracking.pes;

import com.valbelio.itvplayer.tracking.pes.payloads.DefaultPayload;
import com.valbelio.itvplayer.tracking.pes.payloads.ExtendedPayload;

/**
 * An interface responsible for defining how to send PES events to the transmission services.
 *
 * <p></p>The default implementation of this interface is the RetrofitPesService class.
 */
public interface PesService {

    /**
     * Method for sending extended PES events to the transmission services.
     *
     * @param extendedPayload the object containing the PES event
     * @see ExtendedPayload
     */
    void post(ExtendedPayload extendedPayload);

    /**
     * Method for sending default PES events to the transmission services.
     *
     * @param defaultPayload the object containing the PES event
     * @see DefaultPayload
     */
    void post(DefaultPayload defaultPayload);
}
