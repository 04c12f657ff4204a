// Stands in for fastadapter's DefaultItemListImpl under the minified name the decompiled P5.a_2 keeps
// its items in: b is the item list, a the FastAdapter (O5.d_2) that shows them, if any.
package S5;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    public O5.d_2 a;
    public List<Object> b = new ArrayList<>();
}
