/*
 * Opens a library's link when a view is clicked, with the mode fixed at construction choosing how
 * the address is picked. Mode 0 opens the website as is, mode 1 prefers the website and falls back
 * to the source repository URL, and any other mode hands off to LinkTarget.open with the holder's
 * settings.
 */
package app.ui;

import app.lanvono.entity.Scm;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class LinkClickListener implements View.OnClickListener {
    public final int mode;
    public final Context context;
    public final LinkTarget holder;

    public LinkClickListener(LinkTarget linkTarget, Context context, int i) {
        this.mode = i;
        this.holder = linkTarget;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Context context = this.context;
                String str = this.holder.library.website;
                // A null website becomes an empty Uri; the view intent is still sent, and any
                // failure to start it is swallowed.
                if (str == null) {
                    str = "";
                }
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
                } catch (Exception unused) {
                }
                break;
            case 1:
                Context context2 = this.context;
                LinkTarget linkTarget = this.holder;
                String url = linkTarget.library.website;
                // An empty website counts as missing, so for website "" and a repository URL, the
                // repository URL is the one opened.
                if (url == null || url.length() <= 0) {
                    url = null;
                }
                // Falls back to the source repository address when there is no website.
                if (url == null) {
                    Scm scm = linkTarget.library.scm;
                    String scmUrl = scm != null ? scm.url : null;
                    url = scmUrl == null ? "" : scmUrl;
                }
                try {
                    context2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                } catch (Exception unused2) {
                }
                break;
            default:
                Context context3 = this.context;
                LinkTarget.open(context3, this.holder.settings, this.holder.library);
                break;
        }
    }
}
