package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class ArcProcessor$generateResources686947423 implements StartupTask {

    public ArcProcessor$generateResources686947423() {
    }

    @Override
    public void deploy(StartupContext s) {
        s.setCurrentBuildStepName("ArcProcessor.generateResources");
        deploy_0(s, $quarkus$createArray());
    }

    /**
     * Creates the bean container, then initializes it; both results are shared through the startup
     * context.
     */
    public void deploy_0(StartupContext startupContext, Object[] proxySuppliers) {
        try {
            // ArcRecorder
            ArcRecorder ArcRecorder1 = new ArcRecorder();
            // The shutdown context is looked up using its class name as the key.
            startupContext.putValue("proxykey284",ArcRecorder1.getContainer((ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext")));
            List listeners = new ArrayList<>(1);
            listeners.add(startupContext.getValue("proxykey249"));
            // This reads proxykey284 back, so the put above must run first. The list, sized for one
            // element, carries the single value stored earlier under proxykey249.
            startupContext.putValue("proxykey286",ArcRecorder1.initBeanContainer((ArcContainer)startupContext.getValue("proxykey284"), listeners));
        } catch (Throwable e) { throw sneakyThrow(e); }
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T { throw (T)ex; }

}
