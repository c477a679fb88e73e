/*
 * A static-init step that passes the build-time data source settings to
 * DataSourcesHealthSupportRecorder and keeps the result under "proxykey40" in the shared
 * StartupContext. ApplicationImpl runs it inside its static block, before any runtime step, so
 * every runtime step can count on the key being set.
 */
package io.quarkus.deployment.steps;

import io.quarkus.datasource.runtime.DataSourcesHealthSupportRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class DataSourcesHealthProcessor$configureDataSourcesHealthSupport1724396383 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("DataSourcesHealthProcessor.configureDataSourcesHealthSupport");
        deploy_0(context,$quarkus$createArray());
    }

    /**
     * Publishes which data sources the health check covers under proxykey40.
     */
    public void deploy_0(StartupContext context,Object[] args) {
        // Config.DataSourcesBuildTimeConfig is read only after ApplicationImpl has called
        // Config.readConfig, which happens before the context is created and this step runs.
        context.putValue("proxykey40", new DataSourcesHealthSupportRecorder().configureDataSourcesHealthSupport(Config.DataSourcesBuildTimeConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] { };
    }

}
