// Stands in for the fetch2 (download library, not served) helper that copies one download record
// into another (app.factory.ObjectFactory kinds 10 and 11).
package copying;

import fetchcore.DownloadRequest;

import java.util.LinkedHashMap;

public final class ObjectCopier {
    private ObjectCopier() {
    }

    /** Copies every field of {@code from} into {@code to}; the headers map is copied, not shared. */
    public static void copyInto(DownloadRequest from, DownloadRequest to) {
        to.id = from.id;
        to.url = from.url;
        to.file = from.file;
        to.headers = new LinkedHashMap<>(from.headers);
        to.priority = from.priority;
        to.networkType = from.networkType;
        to.status = from.status;
        to.downloaded = from.downloaded;
        to.total = from.total;
        to.error = from.error;
    }
}
