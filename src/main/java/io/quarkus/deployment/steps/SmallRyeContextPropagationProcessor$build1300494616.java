/*
 * Sets up context propagation at startup, using an ExecutorService that an earlier step stored
 * under proxykey62 together with the ShutdownContext. It then stores a managed executor built on
 * that same executor under proxykey71. Both reads need proxykey62 to be present, so this task
 * depends on that earlier step having run.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(context,$quarkus$createArray());
    }

    public void deploy_0(StartupContext context,Object[] args) {
        SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
        // configureRuntime is called first, with the same executor that is then passed to
        // initializeManagedExecutor.
        recorder.configureRuntime( (ExecutorService) context.getValue("proxykey62"), (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"));
        // proxykey71 is read back by SyntheticBeansProcessor.initRuntime as the value for the
        // SmallRyeManagedExecutor bean.
        context.putValue("proxykey71", recorder.initializeManagedExecutor( (ExecutorService) context.getValue("proxykey62")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] { };
    }

}
