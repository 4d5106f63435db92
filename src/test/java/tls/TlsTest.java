/*
 * JUnit tests for two OkHttp helpers. The first covers the certificate chain cleaners, which rely
 * on a trust manager's host-aware checkServerTrusted. The second covers ConscryptSocketAdapter,
 * which writes ALPN protocols onto Conscrypt sockets. HostTrustManager provides the three-argument
 * check to both cleaners, once wrapped in X509TrustManagerExtensions and once as a reflected
 * Method, and each cleaner must return its list or wrap its failure. The adapter test builds a
 * real Conscrypt TLS socket without connecting it.
 */
package tls;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import okhttp3.Protocol;
import org.conscrypt.Conscrypt;
import org.junit.Test;

public class TlsTest {

    /** A trust manager with the hostname-aware check the cleaners call; it fails for "bad.host". */
    public static class HostTrustManager implements X509TrustManager {
        /**
         * One shared empty list, so assertSame proves the cleaner returns the trust manager's own
         * object.
         */
        public final List<X509Certificate> verified = Collections.emptyList();

        public List<X509Certificate> checkServerTrusted(X509Certificate[] chain, String authType, String host)
                throws CertificateException {
            // Rejects any authType other than RSA, and the host bad.host. Since good.host has to
            // pass, each cleaner must be calling with RSA.
            if (!"RSA".equals(authType) || host.equals("bad.host")) {
                throw new CertificateException("untrusted " + host);
            }
            return verified;
        }

        @Override public void checkClientTrusted(X509Certificate[] chain, String authType) {}
        /**
         * These two-argument checks accept anything. Only the host-aware method can make bad.host
         * fail, so the test shows which one the cleaners use.
         */
        @Override public void checkServerTrusted(X509Certificate[] chain, String authType) {}
        @Override public X509Certificate[] getAcceptedIssuers() { return new X509Certificate[0]; }
    }

    @Test
    public void cleanersReturnTheVerifiedChainOrFailUnverified() throws Exception {
        HostTrustManager tm = new HostTrustManager();
        List<Certificate> chain = Collections.emptyList();
        okhttp3.internal.tls.CertificateChainCleaner[] cleaners = {
            new AndroidCertificateChainCleaner(tm, new X509TrustManagerExtensions(tm)),
            new ReflectiveCertificateChainCleaner(tm, tm, HostTrustManager.class.getMethod(
                    "checkServerTrusted", X509Certificate[].class, String.class, String.class)),
        };
        for (okhttp3.internal.tls.CertificateChainCleaner cleaner : cleaners) {
            // An empty chain is enough because HostTrustManager never reads it.
            assertSame(tm.verified, cleaner.clean(chain, "good.host"));
            try {
                cleaner.clean(chain, "bad.host");
                fail();
            } catch (SSLPeerUnverifiedException e) {
                // Only a non-null cause is required; its type is not checked.
                assertTrue(e.getCause() != null);
            }
        }
    }

    @Test
    public void conscryptAdapterSetsAlpnOnConscryptSockets() throws Exception {
        // OkHttp sets up its Platform before it asks any socket adapter.
        okhttp3.internal.platform.Platform.Companion.get();
        ConscryptSocketAdapter adapter = new ConscryptSocketAdapter();
        assertTrue(adapter.isSupported());
        SSLContext context = SSLContext.getInstance("TLS", Conscrypt.newProvider());
        // Passing null key managers, trust managers and random source makes the context use its
        // defaults.
        context.init(null, null, null);
        SSLSocket socket = (SSLSocket) context.getSocketFactory().createSocket();
        assertTrue(adapter.matchesSocket(socket));
        // With a null hostname, the OkHttp Protocol values must come back as their ALPN strings,
        // in the same order.
        adapter.configureTlsExtensions(socket, null, Arrays.asList(Protocol.HTTP_2, Protocol.HTTP_1_1));
        assertArrayEquals(new String[] {"h2", "http/1.1"}, Conscrypt.getApplicationProtocols(socket));
        // Nothing is selected before a handshake.
        assertNull(adapter.getSelectedProtocol(socket));
    }
}
