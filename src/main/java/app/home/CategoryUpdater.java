/*
 * Coroutine body that calls CategoryRepository.load with the stored mode and pending category list
 * and returns its result. create copies both fields into a new instance bound to the given
 * continuation. invoke runs that instance's invokeSuspend directly and returns whatever it yields.
 */
package app.home;

import continuations.Function;
import core.Empty;
import coroutines.SuspendLambda;
import functions.Function2;
import scope.Scope;

import com.google.android.gms.internal.measurement.x2_2;

import java.util.ArrayList;

public final class CategoryUpdater extends SuspendLambda implements Function2 {
    public final int mode;
    public final ArrayList pendingCategories;

    public CategoryUpdater(int i, ArrayList arrayList, Function function) {
        super(2, function);
        this.mode = i;
        this.pendingCategories = arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CategoryUpdater) create((Scope) obj, (Function) obj2)).invokeSuspend(Empty.INSTANCE);
    }

    @Override
    public final Function create(Object obj, Function function) {
        ArrayList pendingCategories = this.pendingCategories;
        return new CategoryUpdater(this.mode, pendingCategories, function);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        x2_2.r0(obj);
        CategoryRepository categoryRepository = CategoryRepository.INSTANCE;
        ArrayList pendingCategories = this.pendingCategories;
        // The second and third arguments are always 0L and null here.
        return CategoryRepository.load(this.mode, 0L, null, pendingCategories);
    }
}
