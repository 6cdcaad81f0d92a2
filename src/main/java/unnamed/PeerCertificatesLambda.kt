/*
 * Returns the connection's handshake peer certificates cast to X509Certificate, throwing when
 * there is no handshake or a certificate is not X.509.
 */
package unnamed

import java.security.cert.X509Certificate

import okhttp3.internal.connection.RealConnection

class PeerCertificatesLambda(private val connection: RealConnection) : () -> List<X509Certificate> {
    override fun invoke(): List<X509Certificate> {
        val handshake = this.connection.handshake()!!
        return handshake.peerCertificates.map { it as X509Certificate }
    }
}
