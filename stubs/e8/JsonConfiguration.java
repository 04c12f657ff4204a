// Stands in for kotlinx-serialization-json's JsonConfiguration, which the decompiled copy e8.Json builds for
// Json.Default (positional arguments; their names here are read from the default values they get). The
// stand-in encoder (f8.r_2) writes compact JSON and reads none of them.
package e8;

public final class JsonConfiguration {
    public final boolean prettyPrint;
    public final boolean explicitNulls;
    public final String prettyPrintIndent;
    public final boolean useArrayPolymorphism;
    public final String classDiscriminator;
    public final boolean useAlternativeNames;
    public final ClassDiscriminatorMode classDiscriminatorMode;

    public JsonConfiguration(boolean prettyPrint, boolean explicitNulls, String prettyPrintIndent,
            boolean useArrayPolymorphism, String classDiscriminator, boolean useAlternativeNames,
            ClassDiscriminatorMode classDiscriminatorMode) {
        this.prettyPrint = prettyPrint;
        this.explicitNulls = explicitNulls;
        this.prettyPrintIndent = prettyPrintIndent;
        this.useArrayPolymorphism = useArrayPolymorphism;
        this.classDiscriminator = classDiscriminator;
        this.useAlternativeNames = useAlternativeNames;
        this.classDiscriminatorMode = classDiscriminatorMode;
    }
}
