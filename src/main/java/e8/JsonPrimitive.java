/*
 * Abstract scalar JSON value whose toString returns exactly getContent(), adding nothing around
 * it.
 */
package e8;

public abstract class JsonPrimitive extends JsonElement {
    public static final A_2 Companion = new A_2();

    public abstract String getContent();

    public abstract boolean isString();

    public String toString() {
        return getContent();
    }

    public JsonPrimitive() {
        super(0);
    }
}
