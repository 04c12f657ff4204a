// Stands in for datatransport's TransportFactory under the minified name app.download.MultiRoleHolder
// casts to: it is the served interface.
package b3;

import com.google.android.datatransport.TransportFactory;

public interface e_2 extends TransportFactory {
}
