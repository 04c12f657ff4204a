// Stands in for fetch2's generated DownloadDatabase_Impl (fetch2 and Room are not served here), the target
// the decompiled app.download.MultiRoleHolder opens and checks.
package com.tonyodev.fetch2.database;

public final class DownloadDatabase_Impl extends DownloadDatabase {
}
