/*
 * Presents ActivityAction cards: a cache signature summed from icon color, id and aspect ratio,
 * and an animated image unless an icon URI comes with a custom crop.
 */
package app.home.card;

import app.core.util.MediaUtilsAdapter;

import actions.ActivityAction;
import actions.Action;

import android.content.Context;

import com.bumptech.glide.RequestManager;

public final class ChannelCardPresenter extends CardPresenter
{

    public ChannelCardPresenter(Context context, RequestManager glide)
    {
        super(context, glide);
    }

    @Override
    public final int getImageSignature(Action action)
    {
        ActivityAction activityaction = (ActivityAction)action;
        // Plain int sum, e.g. icon color 5, actionId 10 and aspect value 2 give signature 17.
        return activityaction.getIconColor() + activityaction.actionId + MediaUtilsAdapter.aspectRatioFor(activityaction.type).value;
    }

    @Override
    public final int getPlaceholderResId()
    {
        return 0x7f08014d;
    }

    @Override
    public final boolean needsAnimatedImage(Action action)
    {
        ActivityAction activityaction = (ActivityAction)action;
        if(activityaction.getIconUri() != null)
        {
            boolean flag = activityaction.hasDetails();
            // Without details the flag is false, so the method falls through to true.
            if(flag ? activityaction.getDetails().isCustomIconCrop() : false)
                return false;
        }
        return true;
    }
}
