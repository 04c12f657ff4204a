// Stand-in for a decompiled media3 audio-attributes holder that ClockReceiver's library role (kind 1,
// the audio-capabilities broadcast) names; the project never builds that role.
package attributes;

public class MediaAttributes {
}
