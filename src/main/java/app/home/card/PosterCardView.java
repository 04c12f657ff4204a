/*
 * Card view that hands its color binding and selection changes to the presenter it is built with:
 * colors bind on attach and on reset, and a selection change drives the presenter callback and the
 * glow.
 */
package app.home.card;

import android.content.Context;

import app.card.NowPlayingCardView;

public final class PosterCardView extends NowPlayingCardView
{

    public final CardPresenter presenter;

    public PosterCardView(CardPresenter cardpresenter, Context context)
    {
        super(context);
        presenter = cardpresenter;
        applyCardConfig();
    }

    @Override
    public final void onCardReset()
    {
        presenter.bindCardColors(this, false);
    }

    @Override
    public final void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        presenter.bindCardColors(this, true);
    }

    @Override
    public void setSelected(boolean flag)
    {
        // Repeated calls with an unchanged state do nothing.
        if(isSelected() == flag)
            return;
        super.setSelected(flag);
        presenter.onCardSelectionChanged(this, flag);
        refreshGlow(flag);
    }
}
