// Stands in for com.mikepenz:google-material-typeface (outlined style), which the registry does
// not serve. Only the glyphs the launcher uses; the font file itself is not part of this stand-in,
// so the glyphs are drawn only when an app ships it under fontAsset.
package com.mikepenz.iconics.typeface.library.googlematerial

import com.mikepenz.iconics.typeface.IIcon
import com.mikepenz.iconics.typeface.ITypeface

/** Google's Material icons, outlined style ("gmo" prefix). */
object OutlinedGoogleMaterial : ITypeface {
    override val mappingPrefix = "gmo"
    override val fontAsset = "fonts/google-material-font-outlined.ttf"

    /** Glyphs by name, with their code points in the Material Icons Outlined font. */
    enum class Icon(override val character: Char) : IIcon {
        gmo_accessibility_new('\ue92c'),
        gmo_crop_16_9('\ue500'),
        gmo_hourglass_bottom('\uea5c'),
        gmo_image_aspect_ratio('\ue3f5'),
        gmo_input('\ue890'),
        gmo_list('\ue896'),
        gmo_maximize('\ue930'),
        gmo_palette('\ue40a'),
        gmo_power_settings_new('\ue8ac'),
        gmo_settings_applications('\ue8b9'),
        gmo_settings_backup_restore('\ue8ba'),
        gmo_settings_display('\ue8bd'),
        gmo_settings_remote('\ue8c0'),
        gmo_supervisor_account('\ue8d3'),
        gmo_swap_vert('\ue8d5'),
        gmo_verified('\uef76'),
        gmo_vertical_split('\ue949'),
        gmo_wallpaper('\ue1bc');

        override val typeface: ITypeface
            get() = OutlinedGoogleMaterial
    }
}
