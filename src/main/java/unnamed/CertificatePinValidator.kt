/*
 * Passes the handshake's peer certificates and the address host through the pinner's chain cleaner
 * and returns the cleaned list. No pin is compared here.
 */
package unnamed

import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import java.security.cert.Certificate

private class CertificatePinValidator(
    private val pinner: CertificatePinner,
    private val handshake: Handshake,
    private val address: Address,
) {
    fun validate(): List<Certificate> {
        // The !! throws NullPointerException if the pinner has no chain cleaner.
        val cleaner = pinner.certificateChainCleaner!!
        val cleanedPeerCertificates: List<Certificate> =
            cleaner.clean(handshake.peerCertificates, address.url.host)
        return cleanedPeerCertificates
    }
}
