// Stands in for an unidentified minified library type: what a load task of the decompiled
// app.core.util.ProjectUtils loads; DEFAULT is the one its default task loads.
package loadsource;

public final class LoadSourceSpec {
    public static final LoadSourceSpec DEFAULT = new LoadSourceSpec();
}
