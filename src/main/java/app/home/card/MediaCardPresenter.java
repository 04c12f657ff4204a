/*
 * Presents cards for MediaSessionItem entries whose payload is a MediaController. The image
 * request loads a PaletteImage from one source: the session metadata's icon URI when there is one,
 * else the item's bitmap wrapped as a drawable, else the placeholder resource. The request is
 * keyed by actionId, sized to the card, and falls back to the placeholder on error. Two items
 * count as the same image only if the base check agrees and their bitmaps are equal.
 */
package app.home.card;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaDescription;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.net.Uri;

import java.util.Objects;

import actions.Action;
import actions.MediaSessionItem;

import com.bumptech.glide.RequestManager;

import androidx.fragment.app.FragmentActivity;

import image.PaletteImage;

import com.bumptech.glide.request.BaseRequestOptions;

import com.bumptech.glide.signature.ObjectKey;

public final class MediaCardPresenter extends CardPresenter
{

    public MediaCardPresenter(FragmentActivity activity, RequestManager glide)
    {
        super(activity, glide);
    }

    @Override
    public final int getPlaceholderResId()
    {
        return 0x7f08014f;
    }

    @Override
    public final com.bumptech.glide.RequestBuilder buildImageRequest(Action action)
    {
        MediaSessionItem mediaitem = (MediaSessionItem)action;
        Bitmap bitmap = mediaitem.getIconBitmap();
        Uri uri = null;
        Object obj;
        if(bitmap != null)
            obj = new BitmapDrawable(getContext().getResources(), mediaitem.getIconBitmap());
        else
            obj = null;
        com.bumptech.glide.RequestBuilder request = getGlideRequestManager().as(PaletteImage.class);
        // The cast requires the payload to be a MediaController; with no metadata or description
        // the URI stays null and the bitmap path is used.
        MediaMetadata metadata = ((MediaController)mediaitem.payload).getMetadata();
        if(metadata != null)
        {
            MediaDescription description = metadata.getDescription();
            if(description != null)
                uri = description.getIconUri();
        }
        // The session's icon URI wins over its bitmap; the placeholder is the last resort
        if(uri == null)
        {
            if(obj == null)
                obj = Integer.valueOf(0x7f08014f);
        } else
        {
            obj = uri;
        }
        // ObjectKey(actionId) makes Glide's cache keep each action's image separate; the error
        // drawable is the same resource id that getPlaceholderResId returns.
        BaseRequestOptions options = ((com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)request.load(obj).signature(new ObjectKey(mediaitem.actionId))).override(getCardWidth(), getCardHeight())).error(0x7f08014f);
        return (com.bumptech.glide.RequestBuilder)options;
    }

    @Override
    public final boolean isSameImage(Action action, Action action1)
    {
        MediaSessionItem mediaitem = (MediaSessionItem)action;
        MediaSessionItem mediaitem1 = (MediaSessionItem)action1;
        return super.isSameImage(mediaitem, mediaitem1) && Objects.equals(mediaitem1.getIconBitmap(), mediaitem.getIconBitmap());
    }
}
