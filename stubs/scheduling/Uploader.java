// Stands in for datatransport's uploader (Firebase datatransport, not served by any registry reachable
// here), under the name the decompiled androidx.leanback.widget.V imports; V only passes it on.
package scheduling;

public interface Uploader {
}
