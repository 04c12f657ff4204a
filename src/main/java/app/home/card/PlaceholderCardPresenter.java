package app.home.card;

import com.bumptech.glide.o_2;

import h.l_2;

/**
 * Differs from the base presenter only in its placeholder resource
 */
public final class PlaceholderCardPresenter extends CardPresenter
{

    public PlaceholderCardPresenter(l_2 activity, o_2 glide)
    {
        super(activity, glide);
    }

    @Override
    public final int getPlaceholderResId()
    {
        return 0x7f08014d;
    }
}
