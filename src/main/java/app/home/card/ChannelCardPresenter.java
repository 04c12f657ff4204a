package app.home.card;

import app.core.util.MediaUtilsAdapter;

import actions.ActivityAction;
import actions.Action;

import android.content.Context;

import com.bumptech.glide.o_2;

/**
 * Every Action passed to this presenter must be an ActivityAction, or the casts throw
 * ClassCastException
 */
public final class ChannelCardPresenter extends CardPresenter
{

    public ChannelCardPresenter(Context context, o_2 glide)
    {
        super(context, glide);
    }

    @Override
    public final int getCardMargin(Action action)
    {
        ActivityAction activityaction = (ActivityAction)action;
        return activityaction.getBadgeResId() + activityaction.actionId + MediaUtilsAdapter.aspectRatioFor(activityaction.type).value;
    }

    @Override
    public final int getPlaceholderResId()
    {
        return 0x7f08014d;
    }

    @Override
    public final boolean shouldCropImage(Action action)
    {
        ActivityAction activityaction = (ActivityAction)action;
        if(activityaction.getIconUri() != null)
        {
            boolean flag = activityaction.hasDetails();
            // Cropping is skipped only for items with an icon URI whose details report framed;
            // items without details are always cropped
            if(flag ? activityaction.getDetails().isFramed() : false)
                return false;
        }
        return true;
    }
}
