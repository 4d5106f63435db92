/*
 * Cleans a server certificate chain for OkHttp by passing it to X509TrustManagerExtensions, which
 * checks it for the given hostname and returns the chain it verified. Two cleaners are equal when
 * they wrap the same trustManager instance, and hashCode uses that instance's identity to match.
 */
package tls

import android.net.http.X509TrustManagerExtensions
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

class AndroidCertificateChainCleaner(
  val trustManager: X509TrustManager,
  val extensions: X509TrustManagerExtensions
) : okhttp3.internal.tls.CertificateChainCleaner() {

  override fun clean(
    chain: List<Certificate>,
    hostname: String
  ): List<Certificate> {
    return try {
      extensions.checkServerTrusted(
        (chain as List<X509Certificate>).toTypedArray(), "RSA", hostname
      )
    } catch (e: CertificateException) {
      // A failed check surfaces as SSLPeerUnverifiedException, keeping the original exception as
      // its cause.
      SSLPeerUnverifiedException(e.message).apply {
        initCause(e)
      }.let { throw it }
    }
  }

  override fun equals(other: Any?): Boolean {
    return other is AndroidCertificateChainCleaner && other.trustManager === this.trustManager
  }

  override fun hashCode(): Int {
    return System.identityHashCode(this.trustManager)
  }
}
