/*
 * Opens the Tools row's about screens from the home screen and checks their text, their QR codes
 * and the intents their links start. openTool launches the home activity, waits for the card whose
 * Action has the given title, clicks it and launches the intent the click started. qrCode turns
 * the screen's QR image into a two-level bitmap and decodes it with ZXing, and guidance reads the
 * description text. Preferences and categories are cleared before each test, so the home screen
 * builds its first-start rows.
 */
package com.zaldatra.projengmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Map;

import actions.Action;
import app.home.AppPreferences;
import app.home.CategoryRepository;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Tools row's about screens, opened from their cards on the home screen. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    @Before
    public void firstStart() {
        // Both the stored preferences and the category repository are reset, so the Tools row is
        // rebuilt as on a first start.
        AppPreferences.getPreferences().edit().clear().commit();
        CategoryRepository.clear();
    }

    /** Clicks the Tools card titled [title] on the home screen and answers the screen it opens. */
    private static Window openTool(String title) throws Exception {
        Activity home = ProgramStart.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
        // The rows fill in asynchronously, so the card is looked for again until it appears.
        CategoryRulesTest.waitUntil(() -> card(home.getWindow().getDecorView(), title) != null);
        assertTrue(card(home.getWindow().getDecorView(), title).performClick());
        // Under Robolectric a click only records the started intent; that intent is taken here and
        // its activity launched.
        return ProgramStart.launch(CardSettingsTest.nextStarted()).getWindow();
    }

    /**
     * Depth-first search over the view tree: a view matches when its tag is an Action with that
     * display title; the first match in child order is returned, or null when no view matches.
     */
    private static View card(View view, String title) {
        if (view.getTag() instanceof Action && title.equals(((Action) view.getTag()).getDisplayTitle())) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = card(((ViewGroup) view).getChildAt(i), title);
            if (found != null) return found;
        }
        return null;
    }

    /** The link that the QR code on the screen encodes: its drawn modules read as dark, the rest as light. */
    private static String qrCode(Window window) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) window.findViewById(R.id.qr_image_view)).getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // Any pixel that is not fully transparent becomes black and the rest white, whatever
        // colour the modules were drawn in, so the luminance source sees only two levels.
        for (int i = 0; i < pixels.length; i++) pixels[i] = Color.alpha(pixels[i]) == 0 ? Color.WHITE : Color.BLACK;
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        // The PURE_BARCODE hint tells the reader the image holds only the code, so it reads it
        // without searching for it first.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)),
                Map.of(DecodeHintType.PURE_BARCODE, true)).getText();
    }

    private static String guidance(Window window) {
        return ((TextView) window.findViewById(R.id.guidance_description)).getText().toString();
    }

    @Test
    public void aboutTheLauncherShowsItsLinksQrCodesAndChangelog() throws Exception {
        Window about = openTool("About the launcher");
        assertTrue(guidance(about).startsWith("Version 4.61\nCopyright © 2018-2025"));
        assertTrue(guidance(about).endsWith("Discussion thread"));
        assertEquals("https://forum.xda-developers.com/t/example-thread.1000000", qrCode(about));

        // Choosing a link opens it as an ACTION_VIEW intent with the link as its data.
        Remote.choose(about, "Community");
        Intent browser = CardSettingsTest.nextStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://t.me/sirenesteam", browser.getDataString());

        // Choosing an entry of the support links updates both the guidance text and the QR code to
        // that entry.
        Remote.choose(about, "Support links");
        Remote.choose(about, "GitHub");
        assertTrue(Remote.shows(about.getDecorView(), "GitHub"));
        assertTrue(guidance(about).endsWith("Source code and issue tracker"));
        assertEquals("https://github.com/example/example-repo", qrCode(about));

        Remote.choose(about, "Changelog");
        assertEquals("Changelog", ((TextView) about.findViewById(R.id.guidance_title)).getText().toString());
        // Selecting a version row of the changelog shows that version's entries.
        Remote.select(about, "4.61");
        assertTrue(Remote.shows(about.getDecorView(), "About page: the support links XDA, Reddit and GitHub"));
    }

    @Test
    public void aboutThisDeviceShowsTheHostsBuildAndDevice() throws Exception {
        Window device = openTool("About this device");
        // The device screen shows brand and manufacturer joined by " / "; the model and
        // fingerprint appear once their rows are selected.
        assertTrue(Remote.shows(device.getDecorView(), Build.BRAND + " / " + Build.MANUFACTURER));
        Remote.select(device, "Model");
        assertTrue(Remote.shows(device.getDecorView(), Build.MODEL));
        Remote.select(device, "Fingerprint");
        assertTrue(Remote.shows(device.getDecorView(), Build.FINGERPRINT));
    }
}
