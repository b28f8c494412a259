// Stand-in for okhttputils' HttpsUtils (not served by any reachable registry): builds the
// SSLSocketFactory and X509TrustManager for OkHttpClient.Builder.sslSocketFactory. With no
// certificates it uses the platform's default trust manager (so it accepts what the JVM or device
// trusts); given certificates, it trusts exactly those; a BKS key file adds a client key.
package com.zhy.http.okhttp.https;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class HttpsUtils {

    public static class SSLParams {
        public SSLSocketFactory sSLSocketFactory;
        public X509TrustManager trustManager;
    }

    public static SSLParams getSslSocketFactory(InputStream[] certificates, InputStream bksFile, String password) {
        try {
            KeyStore trustStore = null;
            if (certificates != null && certificates.length > 0) {
                CertificateFactory factory = CertificateFactory.getInstance("X.509");
                trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
                trustStore.load(null, null);
                for (int i = 0; i < certificates.length; i++) {
                    Certificate certificate = factory.generateCertificate(certificates[i]);
                    trustStore.setCertificateEntry("cert" + i, certificate);
                    certificates[i].close();
                }
            }
            // With no certificates, this stub uses the platform's default trust manager, whereas
            // okhttputils then accepts any server certificate. Given certificates, okhttputils
            // tries the default trust manager first and falls back to them, while this stub trusts
            // only them.
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(trustStore); // null = 平台默认信任库
            X509TrustManager trustManager = null;
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    trustManager = (X509TrustManager) tm;
                }
            }
            KeyManager[] keyManagers = null;
            if (bksFile != null && password != null) {
                KeyStore clientStore = KeyStore.getInstance("BKS");
                clientStore.load(bksFile, password.toCharArray());
                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(clientStore, password.toCharArray());
                keyManagers = kmf.getKeyManagers();
            }
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keyManagers, new TrustManager[]{trustManager}, null);
            SSLParams params = new SSLParams();
            params.sSLSocketFactory = context.getSocketFactory();
            params.trustManager = trustManager;
            return params;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
