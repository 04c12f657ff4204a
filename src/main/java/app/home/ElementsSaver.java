package app.home;

import checks.Checks;
import collections.CollectionUtils;
import collections.IterableUtils;
import continuations.Function;
import core.Empty;
import kotlin.Lazy;
import coroutines.SuspendLambda;
import functions.Function2;
import actions.CategoryConfig;
import prefs.JsonFormats2;
import prefs.JsonSupport;
import scope.Scope;
import serialization.StringFormat;
import text.StringUtils;

import com.google.android.gms.internal.measurement.x2_2;

import java.util.ArrayList;

public final class ElementsSaver extends SuspendLambda implements Function2 {
    /**
     * Created without a continuation; create supplies one for each run.
     */
    public ElementsSaver() {
        super(2, null);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ElementsSaver saver = (ElementsSaver) create((Scope) obj, (Function) obj2);
        Empty unit = Empty.INSTANCE;
        saver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Function create(Object obj, Function function) {
        // The two-argument constructor binds the new instance to the caller's continuation.
        return new ElementsSaver(2, function);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        x2_2.r0(obj);
        Lazy lazyValue = AppPreferences.sharedPreferences;
        ArrayList arrayList = CategoryRepository.elements;
        Checks.checkNotNull("elements", arrayList);
        byte[] bArr = JsonSupport.buffer;
        // Copying into a new ArrayList means the loop walks a snapshot rather than the shared
        // repository list.
        ArrayList arrayList2 = new ArrayList<>(arrayList);
        StringFormat stringFormat = com.bumptech.glide.c_2.b(JsonFormats2.json);
        ArrayList arrayList3 = new ArrayList<>();
        for (Object next : arrayList2) {
            byte[] bArr2 = JsonSupport.buffer;
            // A null element becomes an empty string, so it still occupies a position in the
            // joined output.
            arrayList3.add(next == null ? "" : stringFormat.encodeToString(CategoryConfig.Companion.serializer(), next));
        }
        // The separator is stripped from every entry before the entries are joined with it
        ArrayList arrayList4 = new ArrayList<>(IterableUtils.collectionSizeOrDefault(arrayList3, 10));
        for (String entry : (ArrayList<String>) arrayList3) {
            // For example, an entry containing a¤b is stored as a b, so splitting the saved string
            // on ¤ yields exactly one piece per category.
            arrayList4.add(StringUtils.replace(entry, "\u00a4", " ", false));
        }
        String joined = CollectionUtils.joinToString(arrayList4, "\u00a4", null, null, null, 62);
        AppPreferences.actionCategories.set(joined);
        return Empty.INSTANCE;
    }

    public ElementsSaver(int i, Function function) {
        super(i, function);
    }
}
