/*
 * Configures the Vert.x instance at startup and stores it under proxykey77, with the main and boss
 * event loop suppliers under proxykey78 and proxykey79. It needs proxykey56 from
 * VertxBinderProcessor.build and the executor under proxykey62 to be present first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class VertxCoreProcessor$build1776260624 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context,$quarkus$createArray());
    }

    public void deploy_0(StartupContext context,Object[] args) {
        VertxCoreRecorder recorder = new VertxCoreRecorder();
        // The list holds one element, the metrics value read from proxykey56.
        List metricsConsumers = new ArrayList<>(1);
        metricsConsumers.add(context.getValue("proxykey56"));
        // The launch mode is fixed as NORMAL by name; valueOf throws IllegalArgumentException for
        // a name that is not a LaunchMode constant.
        context.putValue("proxykey77", recorder.configureVertx(Config.VertxConfiguration, LaunchMode.valueOf( "NORMAL" ), (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), metricsConsumers, (ExecutorService) context.getValue("proxykey62")));
        // Both suppliers are taken from the same recorder after configureVertx has run.
        context.putValue("proxykey78", recorder.mainSupplier());
        context.putValue("proxykey79", recorder.bossSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] { };
    }

}
