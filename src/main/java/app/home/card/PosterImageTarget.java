/*
 * Glide target that places a loaded PaletteImage, or the error drawable, into a BaseCardView, then
 * lets the presenter apply the palette and card colors. For TvProgramItem cards it sets pending on
 * failure and clears it on success; other actions get no such mark.
 */
package app.home.card;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import actions.Action;

import app.card.BaseCardView;

import app.home.CategoryRepository;

import image.PaletteImage;

import androidx.palette.graphics.Palette;

import com.bumptech.glide.request.target.CustomViewTarget;

import com.bumptech.glide.request.transition.Transition;

import actions.TvProgramItem;

public final class PosterImageTarget extends CustomViewTarget<ImageView, PaletteImage>
{

    public final Action card;
    public final BaseCardView cardView;
    public final CardPresenter presenter;

    public PosterImageTarget(Action action, BaseCardView basecardview, CardPresenter cardpresenter, ImageView imageview)
    {
        super(imageview);
        card = action;
        cardView = basecardview;
        presenter = cardpresenter;
    }

    @Override
    public final void onLoadFailed(Drawable drawable)
    {
        if (card instanceof TvProgramItem) ((TvProgramItem) card).pending = true;
        BaseCardView basecardview = cardView;
        basecardview.setMainImage(drawable);
        // Failure always passes a null palette and rebinds colors with true.
        presenter.applyPalette(basecardview, null);
        presenter.bindCardColors(basecardview, true);
    }

    @Override
    public final void onResourceReady(PaletteImage obj, Transition<? super PaletteImage> transition)
    {
        PaletteImage image = (PaletteImage)obj;
        if (card instanceof TvProgramItem) ((TvProgramItem) card).pending = false;
        CategoryRepository categoryrepository = CategoryRepository.INSTANCE;
        boolean flag;
        // The second setImage argument is true only when CategoryRepository has neither an active
        // nor a pending item.
        if(CategoryRepository.activeItem == null && CategoryRepository.pendingItem == null)
            flag = true;
        else
            flag = false;
        Drawable drawable = image.drawable;
        BaseCardView basecardview = cardView;
        basecardview.setImage(drawable, flag);
        Palette palette = image.palette;
        presenter.applyPalette(basecardview, palette);
        // After success, colors are rebound only for images with alpha; opaque images keep just
        // the palette applied above.
        if(basecardview.getImageHasAlpha())
            presenter.bindCardColors(basecardview, true);
    }

    @Override
    protected final void onResourceCleared(Drawable placeholder)
    {
        // Clearing sets the main image to null and leaves the rest of the card as it is.
        cardView.setMainImage(null);
    }
}
