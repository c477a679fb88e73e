/*
 * Configures Vert.x through VertxRecorder with empty message-consumer and codec maps and launch
 * mode NORMAL. It then calls forceStart with the supplier under proxykey77 and stores the result
 * in the context under proxykey252.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxProcessor$build609260703 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, java.lang.Object[] methodArgs) {
        io.quarkus.vertx.runtime.VertxRecorder recorder = new io.quarkus.vertx.runtime.VertxRecorder();
        java.util.HashMap messageConsumerConfigurations = new java.util.HashMap();
        java.util.HashMap codecByClass = new java.util.HashMap();
        java.lang.Object vertxSupplier = context.getValue("proxykey77");
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        java.lang.Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        // Both maps are created empty and nothing is added before this call, so no
        // message-consumer configurations or codecs are passed in.
        recorder.configureVertx(((java.util.function.Supplier)vertxSupplier), messageConsumerConfigurations, launchMode, ((io.quarkus.runtime.ShutdownContext)shutdownContext), codecByClass);
        context.putValue("proxykey252", recorder.forceStart(((java.util.function.Supplier)context.getValue("proxykey77"))));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
