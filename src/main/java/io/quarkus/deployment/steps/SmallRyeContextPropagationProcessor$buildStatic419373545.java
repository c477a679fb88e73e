/*
 * A static-init step that collects ThreadContextProvider and ContextManagerExtension
 * implementations through ServiceLoader and passes both lists to
 * SmallRyeContextPropagationRecorder.configureStaticInit. It stores nothing in the StartupContext.
 * The runtime counterpart, SmallRyeContextPropagationProcessor.build, runs later in
 * ApplicationImpl.doStart.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;
import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;
import org.eclipse.microprofile.context.spi.ContextManagerExtension;
import org.eclipse.microprofile.context.spi.ThreadContextProvider;

public class SmallRyeContextPropagationProcessor$buildStatic419373545 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        deploy_0(context,$quarkus$createArray());
    }

    /**
     * Builds the context manager from the thread context providers and extensions on the class path.
     */
    public void deploy_0(StartupContext context,Object[] args) {
        List<ThreadContextProvider> providers = new ArrayList<>();
        // ServiceLoader.load uses the thread context class loader, so the list holds the
        // META-INF/services entries that loader sees, and it is empty if there are none. A
        // provider that cannot be instantiated throws ServiceConfigurationError while forEach
        // iterates.
        ServiceLoader.load(ThreadContextProvider.class).forEach(providers::add);
        List<ContextManagerExtension> extensions = new ArrayList<>();
        ServiceLoader.load(ContextManagerExtension.class).forEach(extensions::add);
        new SmallRyeContextPropagationRecorder().configureStaticInit(providers, extensions);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] { };
    }

}
