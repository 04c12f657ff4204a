// Stands in for an Iconics (com.mikepenz:iconics-*, not served here) type that R8 renamed: ITypeface,
// an icon font. Read only by app.ui.colors.MappingFunction kind 2 (Iconics' XML attribute applier,
// merged into that class), which the app never reaches.
package X5;

import com.mikepenz.iconics.typeface.ITypeface;

/** An icon font that can look its glyphs up by key (prefix_name). */
public interface IconFont extends ITypeface {
    /** The glyph for the key; a font throws for a key it doesn't have. */
    Icon getIcon(String key);
}
