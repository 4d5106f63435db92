/*
 * Lets OkHttp set and read TLS extensions on sockets created by Conscrypt. Each socket method
 * first checks matchesSocket, so other sockets are left untouched and get a null selected
 * protocol. configureTlsExtensions enables session tickets and the ALPN list before the handshake,
 * and getSelectedProtocol reads the negotiated protocol afterwards.
 */
package tls

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.ConscryptPlatform
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.SocketAdapter
import org.conscrypt.Conscrypt

class ConscryptSocketAdapter : SocketAdapter {

  override fun isSupported(): Boolean {
    return ConscryptPlatform.isSupported
  }

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    return if (matchesSocket(sslSocket)) {
      Conscrypt.getApplicationProtocol(sslSocket)
    } else {
      null
    }
  }

  override fun configureTlsExtensions(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>
  ) {
    if (matchesSocket(sslSocket)) {
      Conscrypt.setUseSessionTickets(sslSocket, true)
      val protocolArray = Platform.alpnProtocolNames(protocols)
        .toTypedArray()
      Conscrypt.setApplicationProtocols(sslSocket, protocolArray)
    }
  }

  override fun matchesSocket(sslSocket: SSLSocket): Boolean {
    return Conscrypt.isConscrypt(sslSocket)
  }
}
