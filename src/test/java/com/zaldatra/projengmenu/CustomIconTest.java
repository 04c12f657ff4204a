/*
 * Tests the change-icon choices of the card settings panel: an icon pack's icon, an image from the
 * device, going back to the default icon, and the premium gate in front of the first two. It
 * reuses CardSettingsTest.openCardSettings and card(), answers each picker with
 * ShadowActivity.receiveResult and polls the card's icon URI. PremiumState is one of
 * PurchaseManager's listeners; pay() detaches it and reports a purchase, while the setup
 * reattaches it and reports unpaid before and after every test, so a paid state never reaches the
 * next test.
 */
package com.zaldatra.projengmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import app.backup.PurchaseManager;
import app.home.AppPreferences;
import app.home.CategoryRepository;
import app.premium.PremiumState;

import com.zaldatra.projengmenu.ui.guidedActions.activities.about.PremiumActivity;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CustomIconTest {
    @Before
    @After
    public void forgetSettings() {
        // Added only when absent, so a test that never paid does not leave the listener in the
        // list twice.
        if (!PurchaseManager.listeners.contains(PremiumState.INSTANCE)) PurchaseManager.listeners.add(PremiumState.INSTANCE);
        PremiumState.INSTANCE.onPremiumStatusChanged(false);
        AppPreferences.getPreferences().edit().clear().commit();
        CategoryRepository.clear();
    }

    /**
     * A paid user, made by test code only: the gate stops hearing the billing library, which
     * answers unpaid whenever its retried connection to the store fails, and is told of a purchase.
     */
    static void pay() {
        PurchaseManager.listeners.remove(PremiumState.INSTANCE);
        PremiumState.INSTANCE.onPremiumStatusChanged(true);
    }

    /** Picks [choice] in the change-icon list of the card settings [panel]. */
    private static void chooseIcon(Activity panel, String choice) {
        Remote.choose(panel.getWindow(), "Change icon");
        Remote.choose(ShadowDialog.getLatestDialog().getWindow(), choice);
    }

    @Test
    public void aPaidUserGivesTheCardAnIconPacksIconAndCanResetIt() throws Exception {
        pay();
        Activity panel = CardSettingsTest.openCardSettings();
        chooseIcon(panel, "From an icon pack");
        // Takes the for-result start the icon-pack choice made; its intent is also the key
        // receiveResult uses to deliver the answer.
        ShadowActivity.IntentForResult picker = shadowOf(panel).getNextStartedActivityForResult();
        assertEquals("org.adw.launcher.icons.ACTION_PICK_ICON", picker.intent.getAction());
        Bitmap icon = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // The answer carries an 8x8 bitmap under the "icon" extra, which the panel turns into a
        // file for the card.
        shadowOf(panel).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("icon", icon));
        CategoryRulesTest.waitUntil(() -> CardSettingsTest.card().getIconUri() != null);
        // The icon URI points at a file that exists on disk.
        assertTrue(new File(CardSettingsTest.card().getIconUri().getPath()).isFile());
        // Once an icon is set, the panel offers to crop it.
        CategoryRulesTest.waitUntil(() -> Remote.shows(panel.getWindow().getDecorView(), "Crop the icon"));
        chooseIcon(panel, "Default icon");
        // Choosing the default icon clears the URI.
        CategoryRulesTest.waitUntil(() -> CardSettingsTest.card().getIconUri() == null);
    }

    @Test
    public void whileUnpaidTheIconPackChoiceLeadsToPremium() throws Exception {
        Activity panel = CardSettingsTest.openCardSettings();
        chooseIcon(panel, "From an icon pack");
        // Unpaid, the choice starts the premium screen and the panel finishes instead of opening a
        // picker.
        assertEquals(PremiumActivity.class.getName(), CardSettingsTest.nextStarted().getComponent().getClassName());
        assertTrue(panel.isFinishing());
    }

    @Test
    public void whileUnpaidTheImageChoiceLeadsToPremium() throws Exception {
        Activity panel = CardSettingsTest.openCardSettings();
        chooseIcon(panel, "From an image");
        assertEquals(PremiumActivity.class.getName(), CardSettingsTest.nextStarted().getComponent().getClassName());
        assertTrue(panel.isFinishing());
    }

    @Test
    public void aPickedImageIsCopiedIntoTheIconsFolder() throws Exception {
        pay();
        Activity panel = CardSettingsTest.openCardSettings();
        chooseIcon(panel, "From an image");
        ShadowActivity.IntentForResult picker = shadowOf(panel).getNextStartedActivityForResult();
        // The image is written before the result is delivered, so the copy has a readable source.
        File image = new File(panel.getCacheDir(), "picked.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(image)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.intent.getAction());
        // The picker's answer is the image's file URI in the intent's data.
        shadowOf(panel).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        CategoryRulesTest.waitUntil(() -> CardSettingsTest.card().getIconUri() != null);
        File copy = new File(CardSettingsTest.card().getIconUri().getPath());
        assertTrue(copy.isFile());
        // The card keeps its own copy, not the picked file.
        assertTrue(!copy.equals(image));
        // stored with the card's customizations, so a restart keeps it
        CategoryRulesTest.waitUntil(() -> AppPreferences.actionCustomizer.get().toString().contains(copy.getName()));
    }
}
