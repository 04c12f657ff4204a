/*
 * Formats a set of library versions into one header string once, at construction, and keeps it
 * alongside a FlagStore.
 */
package versioning;

import java.util.Iterator;
import java.util.Set;

/** Space-separated "name/version" header built from a set of library versions. */
public final class LibraryVersionHeader {

  public final String header;

  public final FlagStore flagStore;

  public LibraryVersionHeader(Set<LibraryVersion> libraryVersions, FlagStore flagStore) {
    this.header = formatLibraries(libraryVersions);
    this.flagStore = flagStore;
  }

  /**
   * Joins the entries in the set's iteration order with single spaces and no trailing space; core
   * 1.2 and ui 3.0 give core/1.2 ui/3.0, and an empty set gives an empty string.
   */
  public static String formatLibraries(Set<LibraryVersion> libraries) {
    StringBuilder formatBuilder = new StringBuilder();
    Iterator<LibraryVersion> iterator = libraries.iterator();
    while (iterator.hasNext()) {
      LibraryVersion libraryVersion = iterator.next();
      formatBuilder.append(libraryVersion.libraryName).append('/').append(libraryVersion.version);
      if (iterator.hasNext()) {
        formatBuilder.append(' ');
      }
    }
    return formatBuilder.toString();
  }
}
