/*
 * Shows a checkbox list of enabled input sources plus one extra entry. onCreateActions fills
 * sourceActions with an InputSourceAction per enabled source id, appends a ClassAction for the
 * source popup, then creates one checkbox per entry with ids counting from 1.
 * onGuidedActionClicked maps id i back to sourceActions[i-1], pins or unpins that entry, and saves
 * the checked state. Action ids and list positions must stay aligned for clicks to reach the right
 * entry.
 */
package app.language;

import actions.ActionDetails;
import actions.ClassAction;
import actions.InputSourceAction;

import android.content.Context;

import androidx.leanback.widget.GuidedAction;
import android.os.Bundle;

import checks.NullChecks;

import collections.CollectionUtils;

import com.zaldatra.projengmenu.ui.guidedActions.activities.input.SourcePopupActivity;

import app.home.AppPreferences;
import app.home.ChoiceOption;
import app.home.InputSourceType;
import app.home.PreferenceItem;
import app.home.TvInputRegistry;

import java.util.List;

import androidx.fragment.app.FragmentActivity;


import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Lazy;

import app.preferences.ui.PreferenceGuidedFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;


/**
 * Lists the enabled input sources followed by one extra entry. Each entry's state is read from
 * shortcutVisible, keyed by the source (as TvInputRegistry.isSourceEnabled reads it).
 */
public final class SourceSelectionFragment extends PreferenceGuidedFragment {
    /**
     * Holds the ClassActions in the same order as the listed checkboxes, so action id i refers to
     * index i-1. It is filled only in onCreateActions, and the size check in the click handler
     * ignores ids beyond its end.
     */
    public final ArrayList sourceActions;

    public SourceSelectionFragment() {
        super(2132148245, 2132082810, 2132082905, 2132083339, 2131231032);
        this.sourceActions = new ArrayList();
    }

    @Override
    public final void onCreateActions(List arrayList, Bundle savedInstanceState) {
        Context context = getActivity();
        // With no activity nothing is listed and sourceActions stays empty.
        if (context == null) {
            return;
        }
        ArrayList arrayList2 = this.sourceActions;
        ArrayList arrayList3 = TvInputRegistry.enabledSourceIds;
        ArrayList arrayList4 = new ArrayList(CollectionUtils.sizeOrDefault(arrayList3, 10));
        Iterator it = arrayList3.iterator();
        while (it.hasNext()) {
            int intValue = ((Number) it.next()).intValue();
            Lazy lazyValue = TvInputRegistry.xiaomiTvPlayerLazy;
            List enumTypeRef = InputSourceType.entries;
            Iterator it2 = enumTypeRef.iterator();
            Object obj;
            // Same linear search as in KeyMappingFragment: the first constant whose getValue
            // equals the id wins, and a missing one throws IllegalArgumentException.
            while (true) {
                if (it2.hasNext()) {
                    Object next = it2.next();
                    if (((ChoiceOption) ((Enum) next)).getValue() == intValue) {
                        obj = next;
                        break;
                    }
                } else {
                    obj = null;
                    break;
                }
            }
            Enum sourceType = (Enum) obj;
            if (sourceType == null) {
                throw new IllegalArgumentException("No enum constant with value " + intValue);
            }
            arrayList4.add(new InputSourceAction((InputSourceType) sourceType));
        }
        ArrayList arrayList5 = new ArrayList();
        Iterator it3 = arrayList4.iterator();
        while (true) {
            boolean hasNext = it3.hasNext();
            boolean z = true;
            if (!hasNext) {
                break;
            }
            Object next2 = it3.next();
            ClassAction classAction = (ClassAction) next2;
            classAction.getClass();
            // The filter keeps every InputSourceAction and any other ClassAction only if it is
            // visible. Every element built above is an InputSourceAction, so all of them are kept.
            if (!(classAction instanceof InputSourceAction) && !classAction.isVisible()) {
                z = false;
            }
            if (z) {
                arrayList5.add(next2);
            }
        }
        arrayList2.addAll(arrayList5);
        // The popup entry is appended last, so its id is the source count plus one. For example,
        // with 3 enabled sources the sources get ids 1 to 3 and this entry gets id 4.
        arrayList2.add(new ClassAction(1, new ActionDetails(context.getString(2132083218), -1, null, -1, 2131230878, SourcePopupActivity.ID)));
        Iterator it4 = arrayList2.iterator();
        // Ids start at 1 rather than 0. The click handler relies on this by rejecting i <= 0 and
        // reading index i - 1.
        int i = 1;
        while (it4.hasNext()) {
            Object next3 = it4.next();
            int i2 = i + 1;
            GuidedAction.BuilderBase createAction = PreferenceGuidedFragment.createAction(this, i, ((ClassAction) next3).getDisplayTitle(), null, false);
            // In the checkbox check set each action toggles on its own rather than acting as a
            // radio button.
            createAction.checkSetId(GuidedAction.CHECKBOX_CHECK_SET_ID);
            PreferenceItem preferenceItem = AppPreferences.shortcutVisible;
            String packageName2 = ((ClassAction) next3).getSource();
            // A null source becomes the "" key. The click handler does the same, so reads
            // and writes use one key.
            if (packageName2 == null) {
                packageName2 = "";
            }
            createAction.checked(((Boolean) preferenceItem.getValue(packageName2)).booleanValue());
            arrayList.add(PreferenceGuidedFragment.buildAction(createAction));
            i = i2;
        }
    }

    @Override
    public final void onGuidedActionClicked(GuidedAction b_2) {
        NullChecks.checkParameter("action", b_2);
        int i = (int) b_2.getId();
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Ids of 0 or below are ignored here, and ids above the list size are ignored just below.
        if (i <= 0) {
            return;
        }
        ArrayList arrayList = this.sourceActions;
        try {
            if (i <= arrayList.size()) {
                ClassAction classAction = (ClassAction) arrayList.get(i - 1);
                // The entry is pinned first, then the checked state is saved under the same key
                // onCreateActions reads. Any exception from either step is printed and not
                // rethrown.
                classAction.setPinned(activity, b_2.isChecked());
                PreferenceItem preferenceItem = AppPreferences.shortcutVisible;
                String packageName2 = classAction.getSource();
                preferenceItem.setValue(packageName2 == null ? "" : packageName2, b_2.isChecked());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
