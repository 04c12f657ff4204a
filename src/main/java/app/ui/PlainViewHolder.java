/*
 * List view holder that adds nothing to its base class.
 */
package app.ui;

import app.ui2.ListViewHolder;

import android.view.View;

public final class PlainViewHolder extends ListViewHolder {
    public PlainViewHolder(View view) {
        super(view);
    }
}
