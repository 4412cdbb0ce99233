// Stand-in: OkHttp's Handshake, whose peer certificates are computed on first use.
package tls

import java.security.cert.Certificate

class PeerHandshake(private val certificates: () -> List<Certificate>) {
    /**
     * Calls the lambda on every read; OkHttp's Handshake computes the list once and keeps it.
     */
    fun getResultList(): List<Certificate> = certificates()
}
