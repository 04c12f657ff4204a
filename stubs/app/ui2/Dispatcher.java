// Stands in for a part of fetch2 (the download library, not served) that R8 inlined into
// app.factory.ObjectFactory kind 21 (the InstallAppsActivity download client).
// Here: read access to the download records.
package app.ui2;

import fetchcore.DownloadRequest;
import fetchcore.FetchLauncher;

import java.util.List;

public class Dispatcher {
    public final FetchLauncher launcher;

    public Dispatcher(FetchLauncher launcher) {
        this.launcher = launcher;
    }

    /** True while a download of the same url to the same file is queued or running. */
    public boolean isPending(DownloadRequest download) {
        List<DownloadRequest> all = launcher.getAll();
        for (DownloadRequest other : all) {
            boolean open = other.status == DownloadRequest.STATUS_QUEUED
                    || other.status == DownloadRequest.STATUS_DOWNLOADING;
            if (open && other != download && other.url.equals(download.url) && other.file.equals(download.file)) {
                return true;
            }
        }
        return false;
    }
}
