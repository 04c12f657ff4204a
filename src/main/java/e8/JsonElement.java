package e8;

/**
 * The Companion supplies one serializer for all element kinds.
 */
public abstract class JsonElement {
    public static final k_2 Companion = new k_2();

    public JsonElement() {
    }

    // Constructor for subclasses; the argument is unused.
    public JsonElement(int i) {
    }
}
