/*
 * Consumer with two behaviours chosen by kind. Kind 0 forwards a moved Action and its
 * CategoryConfig to MainFragment.onActionMoved on the fragment it is given. Any other kind runs
 * once per CategoryConfig while the home rows are rebuilt. An enabled category gets a
 * CardPresenter and a CategoryRow, cached by category index in the fragment's rowsById and
 * pendingRows maps, then receives its actions and has its row appended to the shared output list.
 * A disabled category has both cached entries removed.
 */
package app.home;

import androidx.leanback.widget.Row;

import adapters.CategoryAdapter;
import checks.Checks;
import androidx.collection.MutableIntObjectMap;
import actions.Action;
import actions.CategoryConfig;
import presenters.CardPresenter;
import rows.CategoryRow;

import com.zaldatra.projengmenu.ui.home.MainFragment;

import androidx.leanback.widget.PresenterSelector;

import java.util.ArrayList;
import java.util.function.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class CardUpdateConsumer implements Consumer {
    public final int kind;
    /**
     * Holds the CategoryConfig for kind 0 and the MainFragment for any other kind.
     */
    public final Object fragment;
    /**
     * Holds the moved Action for kind 0 and the ArrayList that collects rows for any other kind.
     */
    public final Object list;

    public CardUpdateConsumer(Object obj, int i, Object obj2) {
        this.kind = i;
        this.fragment = obj;
        this.list = obj2;
    }

    @Override
    public final void accept(Object obj) {
        Object list = this.list;
        Object fragment = this.fragment;
        switch (this.kind) {
            case 0:
                {
                    androidx.fragment.app.Fragment host = (androidx.fragment.app.Fragment) obj;
                    Checks.checkNotNull("aul", host);
                    ((MainFragment) host).onActionMoved((CategoryConfig) fragment, (Action) list);
                    return;
                }
            default:
                {
                    CategoryConfig cat = (CategoryConfig) obj;
                    boolean z2 = MainFragment.isResumed;
                    Checks.checkNotNull("cat", cat);
                    boolean enabled = cat.isEnabled();
                    MainFragment mainFragment = (MainFragment) fragment;
                    if (enabled) {
                        PresenterSelector selector = mainFragment.cardPresenterSelector;
                        // cardPresenterSelector must be set before enabled categories are
                        // processed; if it is missing, throwUninitialized is called instead.
                        if (selector == null) {
                            Checks.throwUninitialized("cardPresenterSelector");
                            throw null;
                        }
                        int i = cat.getIndex();
                        MutableIntObjectMap map = mainFragment.rowsById;
                        Object cardPresenter2 = map.get(i);
                        // A presenter is created only once per category index, marked pinned, and
                        // reused on later passes.
                        if (cardPresenter2 == null) {
                            CardPresenter created = new CardPresenter(selector, CardPresenter.defaultStyle);
                            cardPresenter2 = created;
                            created.pinned = true;
                            map.put(i, cardPresenter2);
                        }
                        CardPresenter cardPresenter3 = (CardPresenter) cardPresenter2;
                        int i4 = cat.getIndex();
                        MutableIntObjectMap rows = mainFragment.pendingRows;
                        // A row is built only the first time an index is seen, so later passes
                        // reuse the same CategoryRow and CategoryAdapter.
                        if (rows.get(i4) == null) {
                            CategoryAdapter adapter = new CategoryAdapter(cat);
                            Row row = new CategoryRow(adapter, cardPresenter3, cat);
                            row.setId(cat.getIndex());
                            rows.put(i4, row);
                        }
                        // Items are pushed on every pass, even when the presenter and row were
                        // reused from the cache.
                        cardPresenter3.setItems(cat.getActions(), null);
                        CategoryRow categoryRow = (CategoryRow) rows.get(cat.getIndex());
                        if (categoryRow != null) {
                            ((ArrayList) list).add(categoryRow);
                        }
                    } else {
                        // Removing both cached entries means that re-enabling the category later
                        // builds a new presenter and row.
                        mainFragment.rowsById.remove(cat.getIndex());
                        mainFragment.pendingRows.remove(cat.getIndex());
                    }
                    return;
                }
        }
    }

    /**
     * Uses the default Consumer chaining; kind has no effect on it.
     */
    public final Consumer andThen(Consumer after) {
        int kind = this.kind;
        return Consumer.super.andThen(after);
    }
}
