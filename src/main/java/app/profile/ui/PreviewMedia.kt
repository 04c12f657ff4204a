package app.profile.ui

import androidx.media3.common.MediaItem
import androidx.media3.datasource.RawResourceDataSource
import com.zaldatra.projengmenu.R

/**
 * The clips the display profile editor can play in its preview while a profile is edited: short
 * looping test patterns shipped in res/raw. [actionResource] is the clip, [displayNameResource] its
 * name in the editor's source list. The list keeps this order, and the editor starts on the seventh
 * entry, the colour bars.
 */
enum class PreviewMedia(val actionResource: Int, val displayNameResource: Int) {
    /** Black to white across the screen: black level and banding. */
    GRAY_RAMP(R.raw.preview_gray_ramp, R.string.preview_clip_gray_ramp),

    /** Pure red, green and blue bars: saturation and hue. */
    RGB_BARS(R.raw.preview_rgb_bars, R.string.preview_clip_rgb_bars),

    /** Slowly moving colour gradients: banding and colour temperature. */
    GRADIENTS(R.raw.preview_gradients, R.string.preview_clip_gradients),

    /** A zooming fractal: sharpness and fine detail. */
    FINE_DETAIL(R.raw.preview_fine_detail, R.string.preview_clip_fine_detail),

    /** Small moving cells: deblur and blur reduction. */
    MOVING_DETAIL(R.raw.preview_moving_detail, R.string.preview_clip_moving_detail),

    /** A scrolling test chart: judder reduction. */
    MOTION_PATTERN(R.raw.preview_motion_pattern, R.string.preview_clip_motion_pattern),

    /** SMPTE HD colour bars: brightness, contrast and colour. */
    COLOR_BARS(R.raw.preview_color_bars, R.string.preview_clip_color_bars),
}

/**
 * Plays the clip [mediaResource] (a [PreviewMedia.actionResource]) in [fragment]'s preview player,
 * replacing the clip that played before. Nothing happens when the preview has no player.
 */
internal fun selectMedia(mediaResource: Int, fragment: DisplayProfileFragment) {
    val player = fragment.player ?: return
    player.setMediaItem(MediaItem.fromUri(RawResourceDataSource.buildRawResourceUri(mediaResource)))
    player.prepare()
    player.play()
}
