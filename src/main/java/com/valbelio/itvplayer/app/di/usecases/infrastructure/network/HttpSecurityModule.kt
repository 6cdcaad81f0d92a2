/*
 * Dagger 1 module that wires the TLS setup for HTTP connections. A security factory built with a
 * logger yields a trust manager, and that kind of factory also turns the trust manager into a TLS
 * 1.2 socket factory wrapper. The initializer then combines the wrapper with a device TLS checker.
 * Only the wrapper is a singleton.
 */
package com.valbelio.itvplayer.app.di.usecases.infrastructure.network

import com.valbelio.itvplayer.device.DeviceTlsChecker
import com.valbelio.itvplayer.infrastructure.logging.Logger
import com.valbelio.itvplayer.infrastructure.networking.tls.HttpUrlConnectionInitializer
import com.valbelio.itvplayer.infrastructure.networking.tls.HttpUrlConnectionInitializerImpl
import com.valbelio.itvplayer.infrastructure.networking.tls.NetworkConnectionSecurityFactory
import com.valbelio.itvplayer.infrastructure.networking.tls.Tls12SocketFactoryWrapper

import dagger.Module
import dagger.Provides

import javax.inject.Singleton
import javax.net.ssl.X509TrustManager

@Module(library = true, complete = false)
class HttpSecurityModule {

    @Provides
    internal fun provideItvSecurityFactory(logger: Logger) =
        NetworkConnectionSecurityFactory(logger)

    /**
     * The result is nullable, and a null trust manager is passed unchanged to
     * provideTLSv12SSLSocketFactory.
     */
    @Provides
    internal fun provideTrustManager(
        networkConnectionSecurityFactory: NetworkConnectionSecurityFactory
    ): X509TrustManager? =
        networkConnectionSecurityFactory.createTrustManager()

    @Provides
    @Singleton
    internal fun provideTLSv12SSLSocketFactory(
        x509TrustManager: X509TrustManager?,
        networkConnectionSecurityFactory: NetworkConnectionSecurityFactory
    ): Tls12SocketFactoryWrapper =
        networkConnectionSecurityFactory.createItvSslSocketFactory(x509TrustManager)

    @Provides
    fun provideHttpUrlConnectionInitializer(
        deviceTlsChecker: DeviceTlsChecker,
        tls12SocketFactoryWrapper: Tls12SocketFactoryWrapper
    ): HttpUrlConnectionInitializer = HttpUrlConnectionInitializerImpl(deviceTlsChecker, tls12SocketFactoryWrapper)
}
