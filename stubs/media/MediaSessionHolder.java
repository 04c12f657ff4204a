// Stands in for an unidentified library class that R8 merged into app.factory.ObjectFactory
// (kind 22: a lazy MediaController for the holder's session, with the holder's callback
// registered on it).
package media;

import android.app.Activity;
import android.media.session.MediaController;
import android.media.session.MediaSession;

public class MediaSessionHolder {
    public final Activity activity;
    public final MediaController.Callback callback;
    private final MediaSession session;

    public MediaSessionHolder(Activity activity, MediaSession session, MediaController.Callback callback) {
        this.activity = activity;
        this.session = session;
        this.callback = callback;
    }

    public MediaSession getSession() {
        return session;
    }
}
