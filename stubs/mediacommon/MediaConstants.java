// Stands in for media3's C constants under the name the decompiled app.core.util.ProjectUtils imports:
// the scheme UUID is media3's nil UUID.
package mediacommon;

import androidx.media3.common.C;
import java.util.UUID;

public final class MediaConstants {
    private MediaConstants() {
    }

    public static final UUID SCHEME_UUID = C.UUID_NIL;
}
