package app.home;

import continuations.Function;
import core.Empty;
import coroutines.SuspendLambda;
import functions.Function2;
import actions.Action;
import actions.CategoryConfig;
import scope.Scope;

import com.google.android.gms.internal.measurement.x2_2;

import java.util.Iterator;
import java.util.List;

/**
 * Coroutine that reloads a loadable category's actions. invoke always returns Empty, whatever the
 * body produced.
 */
public final class CategoryLinker extends SuspendLambda implements Function2 {
    public final CategoryConfig category;

    public CategoryLinker(CategoryConfig categoryConfig, Function function) {
        super(2, function);
        this.category = categoryConfig;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CategoryLinker linker = (CategoryLinker) create((Scope) obj, (Function) obj2);
        Empty unit = Empty.INSTANCE;
        linker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Function create(Object obj, Function function) {
        return new CategoryLinker(this.category, function);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        x2_2.r0(obj);
        CategoryConfig category = this.category;
        // A category that is not loadable keeps its current actions unchanged.
        if (category.isLoadable()) {
            CategoryRepository categoryRepository = CategoryRepository.INSTANCE;
            List list;
            List actions = list = CategoryRepository.loadActions(category, true);
            // Every action is stamped with the category's index before the list is attached, so
            // each action carries the index of the category holding it.
            Iterator iterator = ((Iterable) list).iterator();
            while (iterator.hasNext()) {
                ((Action) iterator.next()).index = category.getIndex();
            }
            category.setActions(actions);
        }
        return Empty.INSTANCE;
    }
}
