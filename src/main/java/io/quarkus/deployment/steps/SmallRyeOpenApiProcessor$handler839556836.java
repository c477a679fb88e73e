/*
 * Builds the OpenAPI request handler and an automatic security filter supplier at startup, storing
 * them under proxykey110 and proxykey108.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

public class SmallRyeOpenApiProcessor$handler839556836 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        deploy_0(context,$quarkus$createArray());
    }

    public void deploy_0(StartupContext context,Object[] args) {
        // The HTTP configuration is wrapped in a RuntimeValue because the OpenApiRecorder
        // constructor takes it in that form.
        RuntimeValue<HttpConfiguration> runtimeValue=new RuntimeValue<>( Config.HttpConfiguration_2 );
        OpenApiRecorder recorder = new OpenApiRecorder(runtimeValue);
        // SyntheticBeansProcessor.initRuntime later reads the supplier stored under proxykey108 as
        // the OASFilter bean; it is built here with a null argument.
        context.putValue("proxykey108", recorder.autoSecurityFilterSupplier( null ));
        context.putValue("proxykey110", recorder.handler(Config.OpenApiRuntimeConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] { };
    }

}
