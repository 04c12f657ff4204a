// Stands in for androidx.leanback.preference.LeanbackPreferenceFragmentCompat (artifact
// androidx.leanback:leanback-preference, which no registry reachable here serves). Only the members
// the app uses: a preference fragment with a title above its list, the list being a leanback
// VerticalGridView. Written from the app's callers; not the library's code.
package androidx.leanback.preference;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.leanback.widget.VerticalGridView;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LeanbackPreferenceFragmentCompat extends PreferenceFragmentCompat {

    /**
     * The fragment's layout: the app's "leanback_preference_fragment" layout when it has one (with
     * the list put in its "main_frame" container), otherwise a title text ("decor_title") above
     * the list.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        int layout = resourceId(context, "leanback_preference_fragment", "layout");
        int frameId = resourceId(context, "main_frame", "id");
        if (layout != 0 && frameId != 0) {
            View view = inflater.inflate(layout, container, false);
            ViewGroup frame = view.findViewById(frameId);
            if (frame != null) {
                View inner = super.onCreateView(inflater, frame, savedInstanceState);
                if (inner != null) {
                    frame.addView(inner);
                }
                return view;
            }
        }
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        int titleId = resourceId(context, "decor_title", "id");
        title.setId(titleId != 0 ? titleId : View.generateViewId());
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View inner = super.onCreateView(inflater, root, savedInstanceState);
        if (inner != null) {
            root.addView(inner, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        }
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PreferenceScreen screen = getPreferenceScreen();
        if (screen != null) {
            setTitle(screen.getTitle());
        }
    }

    /** The list is a leanback VerticalGridView that keeps the focused row aligned. */
    @Override
    public RecyclerView onCreateRecyclerView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        VerticalGridView gridView = new VerticalGridView(inflater.getContext());
        gridView.setId(android.R.id.list);
        gridView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        gridView.setWindowAlignment(VerticalGridView.WINDOW_ALIGN_BOTH_EDGE);
        gridView.setFocusScrollStrategy(VerticalGridView.FOCUS_SCROLL_ALIGNED);
        gridView.setClipToPadding(false);
        return gridView;
    }

    /** Shows the title above the list, when the view has a title text. */
    public void setTitle(CharSequence title) {
        View view = getView();
        int titleId = view == null ? 0 : resourceId(view.getContext(), "decor_title", "id");
        TextView titleView = titleId == 0 ? null : view.findViewById(titleId);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    private static int resourceId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
