/*
 * A runtime step that asks MicrometerRecorder to configure meter registries from the Micrometer
 * config, with the Prometheus registry class as the only one, and passes it the shutdown context.
 * It stores nothing, so it depends only on steps that run before it, such as
 * MicrometerProcessor.createRootRegistry in the static block.
 */
package io.quarkus.deployment.steps;

import io.micrometer.prometheus.PrometheusMeterRegistry;
import io.quarkus.micrometer.runtime.MicrometerRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import java.util.Set;

public class MicrometerProcessor$configureRegistry128783731 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("MicrometerProcessor.configureRegistry");
        deploy_0(context,$quarkus$createArray());
    }

    /**
     * Adds the Prometheus registry to the root registry under proxykey292.
     */
    public void deploy_0(StartupContext context,Object[] args) {
        // Set.of makes an immutable one-member set. Any other registry class has to be added to
        // this set to be configured.
        new MicrometerRecorder().configureRegistries(Config.MicrometerConfig, Set.of(PrometheusMeterRegistry.class), (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] { };
    }

}
