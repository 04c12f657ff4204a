// Stands in for a kotlinx-serialization internal under the name the decompiled app.home.{ElementsSaver,
// PrefsSaver} read before they encode (R8 left the read of its buffer, which they never use).
package prefs;

public final class JsonSupport {
    public static final byte[] buffer = new byte[0];

    private JsonSupport() {
    }
}
