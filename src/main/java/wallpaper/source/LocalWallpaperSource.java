/*
 * Wallpaper provider that lists image, video and JSON media files from a folder whose location is
 * stored as a URI string. fetchItems turns the stored value into a DocumentFile. It uses the plain
 * file path for file URIs and the document tree API for any other scheme. listWallpapers then
 * filters that folder's direct children and maps each one to an ImageItem through the two modes of
 * MediaFileFunction. A failure anywhere on this path gives an empty list instead of an exception.
 */
package wallpaper.source;

import kotlin.collections.ArraysKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import kotlin.text.StringsKt;


import app.backup.StorageRoot;

import collections.EmptyItems;

import androidx.documentfile.provider.DocumentFile;

import timber.log.Timber;

import media.LoadOptions;

import runtime.NullChecks;

import sources.WallpaperProvider;

import android.net.Uri;
import android.provider.DocumentsContract;

import com.zaldatra.projengmenu.PTApplication;
import com.zaldatra.projengmenu.utils.PTUtils;

import java.io.File;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class LocalWallpaperSource extends WallpaperProvider {
    public static final int PRIORITY;

    static {
        PRIORITY = 0;
    }

    @Override
    public final String getTitle() {
        PTApplication.Companion.getClass();
        return PTApplication.getInstance().resolveString(2132082855);
    }

    @Override
    public final String getId() {
        return "0b52e4f1-78c9-4d65-a732-d5f95f4665b7";
    }

    @Override
    public final int getPriority() {
        return 0;
    }

    @Override
    public final boolean isLocal() {
        return true;
    }

    /**
     * Builds a file-scheme URI string from the path PTUtils returns for the wallpapers storage
     * root.
     */
    @Override
    public final String getRootUri() {
        PTUtils utils = PTUtils.instance;
        StorageRoot storageType = StorageRoot.WALLPAPERS;

        utils.getClass();

        String root = PTUtils.getProperty(storageType);
        File wallpapersDir = new File(root);

        Uri fileUri = Uri.fromFile(wallpapersDir);
        return fileUri.toString();
    }

    /**
     * Only direct children are listed, and subfolders fail the mode-0 filter because it requires
     * isFile. The sequence is lazy, so filtering and mapping both run during toList. A
     * DocumentFile that is not a directory logs a warning and gives the shared empty list.
     */
    public final List listWallpapers(DocumentFile dir) {
        if (dir.isDirectory()) {
            DocumentFile[] files = dir.listFiles();
            NullChecks.checkValue("listFiles(...)", files);
            Sequence files2;
            if (files.length == 0) {
                files2 = SequencesKt.emptySequence();
            } else {
                files2 = ArraysKt.asSequence(files);
            }
            files2 = SequencesKt.filter(files2, new MediaFileFunction(this, 0));
            files2 = SequencesKt.map(files2, new MediaFileFunction(this, 1));
            return SequencesKt.toList(files2);
        } else {
            Timber.Forest logger = Timber.Forest;
            Object[] args = new Object[0];
            logger.getClass();
            Timber.w("The wallpaper folder is not a directory", args);
            return EmptyItems.INSTANCE;
        }
    }

    @Override
    public final List fetchItems(LoadOptions loadItems) {
        List list;
        try {
            // A URI whose string form is blank falls through to the empty result at the end.
            Uri fileUri = Uri.parse(getStoredValue());
            if (fileUri
                    != null) {
                if (fileUri.toString() != null && !StringsKt.isBlank(fileUri.toString())) {
                    DocumentFile baseDir;
                    // For file URIs, a missing path becomes an empty path. Other schemes are
                    // treated as document tree URIs: the tree's root document id is used to build
                    // a document URI inside that tree before it is wrapped.
                    if (NullChecks.areEqual(fileUri.getScheme(), "file")) {
                        String path = fileUri.getPath();
                        if (path == null) {
                            path = "";
                        }
                        baseDir = DocumentFile.fromFile(new File(path));
                    } else {
                        PTApplication.Companion.getClass();
                        PTApplication context = PTApplication.getInstance();
                        String treeDocumentId = DocumentsContract.getTreeDocumentId(fileUri
                        );
                        Uri uri = DocumentsContract.buildDocumentUriUsingTree(
                                fileUri
                                ,
                                treeDocumentId);
                        baseDir = DocumentFile.fromTreeUri(context, uri);
                    }
                    list = listWallpapers(baseDir);
                    return list;
                }
            }
        } catch (Exception exception) {
            // Exceptions from parsing, resolving or listing are printed, and the method falls
            // through to the empty list below.
            exception.printStackTrace();
        }
        list = EmptyItems.INSTANCE;
        return list;
    }
}
