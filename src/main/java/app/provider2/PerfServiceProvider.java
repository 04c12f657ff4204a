/*
 * Provider that returns one of two objects held by a PerfModule, chosen by the index fixed at
 * construction. Index 0 gives the module's perfService field; any other index gives its
 * connectorHolder.
 */
package app.provider2;

import java.util.Objects;

import app.connector.ConnectorHolder;

import javax.inject.Provider;

import app.perf.PerfModule;

import app.service.PerfService;

public final class PerfServiceProvider implements Provider {
    public final int index;
    public final PerfModule component;

    public PerfServiceProvider(PerfModule module, int i) {
        this.index = i;
        this.component = module;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                PerfService perfService = (PerfService) this.component.perfService;
                // A null field raises NullPointerException with this message instead of being
                // returned. The casts throw ClassCastException if the fields hold other types.
                Objects.requireNonNull(perfService, "Cannot return null from a non-@Nullable @Provides method");
                return perfService;
            default:
                ConnectorHolder connectorHolder = (ConnectorHolder) this.component.connectorHolder;
                Objects.requireNonNull(connectorHolder, "Cannot return null from a non-@Nullable @Provides method");
                return connectorHolder;
        }
    }
}
