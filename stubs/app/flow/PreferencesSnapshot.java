// Stands in for DataStore's edit step as a class, the name under which the decompiled app.support.SupportUtils
// builds it (app.flow.PreferencesSnapshot; the first commit holds its body as the suspend function of
// app/flow/PreferencesSnapshot.kt): given the stored preferences it hands a copy and the edit block to that
// function, which returns the edited copy. The second argument (the step's own continuation) is null there.
package app.flow;

import androidx.datastore.preferences.core.Preferences;

import flow.Flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public class PreferencesSnapshot implements Function2<Preferences, Continuation<? super Preferences>, Object> {
    private final Flow block;

    public PreferencesSnapshot(Flow block, Continuation<?> completion) {
        this.block = block;
    }

    @Override
    public Object invoke(Preferences preferences, Continuation<? super Preferences> continuation) {
        return PreferencesSnapshotKt.PreferencesSnapshot(preferences.toMutablePreferences(), block, continuation);
    }
}
