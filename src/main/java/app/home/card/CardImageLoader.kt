/*
 * Glide listener for card images that, when a load fails, finds the card holding the target view
 * and reads the program shown on it. The error is then passed on to the program's category, with a
 * fallback image uri and the program id. The uri is the program's thumbnail uri, or its poster art
 * uri if it has no thumbnail. Both Glide callbacks return false, so Glide's own success and error
 * handling still runs.
 */
package app.home.card

import android.net.Uri
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.RequestListener
import actions.TvProgramItem
import app.card.BaseCardView as MainCardView
import image.PaletteImage as CardImageResource
import com.bumptech.glide.load.engine.GlideException as LoadError
import androidx.tvprovider.media.tv.BasePreviewProgram as ProgramEntry
import com.bumptech.glide.request.target.Target as ImageTarget
import com.bumptech.glide.request.target.CustomViewTarget as ViewImageTarget

/**
 * Image load callbacks for program cards; a failed load hands the program's thumbnail or poster uri to its category.
 */
class CardImageLoader(val presenter: ProgramCardPresenter) : RequestListener<CardImageResource> {

    /**
     * A null error does nothing. The target must be a view target whose view sits directly inside
     * the card, and the card's tag must be a program item; any cast or lookup that fails throws,
     * and the catch below drops it silently.
     */
    fun onLoadFailed(error: LoadError?, target: ImageTarget<*>) {
        if (error != null) {
            try {
                val parent = (target as ViewImageTarget<*, *>).view.parent
                val card = parent as MainCardView
                // This returns early when the card has no action tag, and also below when the item
                // has no category.
                val programmingItem = presenter.getCardData(card) as TvProgramItem? ?: return
                val details = programmingItem.payload
                val category = programmingItem.getCategory() ?: return
                val program = details as ProgramEntry
                // The program's content values are read by column name: the thumbnail uri comes
                // first, and the poster art uri is used only when no thumbnail is stored.
                val thumbnail = program.toContentValues().getAsString("thumbnail_uri")
                var uri: Uri? = if (thumbnail == null) null else Uri.parse(thumbnail)
                if (uri == null) {
                    val posterArt = program.toContentValues().getAsString("poster_art_uri")
                    uri = if (posterArt != null) Uri.parse(posterArt) else null
                }
                // If neither column is set, the category still gets the error and the program id,
                // with a null uri.
                category.setThumbnail(error, uri, program.id)
            } catch (e: Exception) {
            }
        }
    }

    /** false: the target still gets the failure and shows the error drawable. */
    override fun onLoadFailed(e: LoadError?, model: Any?, target: ImageTarget<CardImageResource>, isFirstResource: Boolean): Boolean {
        onLoadFailed(e, target)
        return false
    }

    /**
     * Returning false lets Glide put the loaded image into the target as usual.
     */
    override fun onResourceReady(resource: CardImageResource, model: Any, target: ImageTarget<CardImageResource>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        // Nothing to do once the image is shown.
        return false
    }
}
