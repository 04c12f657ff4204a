// Stands in for OkHttp's CertificateChainCleaner under the name the decompiled app.support.SupportUtils
// imports (tls.CertificateChainCleaner): it is the served cleaner and hands each chain on to the one it wraps.
package tls;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public class CertificateChainCleaner extends okhttp3.internal.tls.CertificateChainCleaner {
    private final okhttp3.internal.tls.CertificateChainCleaner cleaner;

    public CertificateChainCleaner(okhttp3.internal.tls.CertificateChainCleaner cleaner) {
        this.cleaner = cleaner;
    }

    @Override
    public List<Certificate> clean(List<? extends Certificate> chain, String hostname) throws SSLPeerUnverifiedException {
        return cleaner.clean(chain, hostname);
    }
}
