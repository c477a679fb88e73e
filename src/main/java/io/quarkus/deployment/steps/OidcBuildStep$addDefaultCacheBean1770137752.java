/*
 * Sets up the OIDC token cache from the static OidcConfig and the supplier stored under
 * proxykey77, then publishes the result under proxykey91.
 */
package io.quarkus.deployment.steps;

import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.function.Supplier;

public class OidcBuildStep$addDefaultCacheBean1770137752 implements StartupTask {

    public OidcBuildStep$addDefaultCacheBean1770137752() {
    }

    @Override
    public void deploy(StartupContext s) {
        s.setCurrentBuildStepName("OidcBuildStep.addDefaultCacheBean");
        deploy_0(s, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] proxySuppliers) {
        // OidcRecorder
        OidcRecorder OidcRecorder1 = new OidcRecorder();
        // OidcConfig
        OidcConfig OidcConfig = Config.OidcConfig;
        // proxykey77 is also read by the OIDC setup and RESTEasy boot tasks, so all three receive
        // the one object that was put there earlier.
        startupContext.putValue("proxykey91",OidcRecorder1.setupTokenCache(OidcConfig, (Supplier)startupContext.getValue("proxykey77")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }

}
