package tls

import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt
import q9.v_2

class ConscryptSocketAdapter : TlsSocketAdapter {

  override val isSupported: Boolean
    get() {
      return y9.c_2.e
    }

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    // Returns null for sockets that are not Conscrypt sockets.
    return if (isConscrypt(sslSocket)) {
      Conscrypt.getApplicationProtocol(sslSocket)
    } else {
      null
    }
  }

  override fun configureTlsExtensions(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<v_2>
  ) {
    // Sockets that are not Conscrypt sockets are left unconfigured.
    if (isConscrypt(sslSocket)) {
      // Session tickets are enabled before the application protocols are set.
      Conscrypt.setUseSessionTickets(sslSocket, true)
      val protocolArray = y9.g_2.c.a(protocols)
        .toTypedArray()
      Conscrypt.setApplicationProtocols(sslSocket, protocolArray)
    }
  }

  override fun isConscrypt(sslSocket: SSLSocket): Boolean {
    return Conscrypt.isConscrypt(sslSocket)
  }
}
