// Stands in for Firebase components' ComponentContainer (com.google.firebase:firebase-components, not
// served here) under its minified name (E4.z_2), which the registrars' factories in
// app.startup.TaskDispatcher take: get answers the component of a type, or null where none is registered.
package E4;

public interface z_2 {
    Object get(Class type);
}
