/*
 * Creates the Vert.x thread factory for the NORMAL launch mode and stores it under proxykey42 in
 * the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxThreadFactory1036986175 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        deploy_0(context,$quarkus$createArray());
    }

    public void deploy_0(StartupContext context,Object[] args) {
        // LaunchMode.valueOf resolves the mode from its constant name and throws
        // IllegalArgumentException if no constant matches.
        context.putValue("proxykey42", new VertxCoreRecorder().createThreadFactory(LaunchMode.valueOf( "NORMAL" )));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] { };
    }

}
