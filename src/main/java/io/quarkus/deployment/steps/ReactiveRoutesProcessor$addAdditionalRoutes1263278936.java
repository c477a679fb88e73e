/*
 * Creates a route handler from a class name string through VertxWebRecorder.createHandler and
 * stores it under proxykey282.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.web.runtime.VertxWebRecorder;

public class ReactiveRoutesProcessor$addAdditionalRoutes1263278936 implements StartupTask {

    public ReactiveRoutesProcessor$addAdditionalRoutes1263278936() {
    }

    @Override
    public void deploy(StartupContext s) {
        s.setCurrentBuildStepName("ReactiveRoutesProcessor.addAdditionalRoutes");
        deploy_0(s, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] proxySuppliers) {
        // VertxWebRecorder
        VertxWebRecorder VertxWebRecorder1 = new VertxWebRecorder();
        // The argument is a class name given as a string rather than a class reference, so the
        // compiler cannot check it. Renaming the target class requires changing this string too.
        startupContext.putValue("proxykey282",VertxWebRecorder1.createHandler("org.projectnessie.server.filters.SinglePageAppRoutingFilter_RouteHandler_rerouteUiPaths_4cead3d622a14b73e49f8005a0357f0f4b50145d"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }

}
