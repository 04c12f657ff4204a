// Stand-in for leanback's BrowseSupportFragment.FragmentFactory under the minified name the decompiled
// code extends (androidx.leanback.app.x_2, constructed with an R8 kind): it hands the fragment that a()
// builds to BrowseSupportFragment's main-fragment registry.
package androidx.leanback.app;

import androidx.fragment.app.Fragment;

public abstract class x_2 extends BrowseSupportFragment.FragmentFactory<Fragment> {
    public x_2(int kind) {
    }

    public abstract Fragment a();

    @Override
    public Fragment createFragment(Object row) {
        return a();
    }
}
