/*
 * Builds the main settings screen and, when DebugFlags.showFooter is set, decorates its view.
 * getPreferencesXmlRes picks the XML resource: the "preferenceResource" argument, or
 * main_preferences when there are no arguments. onCreatePreferences hides the channel list unless
 * the item filter is both enabled and supported. It then appends one category per type-4 category
 * config, each listing that category's selected, visible actions as rows that launch them.
 * onViewCreated tints the logo with the accent color and adds a date and time footer to the
 * content frame.
 */
package com.zaldatra.projengmenu.ui.settings.preferenceFragment;

import androidx.core.content.ContextCompat;

import android.text.format.DateFormat;

import com.zaldatra.projengmenu.ui.launcherActivities.ParentalControlCheckActivity;

import androidx.appcompat.content.res.AppCompatResources;

import app.backup.DebugFlags;
import common.ItemFilter;

import actions.Action;
import actions.ActionDetails;
import actions.CategoryConfig;
import actions.ClassAction;

import app.home.CategoryRepository;

import util.BuildConfig;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.preference.Preference;

import com.zaldatra.projengmenu.R;
import com.zaldatra.projengmenu.ui.settings.preference.PTPreferenceCategory;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class MainPreferencesFragment extends BasePreferencesFragment {
    /**
     * Appended after the time in the footer, so with bottom-right alignment these trailing spaces
     * push the text in from the edge. It is public and static, so changing it affects every footer
     * built afterwards.
     */
    public static String separator = "     ";

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Drawable background;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // With the flag off, the logo keeps its layout look and no footer is added.
        if (!DebugFlags.showFooter) {
            return;
        }
        TextView logoView = (TextView) view.findViewById(R.id.settings_logo);
        if (logoView != null) {
            logoView.setText("");
            Context context = logoView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            int accentColor = getAccentColor();
            Integer accent = Integer.valueOf(accentColor);
            // An accent of 0 counts as unset and falls back to brand_orange; adjustColor is
            // applied in both cases.
            if (accentColor == 0) {
                accent = null;
            }
            int color = BuildConfig.adjustColor(accent != null ? accent.intValue() : ContextCompat.getColor(context, R.color.brand_orange));
            // Shifts the logo's RGB channels by the chosen color, keeping alpha
            float[] colorMatrix = {1.0f, 0.0f, 0.0f, 0.0f, Color.red(color), 0.0f, 1.0f, 0.0f, 0.0f, Color.green(color), 0.0f, 0.0f, 1.0f, 0.0f, Color.blue(color), 0.0f, 0.0f, 0.0f, 1.0f, 0.0f};
            Drawable drawable = AppCompatResources.getDrawable(context, R.drawable.logo_orange);
            if (drawable != null) {
                // Each channel gets the color's channel added and is clamped to 0–255, so a logo
                // pixel with red 100 under a color with red 200 ends at 255.
                drawable.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                background = drawable;
            } else {
                background = null;
            }
            // The text was cleared above, so the tinted drawable is the whole logo; a missing
            // drawable clears the background.
            logoView.setBackground(background);
        }
        TextView textView = new TextView(view.getContext());
        Date date = new Date();
        // The date and time use the device's locale and 12/24-hour formats, e.g. "<date> <time>"
        // plus separator. They are taken once, when the view is created, and never updated.
        textView.setText(String.format("%s %s%s", Arrays.copyOf(new Object[]{DateFormat.getDateFormat(view.getContext()).format(date), DateFormat.getTimeFormat(view.getContext()).format(date), separator}, 3)));
        textView.setTextColor(ContextCompat.getColor(view.getContext(), R.color.textColor));
        textView.setGravity(8388693);
        textView.setTextSize(12.0f);
        textView.setAlpha(0.7f);
        // 10dp is converted to pixels and used on all four sides.
        int dpToPx = BuildConfig.dpToPx(10);
        textView.setPadding(dpToPx, dpToPx, dpToPx, dpToPx);
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.contentFrame);
        // Without a contentFrame in the layout, the footer is built but never shown.
        if (frameLayout != null) {
            frameLayout.addView(textView);
        }
    }

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        super.onCreatePreferences(savedInstanceState, rootKey);
        Preference channelsPreference = findPreference("list_channels");
        if (channelsPreference != null) {
            // The row shows only when both filter checks pass; a layout without "list_channels" is
            // left alone.
            channelsPreference.setVisible(ItemFilter.isEnabled() && ItemFilter.isSupported());
        }
        Context context = getPreferenceScreen().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        for (CategoryConfig categoryConfig : (List<CategoryConfig>) CategoryRepository.categories) {
            // Only type-4 configs get a section, and each is looked up again by id; a failed
            // lookup skips it.
            if (categoryConfig.getType() == 4) {
                CategoryRepository categoryRepository = CategoryRepository.INSTANCE;
                CategoryConfig findCategory = CategoryRepository.findCategory(categoryConfig.getId());
                if (findCategory != null) {
                    PTPreferenceCategory pTPreferenceCategory = new PTPreferenceCategory(context);
                    pTPreferenceCategory.setTitle(findCategory.getTitle());
                    // The category is attached to the screen before rows are added to it, because
                    // a group needs its preference manager to attach children.
                    getPreferenceScreen().addPreference(pTPreferenceCategory);
                    Iterable actions = (Iterable) CategoryRepository.getActions(findCategory, false);
                    ArrayList arrayList = new ArrayList();
                    Iterator it = actions.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        Action candidate = (Action) next;
                        // Actions that are not both selected and visible get no row.
                        if (candidate.isSelected() && candidate.isVisible()) {
                            arrayList.add(next);
                        }
                    }
                    Iterator selected = arrayList.iterator();
                    boolean empty = true;
                    while (selected.hasNext()) {
                        Action action = (Action) selected.next();
                        Preference preference = new Preference(context);
                        preference.setIconSpaceReserved(false);
                        preference.setTitle(action.getDisplayTitle());
                        // The row key is the action id as text, e.g. id 42 gives "42".
                        preference.setKey(String.valueOf(action.actionId));
                        Intent intent = null;
                        Intent createIntent = action.createIntent(context, null);
                        if (createIntent != null) {
                            // A protected action's launch intent is wrapped in a parental-control
                            // check for its package. With no intent, the row is shown but launches
                            // nothing.
                            if (action.isProtected()) {
                                intent = ParentalControlCheckActivity.createCheckIntent(createIntent, action.getPackageName(), context);
                            } else {
                                intent = createIntent;
                            }
                        }
                        preference.setIntent(intent);
                        // Assumes every listed action is a ClassAction whose payload is
                        // ActionDetails; anything else throws ClassCastException.
                        preference.setIcon(((ActionDetails) ((ClassAction) action).payload).iconResId);
                        pTPreferenceCategory.addPreference(preference);
                        empty = false;
                    }
                    // A section with no qualifying action is removed again, so no empty headers
                    // remain.
                    if (empty) {
                        getPreferenceScreen().removePreference(pTPreferenceCategory);
                    }
                }
            }
        }
    }

    @Override
    public final int getPreferencesXmlRes() {
        Bundle bundle = getArguments();
        // Bundle.getInt returns 0 when arguments exist but lack the key; the fallback applies only
        // when there are no arguments at all.
        return bundle != null ? bundle.getInt("preferenceResource") : R.xml.main_preferences;
    }
}
