// Stands in for datatransport's Priority (Firebase datatransport, not served here) under the name
// the decompiled app.dispatch.DispatchTask (an R8 merge of library roles) raises a transport
// context to.
package transportapi;

public enum Priority {
    DEFAULT,
    HIGHEST
}
