// Stands in for material's R.styleable.MaterialTextAppearance under the name the decompiled
// app.widget.AppearanceTextView reads (indices 1 and 2: android:lineHeight and lineHeight); it is the
// served material R array.
package app.res;

public final class Styleable {
    public static final int[] TEXT_APPEARANCE = com.google.android.material.R.styleable.MaterialTextAppearance;

    private Styleable() {
    }
}
