/*
 * Holds a set of feature flags in which setFlag and isFlagSet touch only MergePathsApi19; instance
 * is a shared slot for one store.
 */
package versioning;

import j$.util.DesugarCollections;

import features.FeatureFlag;

import java.util.HashSet;
import java.util.Set;

public final class FlagStore {
  public static volatile FlagStore instance = null;

  public final HashSet<FeatureFlag> flags;

  // Every kind starts with an empty set.
  public FlagStore(int kind) {
    flags = new HashSet<>();
  }

  /**
   * Returns whether the set changed, so setting a flag that is already set, or clearing one that
   * is absent, returns false.
   */
  public boolean setFlag(boolean value) {
    final FeatureFlag featureFlag = FeatureFlag.MergePathsApi19;
    return value ? flags.add(featureFlag) : flags.remove(featureFlag);
  }

  public Set<FeatureFlag> getFlags() {
    synchronized (flags) {
      // Callers get a read-only wrapper around the live set.
      return DesugarCollections.unmodifiableSet(flags);
    }
  }

  public boolean isFlagSet() {
    return flags.contains(FeatureFlag.MergePathsApi19);
  }
}
