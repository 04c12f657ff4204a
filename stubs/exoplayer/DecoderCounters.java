// Stands in for media3-exoplayer's DecoderCounters under the name the decompiled
// app.dispatch.DispatchTask (an R8 merge of library roles) locks on and passes with a renderer's
// disabled event (only the type is read).
package exoplayer;

public final class DecoderCounters {
}
