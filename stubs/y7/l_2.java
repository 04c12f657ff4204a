// Stand-in for Kotlin's kotlin.jvm.internal.PropertyReference1Impl under the minified name the
// decompiled code imports (y7.l_2): a property reference built from its owner, name and signature.
package y7;

import kotlin.jvm.internal.PropertyReference1Impl;

public class l_2 extends PropertyReference1Impl implements E7.c_2 {
    public l_2(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
