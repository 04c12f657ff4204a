// Stands in for kotlinx-serialization's StringFormat under the name the decompiled
// app.home.{ElementsSaver,PrefsSaver} encode with (com.bumptech.glide.c_2.b makes it from a format): each
// call hands on to the served format.
package serialization;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;

public final class StringFormat {
    private final kotlinx.serialization.StringFormat format;

    public StringFormat(kotlinx.serialization.StringFormat format) {
        this.format = format;
    }

    @SuppressWarnings("unchecked")
    public String encodeToString(SerializationStrategy serializer, Object value) {
        return format.encodeToString(serializer, value);
    }

    public Object decodeFromString(DeserializationStrategy deserializer, String text) {
        return format.decodeFromString(deserializer, text);
    }
}
