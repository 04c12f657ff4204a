package app.home.card

import android.net.Uri
import actions.TvProgramItem
import com.zaldatra.projengmenu.ui.home.card.MainCardView
import images.CardImageResource
import loaderror.LoadError
import programs.ProgramEntry
import targets.ImageTarget
import targets.ViewImageTarget

/**
 * Image load callbacks for program cards; a failed load hands the program's thumbnail or poster uri to its category.
 */
class CardImageLoader(val presenter: ProgramCardPresenter) {

    /**
     * A null error is ignored. A wrong view or payload type throws a cast exception, which is
     * caught, so the failure is dropped.
     */
    fun onLoadFailed(error: LoadError?, target: ImageTarget) {
        if (error != null) {
            try {
                val parent = (target as ViewImageTarget).view.parent
                val card = parent as MainCardView
                val programmingItem = presenter.getCardData(card) as TvProgramItem? ?: return
                val details = programmingItem.payload
                val category = programmingItem.getCategory() ?: return
                val program = details as ProgramEntry
                val thumbnail = program.values.getAsString("thumbnail_uri")
                // The thumbnail uri is tried first, then the poster art uri. If neither is set,
                // the category gets null.
                var uri: Uri? = if (thumbnail == null) null else Uri.parse(thumbnail)
                if (uri == null) {
                    val posterArt = program.values.getAsString("poster_art_uri")
                    uri = if (posterArt != null) Uri.parse(posterArt) else null
                }
                category.setThumbnail(error, uri, program.getProgramId())
            } catch (e: Exception) {
            }
        }
    }

    fun onResourceReady(resource: CardImageResource, dataSource: Int, model: Any) {
        // Nothing to do once the image is shown.
    }
}
