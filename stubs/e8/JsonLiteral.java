// Stands in for kotlinx-serialization-json's JsonLiteral, the string, number and boolean values of the decompiled
// copy e8.* (read by e8.JsonPrimitiveSerializer): the value's text and whether it is a JSON string.
package e8;

public final class JsonLiteral extends JsonPrimitive {
    private final String content;
    private final boolean isString;

    public JsonLiteral(Object body, boolean isString) {
        this.content = body.toString();
        this.isString = isString;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public boolean isString() {
        return isString;
    }
}
