// Stands in for Glide's FileLoader.FileOpener,
// under the name the decompiled app.core.util.{ProjectUtils,StreamLoaderFactory} (R8 merges of library roles) implement.
package loader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface FileOpener {
    Object open(File file) throws FileNotFoundException;

    void close(Object source) throws IOException;

    Class getDataClass();
}
