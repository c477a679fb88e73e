/*
 * A runtime step that calls VertxMeterBinderRecorder.configureBinderAdapter with no arguments and
 * stores nothing. ApplicationImpl.doStart runs it directly after
 * SyntheticBeansProcessor.initRuntime, and that order has to be kept.
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.binder.vertx.VertxMeterBinderRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxBinderProcessor$setVertxBinderAdapter751920648 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxBinderProcessor.setVertxBinderAdapter");
        deploy_0(context,$quarkus$createArray());
    }

    /**
     * Binds the Vert.x metrics to the registry; it needs the HttpBinderConfiguration bean of SyntheticBeansProcessor.initRuntime.
     */
    public void deploy_0(StartupContext context,Object[] args) {
        new VertxMeterBinderRecorder().configureBinderAdapter();
    }

    public Object[] $quarkus$createArray() {
        return new Object[] { };
    }

}
