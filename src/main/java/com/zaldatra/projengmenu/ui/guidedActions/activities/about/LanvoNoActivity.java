package com.zaldatra.projengmenu.ui.guidedActions.activities.about;

import I5.e_2;

import android.os.Bundle;

import com.mikepenz.aboutlibraries.ui.LibsSupportFragment;

import base.ActionActivity;

import app.fragment.D_2;
import app.fragment.Y_2;
import app.fragment.a_2;

/**
 * Shows the library list as a plain action activity, not as a guided one.
 */
public final class LanvoNoActivity extends ActionActivity {
    @Override
    public final int getThemeResId() {
        return 2132148225;
    }

    @Override
    public final void setupContent(Bundle bundle) {
        // All eight options on the config are given off values (FALSE or false) before it is
        // serialized.
        e_2 libsConfig = new e_2();
        Boolean bool = Boolean.FALSE;
        libsConfig.G = bool;
        libsConfig.H = false;
        libsConfig.J = bool;
        libsConfig.K = false;
        libsConfig.M = bool;
        libsConfig.N = false;
        libsConfig.O = bool;
        libsConfig.P = false;
        Bundle bundle2 = new Bundle();
        bundle2.putSerializable("data", libsConfig);
        D_2 fragment = new LibsSupportFragment();
        fragment.Y(bundle2);
        Y_2 fragmentManager = n();
        fragmentManager.getClass();
        a_2 transaction = new a_2(fragmentManager);
        // The list fragment fills the window's whole content view and can be found by the tag
        // "lanvoNo".
        transaction.h(android.R.id.content, fragment, "lanvoNo", 1);
        transaction.f();
    }
}
