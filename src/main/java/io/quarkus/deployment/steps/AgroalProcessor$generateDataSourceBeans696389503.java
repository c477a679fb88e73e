/*
 * A single runtime startup step: deploy records its step name on the shared StartupContext and
 * then calls deploy_0, which asks AgroalRecorder for the data source named "<default>" using the
 * runtime data source config. It stores the result under a context key, so only steps that
 * ApplicationImpl.doStart runs after this one can read it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class AgroalProcessor$generateDataSourceBeans696389503 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceBeans");
        deploy_0(context,$quarkus$createArray());
    }

    /**
     * Publishes the default data source under proxykey60 for SyntheticBeansProcessor.initRuntime.
     */
    public void deploy_0(StartupContext context,Object[] args) {
        context.putValue("proxykey60", new AgroalRecorder().agroalDataSourceSupplier("<default>", Config.DataSourcesRuntimeConfig));
    }

    /**
     * Always empty; deploy_0 never reads its args parameter.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] { };
    }

}
