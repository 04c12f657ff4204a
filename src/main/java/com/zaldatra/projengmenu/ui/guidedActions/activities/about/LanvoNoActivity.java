/*
 * Shows a library list screen: onCreateContent builds a LibsBuilder configuration, passes it to a
 * LibsSupportFragment as a serialized argument, and adds that fragment over the activity's content
 * view.
 */
package com.zaldatra.projengmenu.ui.guidedActions.activities.about;

import com.mikepenz.aboutlibraries.LibsBuilder;

import android.os.Bundle;

import com.mikepenz.aboutlibraries.ui.LibsSupportFragment;

import action.ActionActivity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class LanvoNoActivity extends ActionActivity {
    @Override
    public final int getThemeRes() {
        return 2132148225;
    }

    @Override
    public final void onCreateContent(Bundle bundle) {
        // License text, version, icon and app version are all turned off, so only the list entries
        // remain.
        LibsBuilder libsConfig = new LibsBuilder();
        libsConfig.setShowLicense(false);
        libsConfig.setShowVersion(false);
        libsConfig.setAboutShowIcon(false);
        libsConfig.setAboutShowVersion(false);
        Bundle bundle2 = new Bundle();
        // Because the configuration sits in the fragment's arguments bundle, it survives fragment
        // recreation.
        bundle2.putSerializable("data", libsConfig);
        Fragment fragment = new LibsSupportFragment();
        fragment.setArguments(bundle2);
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.getClass();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The list fragment fills the window's whole content view and can be found by the tag
        // "lanvoNo".
        transaction.add(android.R.id.content, fragment, "lanvoNo");
        // commit() is asynchronous, so the fragment is attached on a later pass of the main loop,
        // not before this method returns.
        transaction.commit();
    }
}
