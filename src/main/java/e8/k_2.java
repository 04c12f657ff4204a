/*
 * JsonElement's companion, whose serializer() always returns the JsonElementSerializer.INSTANCE
 * singleton.
 */
package e8;

public final class k_2 {
    public final Z7.a_2 serializer() {
        return JsonElementSerializer.INSTANCE;
    }
}
