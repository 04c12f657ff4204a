/*
 * Long-click listener that does one of two things, chosen by kind. Kind 0 treats target as a
 * CategoryAppsPreferencesFragment and payload as an ActivityAction, launches a coroutine that
 * opens that action's fragment and consumes the click. Any other kind treats target as a
 * RecyclerView view holder and payload as a LongClickEventHook, finds the FastAdapter and item
 * stored as tags on the item view, and forwards the click to the hook.
 */
package app.settings.preferences;

import android.util.SparseArray;
import android.view.View;

import actions.ActivityAction;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.listeners.LongClickEventHook;
import com.mikepenz.fastadapter.IAdapter;
import java.util.Iterator;
import androidx.recyclerview.widget.RecyclerView;
import checks.NullChecks;
import kotlin.jvm.internal.Intrinsics;
import com.zaldatra.projengmenu.ui.settings.preferenceFragment.CategoryAppsPreferencesFragment;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.listeners.EventHook;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;

public final class LongClickListener implements View.OnLongClickListener {
   public final int kind;
   public final Object target;
   public final Object payload;

   public LongClickListener(Object target, int kind, Object payload) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
   }

   @Override
   public final boolean onLongClick(View view) {
      IAdapter adapter = null;
      Object payload = this.payload;
      Object target = this.target;
      switch (kind) {
         case 0: {
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            // A fresh scope on the main dispatcher is built on each long click, and the click
            // returns true without waiting for the launched coroutine.
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
            ActivityAction action = (ActivityAction) payload;
            CategoryAppsPreferencesFragment fragment = (CategoryAppsPreferencesFragment) target;
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> ActionFragmentOpenerKt.openActionFragment(fragment, action, continuation));
            return true;
         }
         default: {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) target;
            EventHook hook = (EventHook) payload;
            // Fails fast on a null hook before any view tag is read.
            NullChecks.checkParameter("$this_attachToView", hook);
            View itemView = holder.itemView;
            Object tag = itemView.getTag(2131427672);
            FastAdapter compositeAdapter;
            if (tag instanceof FastAdapter) {
               compositeAdapter = (FastAdapter) tag;
            } else {
               compositeAdapter = null;
            }
            // Each of these checks falls through to false, leaving the long click unconsumed: no
            // FastAdapter tag, no adapter position (-1), no IItem tag, or a position outside the
            // adapter's item count.
            if (compositeAdapter != null) {
               int position = holder.getAdapterPosition();
               if (position != -1) {
                  Object itemTag = itemView.getTag(2131427671);
                  if ((itemTag instanceof IItem ? (IItem) itemTag : null) != null) {
                     LongClickEventHook listener = (LongClickEventHook) hook;
                     Intrinsics.checkNotNullExpressionValue(view, "v");
                     if (position >= 0 && position < compositeAdapter.getItemCount()) {
                        // adapters are keyed by their start position; take the closest one at or below
                        // Example: with adapters keyed at 0, 5 and 12, position 7 selects the adapter
                        // starting at 5.
                        adapter = compositeAdapter.getAdapter(position);
                     }
                     if (adapter != null) {
                        // The hook's own return value decides whether the click is consumed.
                        return listener.onLongClick(view, position, compositeAdapter, (IItem) itemTag);
                     }
                  }
               }
            }
            return false;
         }
      }
   }
}
