/*
 * A runtime step that builds the worker executor and shares it. ExecutorRecorder.setupRunTime
 * receives the thread pool config, the shutdown context, NORMAL mode, a thread factory from the
 * StartupContext and a Vert.x execution context handler. Its result is stored under "proxykey62",
 * then read back and given to ArcRecorder.initExecutor.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public class ThreadPoolSetup$createExecutor1381141143 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context,$quarkus$createArray());
    }

    /**
     * Creates the worker executor from the thread factory under proxykey42, publishes it under proxykey62 and hands it to the bean container.
     */
    public void deploy_0(StartupContext context,Object[] args) {
        // proxykey42 must hold a ThreadFactory; ApplicationImpl.doStart runs
        // VertxCoreProcessor.createVertxThreadFactory directly before this step.
        context.putValue("proxykey62", new ExecutorRecorder(Config.ThreadPoolConfig).setupRunTime((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                LaunchMode.NORMAL, (ThreadFactory) context.getValue("proxykey42"), new VertxCoreRecorder().executionContextHandler()));
        // The executor is read back from the context right after it is stored. The putValue above
        // must therefore stay above this line, or initExecutor receives null.
        new ArcRecorder().initExecutor((ExecutorService) context.getValue("proxykey62"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] { };
    }

}
