// Stands in for Lottie's LottieFeatureFlag (Lottie 6.5+; the served 6.4.0 has none), under the name the
// decompiled versioning.FlagStore imports.
package features;

public enum FeatureFlag {
    MergePathsApi19
}
