/*
 * Pairs a library name with its version, and bases equality, hashing and text on both fields.
 */
package versioning;

public final class LibraryVersion {
  public final String libraryName;

  public final String version;
  
  public LibraryVersion(String libraryName, String version) {
      this.libraryName = libraryName;
      if (version == null) {
        throw new NullPointerException("Null version");
      }
      this.version = version;
    }
    
    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LibraryVersion) {
        LibraryVersion that = (LibraryVersion) o;
        return this.libraryName.equals(that.libraryName)
             && this.version.equals(that.version);
      }
      return false;
    }
    
    @Override
    public final int hashCode() {
      // Multiplies by 1000003 and XORs in each field's hash, letting int overflow wrap; the first
      // step gives 1000003 ^ libraryName.hashCode(). Objects that are equal have the same two
      // fields, so their hashes match.
      int h$ = 1;
      h$ *= 1_000_003;
      h$ ^= libraryName.hashCode();
      h$ *= 1_000_003;
      h$ ^= version.hashCode();
      return h$;
    }
    
    @Override
    public final String toString() {
      // Produces, for example, LibraryVersion{libraryName=core, version=1.2}.
      StringBuilder sb = new StringBuilder("LibraryVersion{");
      sb.append("libraryName=").append(libraryName).append(", ");
      sb.append("version=").append(version);
      return sb.append("}").toString();
    }
}
