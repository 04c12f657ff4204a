// Stands in for kotlinx.serialization's GeneratedSerializer (the interface of the serializers the
// plugin generates) under the minified name the app.lanvono.entity serializers implement: b gives the
// serializers of the elements, in element order.
package d8;

public interface w_2 extends Z7.a_2 {
    Z7.a_2[] b();
}
