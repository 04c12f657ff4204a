/*
 * Two-mode function applied to a folder's DocumentFile children. Mode 0 is the filter predicate,
 * and any other mode maps a file to an ImageItem. The filter accepts regular files whose MIME type
 * starts with image/, video/ or application/json. The mapper picks the item type from the same
 * prefixes, defaulting to an image.
 */
package wallpaper.source;

import androidx.documentfile.provider.DocumentFile;

import kotlin.jvm.functions.Function1;

import media.ImageItem;
import media.ImageType;

import runtime.NullChecks;

import kotlin.text.StringsKt;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class MediaFileFunction implements Function1 {
    public final LocalWallpaperSource owner;
    public final int mode;

    public MediaFileFunction(LocalWallpaperSource owner,
                             int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj) {
        int idx = this.mode;
        DocumentFile file = (DocumentFile) obj;
        switch (idx) {
            case 0: {
                NullChecks.checkParameter("f", file);
                boolean isValid = false;
                if (file.isFile()) {
                    String mime = file.getType();
                    if (mime == null) {
                        mime = "";
                    }
                    this.owner.getClass();
                    // Prefix matching here is case-sensitive, while the mapper lowercases first.
                    // So a type reported as "Video/mp4" is rejected by this filter. A file with no
                    // reported type gets an empty string and is rejected.
                    if (StringsKt.startsWith(mime, "image/", false)
                            || StringsKt.startsWith(mime, "video/", false)
                            || StringsKt.startsWith(mime, "application/json", false)) {
                        isValid = true;
                    }
                }

                return isValid;
            }
            default:
                NullChecks.checkParameter("file", file);
                // The item keeps the document URI in string form as its path, so content URIs stay
                // content URIs.
                String path = file.getUri().toString();
                NullChecks.checkValue("toString(...)", path);
                LocalWallpaperSource wallpaperSource = this.owner;
                wallpaperSource.getClass();
                String mime = file.getType();
                // A null MIME type keeps the IMAGE default. JSON is checked before video, and
                // image/ or any other type maps to IMAGE.
                ImageType mediaType = ImageType.IMAGE;
                if (mime != null) {
                    String lower =
                            mime
                                    .toLowerCase(Locale.getDefault())
                    ;
                    NullChecks.checkValue("toLowerCase(...)", lower);
                    if (StringsKt.startsWith(lower, "application/json", false)) {
                        mediaType = ImageType.LOTTIE;
                    } else if (StringsKt.startsWith(lower, "video/", false)) {
                        mediaType = ImageType.VIDEO;
                    }
                }

                int typeCode = mediaType.code;
                return new ImageItem(
                        path,
                        typeCode,
                        0,
                        null,
                        null,
                        null,
                        null,
                        124
                );
        }
    }
}
