/*
 * Cleans a certificate chain by reflectively calling method on receiver with the chain as an
 * X509Certificate array, the auth type RSA and the hostname, returning the list that call gives
 * back. Equality and hashCode follow the identity of trustManager alone, not receiver or method.
 */
package tls

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

class ReflectiveCertificateChainCleaner(
  val trustManager: X509TrustManager,
  val receiver: Any,
  val method: Method
) : okhttp3.internal.tls.CertificateChainCleaner() {

  override fun clean(
    chain: List<Certificate>,
    hostname: String
  ): List<Certificate> {
    return try {
      method.invoke(
        receiver, (chain as List<X509Certificate>).toTypedArray(), "RSA", hostname
      ) as List<Certificate>
    } catch (e: InvocationTargetException) {
      // An exception thrown inside the invoked method arrives wrapped in InvocationTargetException
      // and is rethrown as SSLPeerUnverifiedException; lacking access to method becomes an
      // AssertionError.
      SSLPeerUnverifiedException(e.message).apply {
        initCause(e)
      }.let { throw it }
    } catch (e: IllegalAccessException) {
      throw AssertionError(e)
    }
  }

  override fun equals(other: Any?): Boolean {
    return other is ReflectiveCertificateChainCleaner && other.trustManager === this.trustManager
  }

  override fun hashCode(): Int {
    return System.identityHashCode(this.trustManager)
  }
}
