/*
 * Configures Mutiny's infrastructure at runtime with an executor and the shutdown context. Nothing
 * is stored back into the context, so the configuration call is this task's whole effect.
 */
package io.quarkus.deployment.steps;

import io.quarkus.mutiny.runtime.MutinyInfrastructure;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ExecutorService;

public class MutinyProcessor$runtimeInit1313183820 implements StartupTask {

    public MutinyProcessor$runtimeInit1313183820() {
    }

    @Override
    public void deploy(StartupContext s) {
        s.setCurrentBuildStepName("MutinyProcessor.runtimeInit");
        deploy_0(s, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] proxySuppliers) {
        // MutinyInfrastructure
        MutinyInfrastructure MutinyInfrastructure1 = new MutinyInfrastructure();
        // proxykey62 is cast to ExecutorService here, while the RESTEasy boot task reads the same
        // key as a plain Executor. The shutdown context is looked up with its class name as the
        // key.
        MutinyInfrastructure1.configureMutinyInfrastructure((ExecutorService)startupContext.getValue("proxykey62"), (ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
