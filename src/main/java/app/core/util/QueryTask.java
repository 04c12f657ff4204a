/*
 * Runs one of two store lookups on call(), choosing by kind: kinds 0 and 1 query user properties,
 * while kind 2 and any other value query conditional properties. Every branch first makes the
 * binder's controller ready and checks that its store is initialized before querying. The key, tag
 * and value strings go to the lookup in that order, unchanged.
 */
package app.core.util;

import java.util.concurrent.Callable;

public final class QueryTask implements Callable {
    public final String key;
    public final int kind;
    public final String tag;
    public final MeasurementServiceBinder owner;
    public final String value;

    /**
     * The last argument becomes kind and selects the lookup; key, tag and value are kept exactly
     * as given, including nulls.
     */
    public QueryTask(MeasurementServiceBinder binder, String key, String tag, String value, int i) {
        this.kind = i;
        this.key = key;
        this.tag = tag;
        this.value = value;
        this.owner = binder;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                {
                    MeasurementServiceBinder binder = this.owner;
                    // ensureReady() runs before the store field is read, so the store is taken
                    // only after the controller has been made ready.
                    binder.controller.ensureReady();
                    MeasurementStore store = binder.controller.store;
                    Components.checkInitialized(store);
                    return store.findUserProperties(this.key, this.tag, this.value);
                }
            case 1:
                {
                    MeasurementServiceBinder binder = this.owner;
                    binder.controller.ensureReady();
                    MeasurementStore store = binder.controller.store;
                    Components.checkInitialized(store);
                    return store.findUserProperties(this.key, this.tag, this.value);
                }
            case 2:
                {
                    MeasurementServiceBinder binder = this.owner;
                    binder.controller.ensureReady();
                    MeasurementStore store = binder.controller.store;
                    Components.checkInitialized(store);
                    return store.findConditionalProperties(this.key, this.tag, this.value);
                }
            default:
                {
                    MeasurementServiceBinder binder = this.owner;
                    binder.controller.ensureReady();
                    MeasurementStore store = binder.controller.store;
                    Components.checkInitialized(store);
                    return store.findConditionalProperties(this.key, this.tag, this.value);
                }
        }
    }
}
