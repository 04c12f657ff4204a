/*
 * Comparator whose kind picks how two objects are compared. Kinds 0 to 4 pull a display string
 * from actions, categories, resolved activities, display profiles or guided actions, and hand both
 * strings to the wrapped comparator held in target. Any other kind compares MaterialButtons and
 * uses target as their toggle group to break ties.
 */
package app.settings.preferences;

import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.ViewGroup;

import actions.Action;
import actions.CategoryConfig;
import androidx.leanback.widget.GuidedAction;
import app.backup.LauncherHelper;
import checks.NullChecks;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import app.profile.DisplayProfile;

import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

public final class SortComparator implements Comparator {
   public final int kind;
   /**
    * Either a string Comparator (kinds 0 to 4) or the MaterialButtonToggleGroup holding the
    * compared buttons; the cast in compare fails if it does not match kind.
    */
   public final Object target;

   public SortComparator(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final int compare(Object first, Object second) {
      Object target = this.target;
      switch (kind) {
         case 0: {
            String s = ((Action) first).getDisplayTitle();
            String s1 = ((Action) second).getDisplayTitle();
            // Ordering, and how equal or null titles are treated, is left entirely to the wrapped
            // comparator.
            return ((Comparator) target).compare(s, s1);
         }
         case 1: {
            String s = ((CategoryConfig) first).getName();
            String s1 = ((CategoryConfig) second).getName();
            return ((Comparator) target).compare(s, s1);
         }
         case 2: {
            ResolveInfo info = (ResolveInfo) first;
            LauncherHelper helper = LauncherHelper.INSTANCE;
            ActivityInfo activityInfo = info.activityInfo;
            // Both activityInfo fields are null-checked before the label lookup, so a ResolveInfo
            // without one fails here.
            NullChecks.checkValue("activityInfo", activityInfo);
            String s = LauncherHelper.getAppLabel(activityInfo);
            ActivityInfo activityInfo1 = ((ResolveInfo) second).activityInfo;
            NullChecks.checkValue("activityInfo", activityInfo1);
            String s1 = LauncherHelper.getAppLabel(activityInfo1);
            return ((Comparator) target).compare(s, s1);
         }
         case 3: {
            String s = ((DisplayProfile) first).getName();
            String s1 = ((DisplayProfile) second).getName();
            return ((Comparator) target).compare(s, s1);
         }
         case 4: {
            // Titles are converted with String.valueOf, so a null title compares as the text null.
            String s = String.valueOf(((GuidedAction) first).getTitle());
            String s1 = String.valueOf(((GuidedAction) second).getTitle());
            return ((Comparator) target).compare(s, s1);
         }
         default: {
            MaterialButton button = (MaterialButton) first;
            MaterialButton button1 = (MaterialButton) second;
            // Boolean order puts false before true: buttons order first by isChecked, then unpressed
            // before pressed. Remaining ties fall back to child index in the toggle group, so the
            // order is total for buttons of that group.
            int compareTo = Boolean.valueOf(button.isChecked()).compareTo(Boolean.valueOf(button1.isChecked()));
            if (compareTo == 0) {
               compareTo = Boolean.valueOf(button.isPressed()).compareTo(Boolean.valueOf(button1.isPressed()));
               if (compareTo == 0) {
                  ViewGroup group = (MaterialButtonToggleGroup) target;
                  // indexOfChild returns -1 for a button not in the group, which then sorts before
                  // every child.
                  compareTo = Integer.valueOf(group.indexOfChild(button))
                        .compareTo(Integer.valueOf(group.indexOfChild(button1)));
               }
            }
            return compareTo;
         }
      }
   }
}
