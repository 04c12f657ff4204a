// Stands in for an Iconics (com.mikepenz:iconics-*, not served here) type that R8 renamed: IIcon, one
// glyph of an icon font. Read only by app.ui.colors.MappingFunction kind 2 (Iconics' XML attribute
// applier, merged into that class), which the app never reaches.
package X5;

import com.mikepenz.iconics.typeface.IIcon;

/** One glyph of an icon font (the Iconics stand-in's IIcon). */
public interface Icon extends IIcon {
}
