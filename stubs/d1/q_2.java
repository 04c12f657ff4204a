// Stands in for a media3 extractor type (package androidx.media3.extractor, R8 name d1.q_2) that could
// not be identified from app.subtitle.ActionDispatcher, the only code that names it: that code hands
// it to StreamWrapper's constructor.
package d1;

public interface q_2 {
}
