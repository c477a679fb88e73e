/*
 * Turns on Micrometer HTTP metrics at startup. The static HTTP server, HTTP client and Vert.x
 * configuration are passed to MicrometerRecorder, and its return value is stored under proxykey50.
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.MicrometerRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class HttpBinderProcessor$enableHttpBinders493870921 implements StartupTask {

    public HttpBinderProcessor$enableHttpBinders493870921() {
    }

    @Override
    public void deploy(StartupContext s) {
        s.setCurrentBuildStepName("HttpBinderProcessor.enableHttpBinders");
        deploy_0(s, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] proxySuppliers) {
        // MicrometerRecorder
        MicrometerRecorder MicrometerRecorder1 = new MicrometerRecorder();
        // The two true arguments are fixed literals in this call. The three config objects are
        // static fields of the generated Config class, shared with other tasks that read them.
        startupContext.putValue("proxykey50",MicrometerRecorder1.configureHttpMetrics(true, true, Config.HttpServerConfig, Config.HttpClientConfig, Config.VertxConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }

}
