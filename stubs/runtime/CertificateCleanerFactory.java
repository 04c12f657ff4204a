// Stands in for OkHttp's CertificateChainCleaner.Companion under the name the decompiled
// app.support.SupportUtils imports (runtime.CertificateCleanerFactory): the cleaner for a trust manager is the
// served one the platform builds.
package runtime;

import javax.net.ssl.X509TrustManager;

import tls.CertificateChainCleaner;

public final class CertificateCleanerFactory {
    public static final CertificateCleanerFactory INSTANCE = new CertificateCleanerFactory();

    private CertificateCleanerFactory() {
    }

    public CertificateChainCleaner buildChainCleaner(X509TrustManager trustManager) {
        return new CertificateChainCleaner(okhttp3.internal.tls.CertificateChainCleaner.Companion.get(trustManager));
    }
}
