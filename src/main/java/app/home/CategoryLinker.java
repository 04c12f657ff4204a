/*
 * Coroutine body that loads a category's actions from CategoryRepository and attaches them to that
 * category. invoke builds a new instance through create, runs it once and always returns Unit; the
 * work happens in invokeSuspend.
 */
package app.home;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import actions.Action;
import actions.CategoryConfig;
import kotlinx.coroutines.CoroutineScope;

import com.google.android.gms.internal.measurement.x2_2;

import java.util.Iterator;
import java.util.List;

public final class CategoryLinker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CategoryConfig category;

    public CategoryLinker(CategoryConfig categoryConfig, Continuation function) {
        super(2, function);
        this.category = categoryConfig;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CategoryLinker linker = (CategoryLinker) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        linker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation function) {
        return new CategoryLinker(this.category, function);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        x2_2.r0(obj);
        CategoryConfig category = this.category;
        // Categories that are not loadable are left unchanged.
        if (category.isLoadable()) {
            CategoryRepository categoryRepository = CategoryRepository.INSTANCE;
            List list;
            List actions = list = CategoryRepository.loadActions(category, true);
            Iterator iterator = ((Iterable) list).iterator();
            // Each loaded action is tagged with the owning category's index, not its id, before
            // the whole list replaces the category's actions.
            while (iterator.hasNext()) {
                ((Action) iterator.next()).categoryId = category.getIndex();
            }
            category.setActions(actions);
        }
        return Unit.INSTANCE;
    }
}
