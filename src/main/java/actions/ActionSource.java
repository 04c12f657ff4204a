/*
 * Base for building lists of launchable actions from one of three item collections. Subclasses
 * supply createAction and getItemKey, and may override unwrap and matches. collectActions drives
 * these methods, wrapping each step in an ActionFunction of the matching kind.
 */
package actions;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import collections.CollectionUtils;
import kotlin.collections.CollectionsKt;

public abstract class ActionSource {
    public int actionId;
    public Collection primaryItems;
    public Collection secondaryItems;
    public Collection tertiaryItems;
    public List includedKeys;
    public ArrayList excludedKeys;

    public abstract Action createAction(Object obj);

    public abstract int getItemKey(Object obj);

    public Object unwrap(Object obj) {
        return null;
    }

    /**
     * Exclusion wins over inclusion, and a null included list admits every key. With excludedKeys
     * = [5] and includedKeys = null, key 5 is rejected and key 7 accepted; with includedKeys =
     * [7], only key 7 passes.
     */
    public boolean matches(Object obj) {
        int itemKey = getItemKey(obj);
        List list = this.excludedKeys;
        return (list == null || !list.contains(itemKey)) && (this.includedKeys == null || this.includedKeys.contains(itemKey));
    }

    /**
     * Takes primaryItems as they are, or else secondaryItems passed through unwrap with null
     * results dropped. Those items are filtered by matches, turned into actions and kept only if
     * visible. Without either collection, tertiaryItems are treated as finished Action objects
     * filtered by payload and visibility. With no input at all, the result is empty. Nothing runs
     * until the copying loop walks the lazy sequence.
     */
    public final ArrayList collectActions() {
        Sequence sequence;
        Collection collection = this.primaryItems;
        if (collection != null) {
            sequence = CollectionUtils.asSequence((Iterable) collection);
        } else {
            Collection collection2 = this.secondaryItems;
            if (collection2 != null) {
                Sequence items = CollectionsKt.asSequence((Iterable) collection2);
                Sequence unwrapped = SequencesKt.map(items, new ActionFunction(this, 0));
                sequence = SequencesKt.filterNotNull(unwrapped);
            } else {
                sequence = null;
            }
        }
        Sequence actions;
        if (sequence != null) {
            Sequence matching = SequencesKt.filter(sequence, new ActionFunction(this, 1));
            Sequence created = SequencesKt.map(matching, new ActionFunction(this, 2));
            actions = SequencesKt.filter(created, (Function1<Action, Boolean>) Action::isVisible);
        } else {
            Collection collection3 = this.tertiaryItems;
            if (collection3 != null) {
                Sequence items = CollectionsKt.asSequence((Iterable) collection3);
                actions = SequencesKt.filter(items, new ActionFunction(this, 3));
            } else {
                actions = SequencesKt.sequenceOf(new Action[0]);
            }
        }
        ArrayList arrayList = new ArrayList();
        Iterator it = actions.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }
}
