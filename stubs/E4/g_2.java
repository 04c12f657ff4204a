// Stands in for Firebase components' ComponentFactory (not served here) under its minified name (E4.g_2),
// which app.startup.TaskDispatcher implements: h makes a component from the container.
package E4;

public interface g_2 {
    Object h(z_2 container);
}
