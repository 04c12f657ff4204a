/*
 * Builds a guided-step screen with an optional background image, a description that may gain a
 * second paragraph depending on the version field, and a single action that finishes the hosting
 * activity. The constructor only forwards resource ids to PreferenceGuidedFragment, and
 * onCreateView relies on the layout that the superclass inflates.
 */
package app.install.ui;

import G7.o_2;

import P7.A_2;
import P7.J_2;

import U7.n_2;

import W7.e_2;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.leanback.widget.GuidedAction;

import app.preferences.ui.PreferenceGuidedFragment;

import com.zaldatra.projengmenu.R;

import java.util.List;

import v.a_2;

import y7.j_2;

public final class AboutFragment extends PreferenceGuidedFragment {
    public String version;

    public AboutFragment() {
        super(2132148242, 2132082954, 0, 2132083331, 2131231015);
        // Stays at this default until something assigns version; getDescriptionText passes
        // whatever value is here to o_2.F0 to decide whether to add the second paragraph.
        this.version = "0.0.0.0";
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        j_2.e("inflater", inflater);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        final ImageView background = (ImageView) view.findViewById(R.id.background);
        // The inflated layout may have no R.id.background view, in which case no image work is
        // started and the view is returned as it is.
        if (background != null) {
            e_2 dispatcher = J_2.a;
            A_2.G(A_2.c(n_2.a), null, new ImageCache(this, background, null), 3);
        }
        return view;
    }

    @Override
    public final String getDescriptionText() {
        String description = getString(2132082955);
        j_2.d("getString(...)", description);
        if (o_2.F0(this.version))
            description = a_2.b(description, "\n\n", getString(2132082956));
        return description;
    }

    @Override
    public final void onCreateActions(List arrayList, Bundle savedInstanceState) {
        arrayList.add(
                PreferenceGuidedFragment
                        .buildAction(
                                this.createActionWithText(
                                        1L, android.R.string.cancel, null, false
                                )
                        )
        );
    }

    @Override
    public final void onGuidedActionClicked(GuidedAction action) {
        j_2.e("action", action);
        // getActivity() is checked for null before finish is called.
        Activity activity = getActivity();
        if (activity != null)
            activity.finish();
    }
}
