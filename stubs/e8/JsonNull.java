// Stands in for kotlinx-serialization-json's JsonNull, the JSON null of the decompiled copy e8.* (read by
// e8.JsonPrimitiveSerializer): one instance, whose content is "null".
package e8;

public final class JsonNull extends JsonPrimitive {
    public static final JsonNull INSTANCE = new JsonNull();

    private JsonNull() {
    }

    @Override
    public String getContent() {
        return "null";
    }

    @Override
    public boolean isString() {
        return false;
    }
}
