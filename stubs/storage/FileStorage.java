// Stands in for a part of fetch2 (the download library, not served) that R8 inlined into
// app.factory.ObjectFactory kind 21 (the InstallAppsActivity download client).
// Here: the folder that holds downloads while they are still being written.
package storage;

import android.content.Context;

import fetchcore.DownloadRequest;

import java.io.File;

public class FileStorage {
    public final Context context;
    public final String directory;

    public FileStorage(Context context, String directory) {
        this.context = context;
        this.directory = directory;
    }

    /** The partial file of a download; its folder is created when missing. */
    public File tempFileFor(DownloadRequest download) {
        File dir = new File(directory);
        dir.mkdirs();
        return new File(dir, download.id + ".tmp");
    }
}
