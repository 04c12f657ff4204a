// Stands in for kotlinx-serialization-json's ClassDiscriminatorMode, which the decompiled copy e8.Json and its
// builder e8.h_2 hold: POLYMORPHIC, the one Json.Default uses.
package e8;

public enum ClassDiscriminatorMode {
    POLYMORPHIC
}
