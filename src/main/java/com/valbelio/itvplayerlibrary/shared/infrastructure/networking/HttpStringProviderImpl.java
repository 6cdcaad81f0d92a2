/*
 * Supplies one fixed User-Agent string for the request factory and the OkHttp interceptor.
 */
package com.valbelio.itvplayerlibrary.shared.infrastructure.networking;

import android.support.annotation.NonNull;

public final class HttpStringProviderImpl implements HttpStringProvider {


    @NonNull
    @Override
    public String getUserAgent() {
        return "ITV_Player_(Android)";
    }
}
