// Reads the swipe direction that material's SwipeDismissBehavior keeps package-private (no getter in the
// served material 1.6.0), for app.download.MultiRoleHolder's dismiss command (see
// app/download/ServedMembers.kt).
package com.google.android.material.behavior;

public final class SwipeDismissAccess {
    private SwipeDismissAccess() {
    }

    public static int swipeDirection(SwipeDismissBehavior<?> behavior) {
        return behavior.swipeDirection;
    }
}
