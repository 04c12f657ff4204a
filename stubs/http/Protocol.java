// Stands in for OkHttp's Protocol under the name the decompiled app.support.SupportUtils imports
// (http.Protocol; the served okhttp3.Protocol is an enum, which nothing can extend): the protocols
// SupportUtils.parseProtocol names.
package http;

public enum Protocol {
    HTTP_1_0,
    HTTP_1_1,
    SPDY_3,
    HTTP_2,
    H2_PRIOR_KNOWLEDGE,
    QUIC
}
