// Stands in for an unidentified minified library type: a load task that the factory role of the
// decompiled app.core.util.ProjectUtils makes.
package upstream;

public interface LoadableTask {
}
