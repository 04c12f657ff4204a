/*
 * Presents TvProgramItem cards backed by a BasePreviewProgram. Loading a card sets its playback
 * progress and fetches the channel logo into the badge view; unbinding clears that badge request.
 * Image requests go through a shared CardImageLoader listener and retry with full disk caching on
 * error. Publishing dynamic colors also sends the program's poster details to WallpaperController.
 * Selecting a card zooms its image, shows the badge and starts a video preview coroutine, which
 * deselection or the next selection cancels.
 */
package app.home.card;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.Dispatchers;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.leanback.widget.Presenter;

import actions.Action;
import actions.TvProgramItem;

import app.card.BaseCardView;

import app.home.WallpaperController;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.RequestManager;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.RequestBuilder;

import media.RemoteSource;

public final class ProgramCardPresenter extends CardPresenter
{

    /**
     * At most one preview job is kept; any earlier job gets cancel(null) before a new one starts or the
     * card deactivates
     */
    public Job currentJob;
    /**
     * One interpolator is shared by every selection zoom animation.
     */
    public final DecelerateInterpolator interpolator;
    /**
     * Built with this presenter and attached to every request from buildImageRequest.
     */
    public final CardImageLoader listener;

    public ProgramCardPresenter(FragmentActivity activity, RequestManager glide)
    {
        super(activity, glide);
        interpolator = new DecelerateInterpolator();
        listener = new CardImageLoader(this);
    }

    @Override
    public final void onUnbindViewHolder(Presenter.ViewHolder viewHolder)
    {
        super.onUnbindViewHolder(viewHolder);
        View view = viewHolder.view;
        TvProgramItem programitem = (TvProgramItem)getCardData(view);
        // Only cards with a logo URI started a badge request in loadCardImage, so only those hand
        // their badge view to clear
        if((programitem != null ? programitem.getLogoUri() : null) != null)
        {
            ImageView badgeImageView = ((BaseCardView)view).getBadgeImageView();
            RequestManager glide = getGlideRequestManager();
            glide.clear(badgeImageView);
        }
    }

    @Override
    public final RequestBuilder buildImageRequest(Action action)
    {
        RequestBuilder request = super.buildImageRequest((TvProgramItem)action).listener(listener);
        // The error request clones the request after the listener is attached, so the retry
        // reports to the same listener but uses DiskCacheStrategy.ALL.
        request.error((RequestBuilder)request.clone().diskCacheStrategy(DiskCacheStrategy.ALL));
        return request;
    }

    @Override
    public final void publishDynamicColors(BaseCardView basecardview)
    {
        super.publishDynamicColors(basecardview);
        Action action = (TvProgramItem)getCardData(basecardview);
        if(action != null)
        {
            WallpaperController wallpapercontroller = WallpaperController.INSTANCE;
            androidx.tvprovider.media.tv.BaseProgram program = (androidx.tvprovider.media.tv.BasePreviewProgram)action.payload;
            // Each field is read from its own toContentValues call; a missing type or aspect ratio
            // becomes -1 and a missing poster URI becomes null before RemoteSource is built.
            String title = program.toContentValues().getAsString("title");
            Integer type = program.toContentValues().getAsInteger("type");
            String posterArt = program.toContentValues().getAsString("poster_art_uri");
            Uri posterUri = posterArt == null ? null : Uri.parse(posterArt);
            Integer aspectRatio = program.toContentValues().getAsInteger("poster_art_aspect_ratio");
            RemoteSource artwork = new RemoteSource(8, title, type == null ? -1 : type.intValue(), posterUri != null ? posterUri.toString() : null, aspectRatio == null ? -1 : aspectRatio.intValue());
            WallpaperController.requestWallpaper(artwork);
        }
    }

    @Override
    public final void loadCardImage(Action action, BaseCardView basecardview)
    {
        TvProgramItem programitem = (TvProgramItem)action;
        super.loadCardImage(programitem, basecardview);
        androidx.tvprovider.media.tv.BasePreviewProgram program = (androidx.tvprovider.media.tv.BasePreviewProgram)programitem.payload;
        int i;
        if(program.getDurationMillis() > 0)
        {
            Integer position = program.toContentValues().getAsInteger("last_playback_position_millis");
            int j = -1;
            if((position == null ? -1 : position.intValue()) > 0)
            {
                Integer position1 = program.toContentValues().getAsInteger("last_playback_position_millis");
                // Position over duration as a whole percent, truncated: 30000 ms of 120000 gives
                // 25, and 1000 of 3000 gives 33. No duration or no positive position leaves 0.
                i = (int)((float)(position1 != null ? position1.intValue() : j) * 100 / program.getDurationMillis());
            } else
            {
                i = 0;
            }
        } else
        {
            i = 0;
        }
        basecardview.setProgress(i);
        // 8 is View.GONE, so the badge stays hidden until onCardSelectionChanged shows it.
        basecardview.setBadgeVisibility(8);
        Uri logoUri = programitem.getLogoUri();
        if(logoUri != null)
        {
            // The logo is fit-centered into the card width and a third of the card height, e.g.
            // 300x60 for a 300x180 card.
            RequestBuilder options = getGlideRequestManager().as(Drawable.class).load(logoUri);
            ((RequestBuilder)((RequestBuilder)options.fitCenter()).override(getCardWidth(), getCardHeight() / 3)).into(basecardview.getBadgeImageView());
        } else
        if(basecardview.badgeEnabled)
            basecardview.getBadgeImageView().setImageDrawable(null);
    }

    @Override
    public final void onCardSelectionChanged(PosterCardView posterCardView, boolean flag)
    {
        super.onCardSelectionChanged(posterCardView, flag);
        TvProgramItem programitem = (TvProgramItem)getCardData(posterCardView);
        if(programitem == null)
            return;
        int i;
        // The badge becomes visible (0) only for a selected card with a logo; otherwise it is GONE
        // (8).
        if(flag && programitem.getLogoUri() != null)
            i = 0;
        else
            i = 8;
        posterCardView.setBadgeVisibility(i);
        // Selecting starts a 3000 ms zoom to 1.05 after a 300 ms delay; deselecting returns to 1.0
        // in 300 ms with no delay, on a hardware layer.
        posterCardView.getMainImageView().animate().withLayer().scaleX(flag ? 1.05F : 1.0F).scaleY(flag ? 1.05F : 1.0F).setInterpolator(interpolator).setStartDelay(flag ? 300 : 0).setDuration(flag ? 3000 : 300);
        String previewUri = ((androidx.tvprovider.media.tv.BasePreviewProgram)programitem.payload).toContentValues().getAsString("preview_video_uri");
        Uri uri;
        if(previewUri == null)
            uri = null;
        else
            uri = Uri.parse(previewUri);
        // Without a preview URI no job is cancelled or started.
        if(uri != null)
        {
            Job job = currentJob;
            if(job != null)
                job.cancel(null);
            if(flag)
            {
                kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // The coroutine runs on a new Main-dispatcher scope and runs videoPreviewCoroutine
                // for this card and uri.
                currentJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> VideoPreviewCoroutineKt.videoPreviewCoroutine(posterCardView, uri, continuation));
            } else
            {
                // Deselection calls restorePlayback, marks the card stopped and resets the static
                // BaseCardView.skipAnimations flag to false.
                posterCardView.restorePlayback();
                posterCardView.setStopped(true);
                BaseCardView.skipAnimations = false;
            }
        }
    }
}
