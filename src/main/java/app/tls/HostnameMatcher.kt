package app.tls

import app.net.HostPatterns
import okio.utf8Size
import com.google.android.gms.internal.measurement.x2_2
import java.security.cert.CertificateParsingException
import java.security.cert.X509Certificate
import java.util.Locale
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLException
import javax.net.ssl.SSLSession

/**
 * A HostnameVerifier that matches the host against the dNSName and IP address
 * subject alternative names of the peer's X.509 certificate.
 *
 * The common name (CN) is ignored.
 */
object HostnameMatcher : HostnameVerifier {
    /**
     * IP-address names come first, then DNS names; the list is sized up front to hold both.
     */
    fun getSubjectNames(certificate: X509Certificate): ArrayList<String> {
        val ipNames = getSubjectAltNames(certificate, 7)
        val dnsNames = getSubjectAltNames(certificate, 2)
        return ArrayList<String>(ipNames.size + dnsNames.size).apply {
            addAll(ipNames)
            addAll(dnsNames)
        }
    }

    /**
     * Type codes follow the X.509 GeneralName tags: 2 is dNSName and 7 is iPAddress.
     */
    fun getSubjectAltNames(cert: X509Certificate, type: Int): List<String> =
        try {
            // A null result means the certificate has no SAN extension. Each entry is [type,
            // value], so shorter entries are skipped.
            cert.getSubjectAlternativeNames()?.mapNotNull {
                if (it != null && it.size >= 2) {
                    val numericType = it[0]
                    if (numericType == type) it[1] as String? else null
                } else null
            }.orEmpty()
        } catch (_: CertificateParsingException) {
            emptyList()
        }

    fun matches(host: String, certificate: X509Certificate): Boolean {
        // If host is an IP address...
        if (HostPatterns.ipAddress.matches(host)) {
            // Check if there is an IPv6 or IPv4 address that matches host
            val ipHostname = x2_2.t0(host)
            // Both sides go through the same x2_2.t0 call, so equal addresses written differently
            // still compare equal.
            return getSubjectAltNames(certificate, 7).any { x2_2.t0(it) == ipHostname }
        }

        // Length equal to UTF-8 size means every char is ASCII. Only then is the host lowercased.
        val hostAscii = if (host.length == host.utf8Size().toInt()) {
            // ASCII DNS
            host.lowercase(Locale.US)
        } else {
            // Internationalized DNS
            host
        }

        for (it in getSubjectAltNames(certificate, 2)) {
            var domain = it
            // Skip empty, corrupt domains
            if (hostAscii.isEmpty() || hostAscii.startsWith(".") || hostAscii.endsWith("..")
                || domain.isEmpty() || domain.startsWith(".") || domain.endsWith("..")
            ) {
                continue
            }

            var dnsName = hostAscii
            if (!dnsName.endsWith(".")) {
                // With a trailing dot, "example.com" and "example.com." compare equal.
                dnsName += "." // Canonical format
            }
            if (!domain.endsWith(".")) {
                domain += "." // Canonical format
            }

            domain = if (domain.length == domain.utf8Size().toInt()) {
                // ASCII DNS
                domain.lowercase(Locale.US)
            } else {
                // Internationalized DNS
                domain
            }

            if (!domain.contains("*")) {
                // No * wildcard. Can directly compare
                if (dnsName == domain) {
                    return true
                }
                continue
            }

            // Only a single leading "*." label is accepted. For example, "a*.example.com" or
            // "*.*.com" is skipped.
            if (!domain.startsWith("*.") || domain.indexOf('*', 1) != -1) {
                // Invalid wildcard
                continue
            }

            // "*." alone would match every name.
            if (dnsName.length < domain.length || domain == "*.") {
                // host name too short or wildcard * is on top level
                continue
            }

            // For "*.example.com." the suffix is ".example.com.".
            val suffix = domain.substring(1)

            if (!dnsName.endsWith(suffix)) {
                // domain doesn't match the wildcard
                continue
            }

            val preffixIndex = dnsName.length - suffix.length
            // The part before the suffix must hold no dot. "a.example.com." gives index 1 and no
            // dot, so it matches. "a.b.example.com." gives index 3 with a dot at 1, so it is
            // rejected.
            if (preffixIndex <= 0 || dnsName.lastIndexOf('.', preffixIndex - 1) == -1) {
                // Okay. * matches for single sub-domain only
                return true
            }
        }

        return false
    }

    override fun verify(host: String, session: SSLSession): Boolean =
        try {
            // Non-ASCII hosts are rejected before any certificate check.
            host.length == host.utf8Size().toInt()
                    && matches(host, session.peerCertificates[0] as X509Certificate)
        } catch (_: SSLException) {
            false
        }
}
