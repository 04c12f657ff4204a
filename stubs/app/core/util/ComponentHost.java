// Stands in for the Google measurement service's component host (play-services-measurement, not served
// here) under the name the decompiled app.core.util measurement components use: it counts the
// components made for it and those initialized.
package app.core.util;

import java.util.concurrent.atomic.AtomicInteger;

public class ComponentHost {
    public int componentCount;
    public final AtomicInteger initializedCount = new AtomicInteger();
}
