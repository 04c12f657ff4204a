// Stands in for fastadapter's default interceptor (IInterceptor.DEFAULT) under the minified name the
// decompiled P5.a_2 takes it from: D gives each model back as its item.
package S5;

import kotlin.jvm.functions.Function1;

public final class c_2 implements Function1<Object, Object> {
    public static final c_2 D = new c_2();

    private c_2() {
    }

    @Override
    public Object invoke(Object model) {
        return model;
    }
}
