/*
 * Creates the root Micrometer meter registry from the static MicrometerConfig and stores it under
 * proxykey292 for later startup tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.MicrometerRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class MicrometerProcessor$createRootRegistry1773181276 implements StartupTask {

    public MicrometerProcessor$createRootRegistry1773181276() {
    }

    @Override
    public void deploy(StartupContext s) {
        s.setCurrentBuildStepName("MicrometerProcessor.createRootRegistry");
        deploy_0(s, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] proxySuppliers) {
        // MicrometerRecorder
        MicrometerRecorder MicrometerRecorder1 = new MicrometerRecorder();
        // The two path strings "/q/" and "/" are fixed literals here and are not read from
        // MicrometerConfig by this task.
        startupContext.putValue("proxykey292",MicrometerRecorder1.createRootRegistry(Config.MicrometerConfig, "/q/", "/"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }

}
