// Stands in for an unidentified minified library type: the condition an edge of the decompiled
// androidx.leanback.widget.V's task graph waits on (an edge with one fires only when asked).
package flow;

public final class Condition {
}
