// Stands in for an unidentified minified library type that one constructor of
// app.core.util.MediaUtilsAdapter (a play-services-measurement role) takes and does not use.
// Only the type is needed.
package config;

public class ExtraConfig {
}
