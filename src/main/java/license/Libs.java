/*
 * Serializable pair of a read-only library list and a read-only license set, written and read by
 * LibsSerializer. Deserialization calls the mask constructor, and the two-argument constructor is
 * for direct use.
 */
package license;

import collections.view.ReadOnlyList;
import collections.view.ReadOnlySet;

import kotlinx.serialization.internal.PluginExceptionsKt;

import java.lang.annotation.Annotation;

import runtime.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;

public final class Libs {
    public final ReadOnlyList libraries;
    public final ReadOnlySet licenses;
    /**
     * Both fields are interface-typed, so they use polymorphic serializers and the concrete
     * serializers are looked up at runtime.
     */
    public static final KSerializer[] serializers = {new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(ReadOnlyList.class), new Annotation[0]),
            new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(ReadOnlySet.class), new Annotation[0])};
    public static final LibsCompanion Companion = new LibsCompanion();

    /**
     * mask holds one bit per decoded element: bit 0 for libraries and bit 1 for licenses.
     */
    public Libs(final int mask, final ReadOnlyList libraries, final ReadOnlySet licenses) {
        // both elements must have been decoded
        if (3 != (mask & 3)) {
            // For example, mask 1 (licenses missing) fails the check, and
            // throwMissingFieldException reports the absent field using the descriptor.
            PluginExceptionsKt.throwMissingFieldException(mask, 3, LibsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.libraries = libraries;
        this.licenses = licenses;
    }

    public Libs(final ReadOnlyList libraries, final ReadOnlySet licenses) {
        // Only libraries is null-checked; licenses is stored as given.
        Intrinsics.checkNotNullParameter("libraries", libraries);
        this.libraries = libraries;
        this.licenses = licenses;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Libs)) {
            return false;
        }
        final Libs libs = (Libs) o;
        if (!Intrinsics.areEqual(this.libraries, libs.libraries)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.licenses, libs.licenses)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as licenses + 31 * libraries, over the same fields that equals
        // compares.
        return licenses.hashCode() + libraries.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Libs(libraries=" + libraries + ", licenses=" + licenses + ")";
    }
}
