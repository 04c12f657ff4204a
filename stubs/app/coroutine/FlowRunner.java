// Stands in for DataStore's store of preferences under the name the decompiled app.support.SupportUtils
// imports (app.coroutine.FlowRunner): it is the served DataStore, and run(transform, continuation) is its
// updateData step.
package app.coroutine;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface FlowRunner extends DataStore<Preferences> {
    default Object run(Function2<? super Preferences, ? super Continuation<? super Preferences>, ?> transform, Continuation<? super Preferences> continuation) {
        return updateData(transform, continuation);
    }
}
