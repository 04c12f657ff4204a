// Stands in for a renderer event's value (media3's AudioSink configuration) under the name the
// decompiled app.dispatch.DispatchTask (an R8 merge of library roles) posts (kind 10); only the
// type is read.
package renderer;

public final class MediaEvent {
}
