/*
 * Robolectric tests of the licences screen: they open it by component, wait for the library list
 * to load, and then either read every row or choose one and check the intent it started.
 */
package com.zaldatra.projengmenu;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The open-source licences list (LanvoNoActivity): no screen of the app starts it, so it is
 * started by its component; aboutlibraries reads res/raw/aboutlibraries.json.
 */
@RunWith(RobolectricTestRunner.class)
public class LicencesTest {
    /**
     * The leading dot makes the class name relative to the package before the slash, giving a
     * class in the app's own package.
     */
    static Activity openLicences() throws Exception {
        return ProgramStart.launch(new Intent(Intent.ACTION_MAIN).setComponent(ComponentName.unflattenFromString(
                "com.zaldatra.projengmenu/.ui.guidedActions.activities.about.LanvoNoActivity")));
    }

    @Test
    public void theListShowsTheBundledLibrariesByNameWithoutVersions() throws Exception {
        Activity licences = openLicences();
        RecyclerView list = licences.findViewById(com.mikepenz.aboutlibraries.R.id.cardListView);
        // the libraries are read off the main thread, a loading row standing in until then
        CategoryRulesTest.waitUntil(() -> Remote.shows(list, "AndroidX Leanback"));
        List<String> names = new ArrayList<>();
        // At first only the rows near the top are bound; scrolling to each position and idling the
        // main looper binds it, otherwise findViewHolderForAdapterPosition would answer null.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            View card = list.findViewHolderForAdapterPosition(i).itemView;
            names.add(((TextView) card.findViewById(com.mikepenz.aboutlibraries.R.id.libraryName)).getText().toString());
            // the activity turns versions and licences off
            assertEquals("", ((TextView) card.findViewById(com.mikepenz.aboutlibraries.R.id.libraryVersion)).getText().toString());
        }
        // The list must hold exactly these four names, in this order.
        assertEquals(Arrays.asList("AndroidX Leanback", "kotlinx.coroutines", "Lottie", "ZXing Core"), names);
    }

    @Test
    public void choosingALibraryOpensItsWebsite() throws Exception {
        Activity licences = openLicences();
        // Waits for the library names to load before choosing one.
        CategoryRulesTest.waitUntil(() -> Remote.shows(licences.getWindow().getDecorView(), "Lottie"));
        Remote.choose(licences.getWindow(), "Lottie");
        Intent browser = CardSettingsTest.nextStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The choice must start an ACTION_VIEW on the library's website.
        assertEquals("https://github.com/airbnb/lottie-android", browser.getDataString());
    }
}
