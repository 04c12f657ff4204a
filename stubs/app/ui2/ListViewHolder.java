// Stands in for the view holder type of the decompiled aboutlibraries list items (app.ui.*ViewHolder),
// under the name they import; it is a RecyclerView view holder, as fastadapter's items take.
package app.ui2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ListViewHolder extends RecyclerView.ViewHolder {
    public ListViewHolder(View view) {
        super(view);
    }
}
