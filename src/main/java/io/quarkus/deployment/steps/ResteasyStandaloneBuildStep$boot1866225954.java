/*
 * Boots standalone RESTEasy on Vert.x. The recorder is given the static HTTP configuration wrapped
 * in a RuntimeValue. It builds a request handler from the supplier under proxykey77, the executor
 * under proxykey62 and a response buffer setting, and that handler is stored under proxykey298.
 * Finally, RESTEasy is started with the shutdown context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class ResteasyStandaloneBuildStep$boot1866225954 implements StartupTask {

    public ResteasyStandaloneBuildStep$boot1866225954() {
    }

    @Override
    public void deploy(StartupContext s) {
        s.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        deploy_0(s, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] proxySuppliers) {
        // HttpConfiguration
        HttpConfiguration HttpConfiguration = Config.HttpConfiguration_2;
        // RuntimeValue
        RuntimeValue<HttpConfiguration> configRuntimeValue =  new RuntimeValue<>(HttpConfiguration);
        // ResteasyStandaloneRecorder
        ResteasyStandaloneRecorder ResteasyStandaloneRecorder1 = new ResteasyStandaloneRecorder(configRuntimeValue);
        // ResteasyVertxConfig
        ResteasyVertxConfig ResteasyVertxConfig1 = new ResteasyVertxConfig();
        // This is the only field set on this config object, and the object is passed straight into
        // the handler built below.
        ResteasyVertxConfig1.responseBufferSize = 8191;

        startupContext.putValue("proxykey298",ResteasyStandaloneRecorder1.vertxRequestHandler(
                (Supplier)startupContext.getValue("proxykey77"),
                (Executor)startupContext.getValue("proxykey62"),
                ResteasyVertxConfig1
        ));
        // start runs only after the request handler has been built and stored under proxykey298;
        // the false flag is a literal here.
        ResteasyStandaloneRecorder1.start((ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext"), false);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }

}
