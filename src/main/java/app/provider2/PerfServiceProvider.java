package app.provider2;

import app.actions.GuidedActionBase;

import app.connector.ConnectorHolder;

import app.inject.InstanceProvider;

import app.perf.PerfModule;

import app.service.PerfService;

/**
 * Index 0 returns the module's perfService field, any other index its connectorHolder.
 */
public final class PerfServiceProvider implements InstanceProvider {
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
                // Both fields are cast on every call; a wrong stored type throws
                // ClassCastException.
                PerfService perfService = (PerfService) this.component.perfService;
                GuidedActionBase.checkNotNull(perfService);
                return perfService;
            default:
                ConnectorHolder connectorHolder = (ConnectorHolder) this.component.connectorHolder;
                GuidedActionBase.checkNotNull(connectorHolder);
                return connectorHolder;
        }
    }
}
