package com.valbelio.itvplayerlibrary.shared.infrastructure.networking;

import android.support.annotation.NonNull;

/**
 * Supplies the User-Agent value sent by the request factory and by the OkHttp clients.
 */
public interface HttpStringProvider {

    /**
     * @return String representing what type of player is running.
     */
    @NonNull
    String getUserAgent();
}
