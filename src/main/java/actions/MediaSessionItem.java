/*
 * Wraps a media session controller as a launcher action whose title, subtitle and artwork come
 * from the session's current metadata. The constructor reads title and subtitle once, while
 * visibility, the icon bitmap and the icon URI are read from the controller on each call. Starting
 * the action sends the session's own activity, or else a launcher intent for the app's leanback
 * activity, and shows a toast when a send fails. The action id comes from the session token, so
 * copies built from the same controller share it.
 */
package actions;

import app.card.BaseCardView;
import app.home.ToastHelper;
import app.backup.LauncherHelper;
import media.MediaHelper;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.net.Uri;
import android.os.Bundle;

import com.zaldatra.projengmenu.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MediaSessionItem extends Action {

    public MediaSessionItem(MediaController controller) {
        // The controller is stored as the payload, and every method below casts it back to
        // MediaController.
        super(8, controller);
        Intrinsics.checkNotNullParameter(controller, "mediaController");
        MediaMetadata metadata = controller.getMetadata();
        MediaDescription mediaDescription = metadata != null ? metadata.getDescription() : null;
        if (mediaDescription != null) {
            CharSequence title = mediaDescription.getTitle();
            if (title != null) {
                PlaybackState playbackState = controller.getPlaybackState();

                // Any state other than paused, including a missing playback state read as 0, gets
                // the play marker. For example, a paused session titled Song becomes "⏸ Song".
                // With no metadata or no title, the title field is left untouched.
                String newTitle = (playbackState != null ? playbackState.getState() : 0) == PlaybackState.STATE_PAUSED ? "⏸ " : "▶ ";
                Intrinsics.checkNotNullParameter((String) (newTitle + title), "<set-?>");
                this.title = newTitle + title;
            }
        }
        ArrayList<String> subtitleParts = new ArrayList<>();
        if (mediaDescription != null) {
            CharSequence subtitle = mediaDescription.getSubtitle();
            if (subtitle != null) {
                subtitleParts.add(subtitle.toString());
            }
        }
        CharSequence mediaDescriptionDescription = mediaDescription != null ? mediaDescription.getDescription() : null;
        // The description is dropped when it equals the subtitle, so the same text is not shown
        // twice. Subtitle Artist with description Album gives "Artist · Album", while Artist with
        // Artist gives just "Artist".
        if (Intrinsics.areEqual(mediaDescriptionDescription, mediaDescription != null ? mediaDescription.getSubtitle() : null)) {
            mediaDescriptionDescription = null;
        }
        if (mediaDescriptionDescription != null) {
            subtitleParts.add(mediaDescriptionDescription.toString());
        }
        // When neither part is present, the subtitle is null rather than an empty string.
        subtitle = subtitleParts.isEmpty() ? null : android.text.TextUtils.join(" · ", subtitleParts);
    }

    @Override
    public int computeActionId() {
        String b;
        MediaController mediaController = (MediaController) payload;

        Intrinsics.checkNotNullParameter(mediaController, "mediaController");
        // Hashing the token's string form gives every copy built from the same controller the same
        // id. Distinct tokens can still collide, as with any String hash.
        String token = mediaController.getSessionToken().toString();
        Intrinsics.checkNotNullParameter(token, "string");
        b = token;
        int actionId = b.hashCode();
        return actionId;
    }

    @Override
    public Action copy() {
        // The copy reads the controller's metadata again, so its title and subtitle reflect the
        // session as it is now rather than this item's snapshot.
        return new MediaSessionItem((MediaController) payload);
    }

    @Override
    public boolean isVisible() {
        boolean b;
        MediaController mediaController = (MediaController) payload;

        // Visibility tracks MediaHelper's check of whether the session's playback is active,
        // evaluated on every call.
        b = MediaHelper.isPlaybackActive(mediaController);
        boolean visible = b;
        return visible;
    }

    @Override
    public boolean needsUpdate() {
        return false;
    }

    @Override
    public boolean startAction(Context context, Bundle extra, BaseCardView sourceView) {
        PendingIntent pendingIntent;
        Intrinsics.checkNotNullParameter(context, "context");
        MediaController mediaController = (MediaController) payload;
        String packageName = mediaController.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
        // This is the fallback launch: an explicit MAIN/LAUNCHER intent aimed at the component of
        // the app's leanback launch intent, wrapped in a PendingIntent. It stays null when the
        // package has no leanback launch intent.
        Intent leanbackLaunchIntent = LauncherHelper.getLeanbackLaunchIntent(context, packageName);
        if (leanbackLaunchIntent == null) {
            pendingIntent = null;
        } else {
            Intent mainIntent = new Intent(Intent.ACTION_MAIN);
            mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            mainIntent.setComponent(leanbackLaunchIntent.getComponent());
            mainIntent.addFlags(0x10200000);
            pendingIntent = PendingIntent.getActivity(context, 0, mainIntent, 201326592);
        }
        PendingIntent pendingIntent2;
        // The session's own activity is preferred, and the fallback is used only when the session
        // supplies none. With neither available, the method returns false without a toast.
        PendingIntent sessionActivity = (pendingIntent2 = mediaController.getSessionActivity());
        if (pendingIntent2 == null) {
            sessionActivity = pendingIntent;
        }
        if (sessionActivity == null) {
            return false;
        }
        try {
            sessionActivity.send();
        } catch (PendingIntent.CanceledException ex2) {
            // If the first PendingIntent was cancelled, the fallback is tried. True is returned
            // only when that send succeeds; otherwise a toast is shown and false is returned.
            try {
                if (pendingIntent != null) {
                    pendingIntent.send();
                    return true;
                } else {
                    String string = context.getString(R.string.information_cannotopen);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ToastHelper.showMessage(string, 0);
                }
            } catch (Exception ex) {
                String string2 = context.getString(R.string.information_cannotopen);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                ToastHelper.showMessage(string2, 0);
            }
            return false;
        } catch (Exception ex3) {
            String string3 = context.getString(R.string.information_cannotopen);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            ToastHelper.showMessage(string3, 0);
            return false;
        }
        return true;
    }

    /**
     * Returns the artwork bitmap from the current metadata description, or null when the metadata,
     * the description or the bitmap is missing.
     */
    public final Bitmap getIconBitmap() {
        MediaController mediaController = (MediaController) payload;
        MediaDescription mediaDescription = null;
        MediaMetadata metadata = mediaController.getMetadata();
        if (metadata != null) {
            mediaDescription = metadata.getDescription();
        }
        Bitmap bitmap = null;
        if (mediaDescription != null) {
            bitmap = mediaDescription.getIconBitmap();
        }
        return bitmap;
    }

    /**
     * Returns the artwork URI from the current metadata, or null at any missing step. It is read
     * live, as getIconBitmap is.
     */
    @Override
    public final Object getValue2() {
        MediaController mediaController = (MediaController) payload;
        MediaDescription mediaDescription = null;
        MediaMetadata metadata = mediaController.getMetadata();
        if (metadata != null) {
            mediaDescription = metadata.getDescription();
        }
        Uri iconUri = null;
        if (mediaDescription != null) {
            iconUri = mediaDescription.getIconUri();
        }
        return iconUri;
    }
}
