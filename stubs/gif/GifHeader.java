// Stands in for Glide's GifHeader under the name the decompiled app.core.util.ProjectUtils imports: it is
// the served header.
package gif;

public class GifHeader extends com.bumptech.glide.gifdecoder.GifHeader {
}
