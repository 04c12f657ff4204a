// Stands in for a play-services-measurement internal type (not served here) that one constructor of
// app.core.util.MediaUtilsAdapter takes and does not use. Only the type is needed.
package com.google.android.gms.internal.measurement;

public class V1_2 {
}
