/*
 * Lets the user rename each enabled input source. onCreateActions makes one editable action per
 * enabled source id. Its title is the stored custom name from nameInput, or the default label when
 * nothing is stored, and the label is also shown as the description. onGuidedActionClicked maps
 * the action id back to its InputSourceType, stores the action's current title under that type,
 * and sets MainActivity.needsRefresh. An id with no matching InputSourceType throws
 * IllegalArgumentException in both methods.
 */
package app.language;

import android.content.Context;

import androidx.leanback.widget.GuidedAction;
import android.os.Bundle;

import checks.NullChecks;

import com.zaldatra.projengmenu.ui.home.MainActivity;

import app.home.AppPreferences;
import app.home.ChoiceOption;
import app.home.InputSourceType;
import app.home.PreferenceItem;
import app.home.TvInputRegistry;

import java.util.List;


import java.util.ArrayList;
import java.util.Iterator;

import app.preferences.ui.PreferenceGuidedFragment;

import theme.ThemeColors;
import kotlin.jvm.internal.Intrinsics;


public final class KeyMappingFragment extends PreferenceGuidedFragment {
    public KeyMappingFragment() {
        super(2132148245, 2132082945, 2132082828, 2132083339, 2131231032);
    }

    @Override
    public final void onCreateActions(List arrayList, Bundle savedInstanceState) {
        Context context = getContext();
        // With no context (fragment detached) no actions are listed.
        if (context != null) {
            Iterator it = TvInputRegistry.enabledSourceIds.iterator();
            while (it.hasNext()) {
                int intValue = ((Number) it.next()).intValue();
                List enumTypeRef = InputSourceType.entries;
                Iterator it2 = enumTypeRef.iterator();
                Object obj;
                // Linear search over InputSourceType.entries for the constant whose getValue
                // equals the source id, and the first match wins. With no match the loop leaves
                // obj null and the next check throws. For id 7 with no constant of value 7, the
                // message is "No enum constant with value 7".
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
                CharSequence label = ThemeColors.getLabel(context, (InputSourceType) sourceType, true);
                PreferenceItem preferenceItem = AppPreferences.nameInput;
                List enumTypeRef2 = InputSourceType.entries;
                Iterator it3 = enumTypeRef2.iterator();
                Object obj2;
                while (true) {
                    if (it3.hasNext()) {
                        Object next2 = it3.next();
                        if (((ChoiceOption) ((Enum) next2)).getValue() == intValue) {
                            obj2 = next2;
                            break;
                        }
                    } else {
                        obj2 = null;
                        break;
                    }
                }
                Enum matchedType = (Enum) obj2;
                if (matchedType == null) {
                    throw new IllegalArgumentException("No enum constant with value " + intValue);
                }
                CharSequence charSequence = (CharSequence) preferenceItem.getValue(matchedType);
                // An empty stored name means the source was never renamed, so the default label
                // becomes the title.
                if (charSequence.length() == 0) {
                    charSequence = label;
                }
                // The source's int value is used as the action id. This lets onGuidedActionClicked
                // recover the InputSourceType from the id alone, without keeping a separate list.
                GuidedAction.BuilderBase createAction = PreferenceGuidedFragment.createAction(this, intValue, (String) charSequence, null, false);
                createAction.description(label);
                // Being editable lets the title be changed in place. The title is what
                // onGuidedActionClicked later stores.
                createAction.editable(true);
                arrayList.add(PreferenceGuidedFragment.buildAction(createAction));
            }
        }
    }

    @Override
    public final void onGuidedActionClicked(GuidedAction b_2) {
        NullChecks.checkParameter("action", b_2);
        PreferenceItem preferenceItem = AppPreferences.nameInput;
        int id = (int) b_2.getId();
        List enumTypeRef = InputSourceType.entries;
        Iterator it = enumTypeRef.iterator();
        Object obj;
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (((ChoiceOption) ((Enum) next)).getValue() == id) {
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
            throw new IllegalArgumentException("No enum constant with value " + id);
        }
        // The name is keyed by the enum constant, the same key onCreateActions reads with, so a
        // saved rename shows up the next time the list is built.
        preferenceItem.setValue(sourceType, String.valueOf(b_2.getTitle()));
        // The static refresh flag is raised after every save, including when the title did not
        // change.
        MainActivity.needsRefresh = true;
    }
}
