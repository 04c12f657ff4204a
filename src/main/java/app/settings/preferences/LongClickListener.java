package app.settings.preferences;

import android.util.SparseArray;
import android.view.View;

import actions.ActivityAction;
import adapters.CompositeAdapter;
import adapters.ItemSelectListener;
import app.adapter.ItemAdapter;
import arraymap.IndexIterator;
import arraymap.ValueCollection;
import checks.NullChecks;
import com.zaldatra.projengmenu.ui.settings.preferenceFragment.CategoryAppsPreferencesFragment;
import coroutines.CoroutineBuilders;
import coroutines.Dispatchers;
import items.IdentifiableItem;
import crashlytics.listener.ResultListener;
import recycler.ItemViewHolder;
import scheduling.SchedulerDispatcher;
import scopes.MainDispatcher;
import scopes.Scope;

/**
 * Kind 0 treats target as the apps fragment and payload as the action; any other kind treats
 * target as a view holder and payload as the listener.
 */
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
      ItemAdapter adapter = null;
      Object payload = this.payload;
      Object target = this.target;
      switch (kind) {
         case 0: {
            SchedulerDispatcher defaultDispatcher = Dispatchers.defaultDispatcher;
            Scope scope = CoroutineBuilders.createScope(MainDispatcher.instance);
            ActivityAction action = (ActivityAction) payload;
            CategoryAppsPreferencesFragment fragment = (CategoryAppsPreferencesFragment) target;
            // Returns true right after launching, without waiting for the job, so the long click
            // is consumed even if the job later fails.
            CoroutineBuilders.launch(scope, null, new LongClickJob(fragment, action, null), 3);
            return true;
         }
         default: {
            ItemViewHolder holder = (ItemViewHolder) target;
            ResultListener hook = (ResultListener) payload;
            NullChecks.checkParameter("$this_attachToView", hook);
            View itemView = holder.itemView;
            Object tag = itemView.getTag(2131427672);
            CompositeAdapter compositeAdapter;
            if (tag instanceof CompositeAdapter) {
               compositeAdapter = (CompositeAdapter) tag;
            } else {
               compositeAdapter = null;
            }
            if (compositeAdapter != null) {
               int position = holder.getAdapterPosition();
               // -1 means the holder has no adapter position, for example while unbound; nothing
               // is done then.
               if (position != -1) {
                  Object itemTag = itemView.getTag(2131427671);
                  if ((itemTag instanceof IdentifiableItem ? (IdentifiableItem) itemTag : null) != null) {
                     ItemSelectListener listener = (ItemSelectListener) hook;
                     NullChecks.checkValue("v", view);
                     if (position >= 0 && position < compositeAdapter.itemCount) {
                        compositeAdapter.config.getClass();
                        SparseArray adapters = compositeAdapter.adapters;
                        // adapters are keyed by their start position; take the closest one at or below
                        int indexOfKey = adapters.indexOfKey(position);
                        // Example: with adapters keyed at 0, 5 and 12, position 7 is not a key, so
                        // indexOfKey returns ~2; ~(~2) - 1 = 1 selects the adapter starting at 5.
                        adapter = (ItemAdapter) adapters.valueAt(indexOfKey < 0 ? ~indexOfKey - 1 : indexOfKey);
                     }
                     if (adapter != null) {
                        IndexIterator iterator = (IndexIterator) ((ValueCollection) compositeAdapter.extensions.values()).iterator();
                        if (iterator.hasNext()) {
                           iterator.next().getClass();
                           throw new ClassCastException();
                        }
                     }
                  }
               }
            }
            // Whenever this branch returns, the long click is left unconsumed.
            return false;
         }
      }
   }
}
