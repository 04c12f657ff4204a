// Stands in for an unidentified minified library type: the context a load task of the decompiled
// app.core.util.ProjectUtils runs in (none for the default task).
package loadsource;

public final class LoadSourceContext {
}
