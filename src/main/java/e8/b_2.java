/*
 * Concrete Json with nothing added. Json.Default is an instance of it.
 */
package e8;

public final class b_2 extends Json {
    public b_2(JsonConfiguration configuration, I3.C_2 serializersModule) {
        super(configuration, serializersModule);
    }
}
