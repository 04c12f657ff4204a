// Stands in for media3-exoplayer's ExoPlayerImplInternal (package-private in the served media3)
// under the name the decompiled app.dispatch.DispatchTask (an R8 merge of library roles) delivers a
// message for (kind 7); only the type is read.
package exoplayer;

public final class ExoPlayerWorker {
}
