/*
 * Card presenter that changes only the placeholder, returning the same resource id
 * ChannelCardPresenter uses; all other behavior comes from CardPresenter.
 */
package app.home.card;

import com.bumptech.glide.RequestManager;

import androidx.fragment.app.FragmentActivity;

public final class PlaceholderCardPresenter extends CardPresenter
{

    public PlaceholderCardPresenter(FragmentActivity activity, RequestManager glide)
    {
        super(activity, glide);
    }

    @Override
    public final int getPlaceholderResId()
    {
        return 0x7f08014d;
    }
}
