package app.home.card;

import M2.v_2;

import P7.A_2;
import P7.J_2;
import P7.j0_2;
import P7.q0_2;

import U7.n_2;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.leanback.widget.r0_2;

import actions.Action;
import actions.TvProgramItem;

import app.card.BaseCardView;

import app.home.WallpaperController;

import com.bumptech.glide.m_2;
import com.bumptech.glide.o_2;

import h.l_2;

import V2.a_2;

import wallpaper.ProgramArtwork;

/**
 * Program cards add a progress bar, a channel logo badge, zoom on focus and a video preview
 */
public final class ProgramCardPresenter extends CardPresenter
{

    /**
     * At most one preview job is kept; any earlier job gets c(null) before a new one starts or the
     * card deactivates
     */
    public q0_2 currentJob;
    public final DecelerateInterpolator interpolator;
    public final CardImageLoader listener;

    public ProgramCardPresenter(l_2 activity, o_2 glide)
    {
        super(activity, glide);
        interpolator = new DecelerateInterpolator();
        listener = new CardImageLoader(this);
    }

    @Override
    public final void e(r0_2 viewHolder)
    {
        super.e(viewHolder);
        View view = viewHolder.C;
        TvProgramItem programitem = (TvProgramItem)CardPresenter.getCardData(view);
        // Only cards with a logo URI started a badge request in loadCardImage, so only those hand
        // their badge view to n
        if((programitem != null ? programitem.getLogoUri() : null) != null)
        {
            ImageView badgeImageView = ((BaseCardView)view).getBadgeImageView();
            o_2 glide = glideRequestManager;
            glide.n(new m_2(badgeImageView));
        }
    }

    @Override
    public final com.bumptech.glide.l_2 buildImageRequest(Action action)
    {
        com.bumptech.glide.l_2 request = super.buildImageRequest((TvProgramItem)action).C(listener);
        request.z((com.bumptech.glide.l_2)request.clone().d(F2.o_2.a));
        return request;
    }

    @Override
    public final void applyDynamicColor(BaseCardView basecardview)
    {
        super.applyDynamicColor(basecardview);
        Action action = (TvProgramItem)CardPresenter.getCardData(basecardview);
        if(action != null)
        {
            WallpaperController wallpapercontroller = WallpaperController.INSTANCE;
            // Program columns may be missing; title and poster URI then become null, type and
            // aspect ratio -1
            g2.c_2 program = (g2.b_2)action.payload;
            String title = program.a.getAsString("title");
            Integer type = program.a.getAsInteger("type");
            String posterArt = program.a.getAsString("poster_art_uri");
            Uri posterUri = posterArt == null ? null : Uri.parse(posterArt);
            Integer aspectRatio = program.a.getAsInteger("poster_art_aspect_ratio");
            ProgramArtwork artwork = new ProgramArtwork(8, title, type == null ? -1 : type.intValue(), posterUri != null ? posterUri.toString() : null, aspectRatio == null ? -1 : aspectRatio.intValue());
            WallpaperController.requestWallpaper(artwork);
        }
    }

    @Override
    public final void loadCardImage(Action action, BaseCardView basecardview)
    {
        TvProgramItem programitem = (TvProgramItem)action;
        super.loadCardImage(programitem, basecardview);
        g2.b_2 program = (g2.b_2)programitem.payload;
        int i;
        // b() must be positive to divide by it; a missing or non-positive position gives 0
        if(program.b() > 0)
        {
            Integer position = program.a.getAsInteger("last_playback_position_millis");
            int j = -1;
            if((position == null ? -1 : position.intValue()) > 0)
            {
                Integer position1 = program.a.getAsInteger("last_playback_position_millis");
                // Percent watched, truncated: 45000 of 120000 ms gives 37.5, stored as 37
                i = (int)((float)(position1 != null ? position1.intValue() : j) * 100 / program.b());
            } else
            {
                i = 0;
            }
        } else
        {
            i = 0;
        }
        basecardview.setProgress(i);
        // 8 is View.GONE; the badge shows only once the card becomes active
        basecardview.setBadgeVisibility(8);
        Uri logoUri = programitem.getLogoUri();
        if(logoUri != null)
        {
            a_2 options = glideRequestManager.m(Drawable.class).D(logoUri);
            ((com.bumptech.glide.l_2)((com.bumptech.glide.l_2)options.l(M2.o_2.a, new v_2(), true)).i(imageWidth, imageHeight / 3)).B(basecardview.getBadgeImageView());
        } else
        if(basecardview.badgeEnabled)
            basecardview.getBadgeImageView().setImageDrawable(null);
    }

    @Override
    public final void setCardActive(PosterCardView posterCardView, boolean flag)
    {
        super.setCardActive(posterCardView, flag);
        TvProgramItem programitem = (TvProgramItem)CardPresenter.getCardData(posterCardView);
        if(programitem == null)
            return;
        int i;
        // The badge is visible (0) only while active and only if the program has a logo
        if(flag && programitem.getLogoUri() != null)
            i = 0;
        else
            i = 8;
        posterCardView.setBadgeVisibility(i);
        // Focus zooms to 1.05 after 300 ms over 3000 ms; losing focus returns to 1.0 at once over
        // 300 ms
        posterCardView.getMainImageView().animate().withLayer().scaleX(flag ? 1.05F : 1.0F).scaleY(flag ? 1.05F : 1.0F).setInterpolator(interpolator).setStartDelay(flag ? 300 : 0).setDuration(flag ? 3000 : 300);
        String previewUri = ((g2.b_2)programitem.payload).a.getAsString("preview_video_uri");
        Uri uri;
        if(previewUri == null)
            uri = null;
        else
            uri = Uri.parse(previewUri);
        // Programs without preview_video_uri skip the job handling entirely, leaving currentJob
        // untouched
        if(uri != null)
        {
            j0_2 job = currentJob;
            if(job != null)
                job.c(null);
            if(flag)
            {
                W7.e_2 dispatcher = J_2.a;
                currentJob = A_2.G(A_2.c(n_2.a), null, new VideoPreviewCoroutine(posterCardView, uri, null), 3);
            } else
            {
                // On deactivation the card's playback is restored, it is marked stopped and
                // animations are allowed again
                posterCardView.restorePlayback();
                posterCardView.isStopped = true;
                BaseCardView.skipAnimations = false;
            }
        }
    }
}
