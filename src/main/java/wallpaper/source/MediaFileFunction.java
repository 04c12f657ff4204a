package wallpaper.source;

import documents.DocFile;

import functions.Mapper;

import media.ImageItem;
import media.ImageType;

import runtime.NullChecks;

import text.StringHelper;

import java.util.Locale;

/**
 * Mode 0 is a filter predicate over files. Any other mode maps a file to an ImageItem.
 */
public final class MediaFileFunction implements Mapper {
    public final LocalWallpaperSource owner;
    public final int mode;

    public MediaFileFunction(LocalWallpaperSource owner,
                             int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public Object apply(Object obj) {
        int idx = this.mode;
        DocFile file = (DocFile) obj;
        switch (idx) {
            case 0: {
                NullChecks.checkParameter("f", file);
                boolean isValid = false;
                // Directories fail. A missing MIME type counts as "" and so fails too.
                if (file.isFile()) {
                    String mime = file.getMimeType();
                    if (mime == null) {
                        mime = "";
                    }
                    this.owner.getClass();
                    // Images, videos and JSON pass by MIME prefix.
                    if (StringHelper.startsWith(mime, "image/", false)
                            || StringHelper.startsWith(mime, "video/", false)
                            || StringHelper.startsWith(mime, "application/json", false)) {
                        isValid = true;
                    }
                }

                return isValid;
            }
            default:
                NullChecks.checkParameter("file", file);
                // The item url is the file's URI string, not a filesystem path.
                String path = file.getUri().toString();
                NullChecks.checkValue("toString(...)", path);
                LocalWallpaperSource wallpaperSource = this.owner;
                wallpaperSource.getClass();
                String mime = file.getMimeType();
                ImageType mediaType = ImageType.IMAGE;
                // The type defaults to IMAGE, including when the MIME type is missing. JSON
                // becomes LOTTIE and video becomes VIDEO. The MIME type is lowercased with the
                // default locale before matching.
                if (mime != null) {
                    String lower =
                            mime
                                    .toLowerCase(Locale.getDefault())
                    ;
                    NullChecks.checkValue("toLowerCase(...)", lower);
                    if (StringHelper.startsWith(lower, "application/json", false)) {
                        mediaType = ImageType.LOTTIE;
                    } else if (StringHelper.startsWith(lower, "video/", false)) {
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
