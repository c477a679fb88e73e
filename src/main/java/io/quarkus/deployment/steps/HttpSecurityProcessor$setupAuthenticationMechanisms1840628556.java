/*
 * Creates the HTTP authentication and permission-check handlers. An HttpSecurityRecorder is built
 * from an empty RuntimeValue and the static build-time HTTP config. Its authentication mechanism
 * handler then goes under proxykey64 and its permission-check handler under proxykey68.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

public class HttpSecurityProcessor$setupAuthenticationMechanisms1840628556 implements StartupTask {

    public HttpSecurityProcessor$setupAuthenticationMechanisms1840628556() {
    }

    @Override
    public void deploy(StartupContext s) {
        s.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        deploy_0(s, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] proxySuppliers) {
        // HttpBuildTimeConfig
        HttpBuildTimeConfig HttpBuildTimeConfig = Config.HttpBuildTimeConfig;
        // RuntimeValue
        RuntimeValue runtimeValue = new RuntimeValue<>();
        // HttpSecurityRecorder
        HttpSecurityRecorder HttpSecurityRecorder1 = new HttpSecurityRecorder(runtimeValue, HttpBuildTimeConfig);
        startupContext.putValue("proxykey64",HttpSecurityRecorder1.authenticationMechanismHandler(true));
        // Comes from the same recorder instance as the authentication handler above, which was
        // built with that RuntimeValue.
        startupContext.putValue("proxykey68",HttpSecurityRecorder1.permissionCheckHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }

}
