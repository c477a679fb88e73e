/*
 * Creates the router stored under proxykey88 and a Mutiny router built from it, stored under
 * proxykey89, and finalizeRouter reads both. initializeRouter also adds the /api/v1 routes to the
 * proxykey88 router, so this step must run before both of those steps.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, java.lang.Object[] methodArgs) {
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig buildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        io.quarkus.runtime.RuntimeValue configurationValue = new io.quarkus.runtime.RuntimeValue(httpConfiguration);
        io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(buildTimeConfig, configurationValue);
        context.putValue("proxykey88", recorder.initializeRouter(((java.util.function.Supplier)context.getValue("proxykey77"))));
        // This reads proxykey88 back from the context right after the previous line stored it, so
        // the two lines cannot be swapped.
        context.putValue("proxykey89", recorder.createMutinyRouter(((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey88"))));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
