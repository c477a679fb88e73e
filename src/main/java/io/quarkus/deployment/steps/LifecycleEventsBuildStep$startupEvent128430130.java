/*
 * A runtime step that hands the shutdown context to ArcRecorder.handleLifecycleEvents with
 * LaunchMode.NORMAL and a false flag. ApplicationImpl.doStart runs it second to last, just before
 * VertxHttpProcessor.openSocket, so every other runtime step except that one has already run.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class LifecycleEventsBuildStep$startupEvent128430130 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("LifecycleEventsBuildStep.startupEvent");
        deploy_0(context,$quarkus$createArray());
    }

    /**
     * Fires StartupEvent now and ShutdownEvent when the program stops.
     */
    public void deploy_0(StartupContext context,Object[] args) {
        new ArcRecorder().handleLifecycleEvents((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), LaunchMode.NORMAL, false);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] { };
    }

}
