// Stands in for Firebase components' Deferred (not served here) under the minified name
// app.download.MultiRoleHolder hands a handler to: a runs the handler once the component is available.
package E4;

import d5.a_2;

public interface v_2 {
    void a(a_2 handler);
}
