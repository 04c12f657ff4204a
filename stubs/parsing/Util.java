// Stands in for media3's Util under the name the decompiled app.support.SupportUtils imports (parsing.Util);
// inflate hands the bytes left in input to the served Util.inflate, and output then holds what it inflated.
package parsing;

import java.util.zip.Inflater;

public final class Util {
    private Util() {
    }

    /** False when input is empty or is not whole deflate data. */
    public static boolean inflate(ParsableByteArray input, ParsableByteArray output, Inflater inflater) {
        androidx.media3.common.util.ParsableByteArray source = new androidx.media3.common.util.ParsableByteArray(input.data, input.limit);
        source.setPosition(input.position);
        androidx.media3.common.util.ParsableByteArray target = new androidx.media3.common.util.ParsableByteArray();
        if (!androidx.media3.common.util.Util.inflate(source, target, inflater)) {
            return false;
        }
        output.data = target.getData();
        output.limit = target.limit();
        output.position = 0;
        return true;
    }
}
