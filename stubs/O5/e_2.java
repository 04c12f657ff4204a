// Stands in for fastadapter's default id distributor (IIdDistributor.DEFAULT) under the minified name
// the decompiled P5.a_2 takes it from: e is a t2.c_2 whose counter starts at -1, so the first id it
// gives is -2 and none is -1, the mark of an item without an id.
package O5;

import java.util.concurrent.atomic.AtomicLong;

public final class e_2 {
    public static final t2.c_2 e = new t2.c_2(new AtomicLong(-1L));

    private e_2() {
    }
}
