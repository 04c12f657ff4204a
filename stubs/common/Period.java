// Stands in for media3's Timeline.Period (final in the served media3) under the name the decompiled
// app.dispatch.DispatchTask (an R8 merge of library roles) fills: a period's uid and its offset in
// its window.
package common;

public final class Period {
    public Object uid;
    public long positionInWindowUs;
}
