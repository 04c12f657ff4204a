package app.home.card;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import actions.Action;

import app.card.BaseCardView;

import app.home.CategoryRepository;

import image.PaletteImage;

import N1.h_2;

import W2.e_2;

import X2.c_2;

/**
 * Loads a PaletteImage into the card's main image, then styles the card from the image's palette
 */
public final class PosterImageTarget extends e_2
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
    public final void b(Drawable drawable)
    {
        // The card stays pending until h delivers the final image and clears the flag
        card.pending = true;
        BaseCardView basecardview = cardView;
        basecardview.setMainImage(drawable);
        // No palette exists yet, so the style is applied with null
        presenter.applyCardStyle(basecardview, null);
        CardPresenter.bindCardColors(basecardview, true);
    }

    @Override
    public final void h(Object obj, c_2 transition)
    {
        // The loaded object must be a PaletteImage, or the cast throws
        PaletteImage image = (PaletteImage)obj;
        card.pending = false;
        CategoryRepository categoryrepository = CategoryRepository.INSTANCE;
        boolean flag;
        // The show call gets true only when the repository has neither an active nor a pending
        // item
        if(CategoryRepository.activeItem == null && CategoryRepository.pendingItem == null)
            flag = true;
        else
            flag = false;
        Drawable drawable = image.drawable;
        BaseCardView basecardview = cardView;
        basecardview.showMainImage(drawable, flag);
        h_2 palette = image.palette;
        presenter.applyCardStyle(basecardview, palette);
        // Colors are bound again only when the final image has alpha
        if(basecardview.getImageHasAlpha())
            CardPresenter.bindCardColors(basecardview, true);
    }

    @Override
    public final void l()
    {
        cardView.setMainImage(null);
    }
}
