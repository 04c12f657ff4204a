// Stands in for media3-exoplayer-rtsp's RtpDataChannel (not served here) under the name the decompiled
// app.core.util.ProjectUtils returns; only the type is needed.
package rtp;

public interface DataChannel {
}
