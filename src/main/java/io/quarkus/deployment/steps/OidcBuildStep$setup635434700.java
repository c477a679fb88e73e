/*
 * Runs OIDC setup with the static OIDC and TLS configuration and the supplier held under
 * proxykey77, and stores what setup returns under proxykey84.
 */
package io.quarkus.deployment.steps;

import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.generated.Config;

import java.util.function.Supplier;

public class OidcBuildStep$setup635434700 implements StartupTask {

    public OidcBuildStep$setup635434700() {
    }

    @Override
    public void deploy(StartupContext s) {
        s.setCurrentBuildStepName("OidcBuildStep.setup");
        deploy_0(s, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] proxySuppliers) {
        // OidcRecorder
        OidcRecorder OidcRecorder1 = new OidcRecorder();
        // OidcConfig
        OidcConfig OidcConfig = Config.OidcConfig;

        TlsConfig TlsConfig = Config.TlsConfig;
        // The cast is unchecked. Whatever is stored under proxykey77 must be a Supplier, or a
        // ClassCastException is thrown here, before setup is ever called.
        Supplier vertx =(Supplier) startupContext.getValue("proxykey77");
        startupContext.putValue("proxykey84",OidcRecorder1.setup(OidcConfig, vertx, TlsConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }

}
