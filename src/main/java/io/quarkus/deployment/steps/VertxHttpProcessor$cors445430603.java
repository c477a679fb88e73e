/*
 * A runtime step that builds a CORSRecorder from the HTTP config and stores whatever corsHandler
 * returns under "proxykey32", for steps that ApplicationImpl.doStart runs after it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

public class VertxHttpProcessor$cors445430603 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(context,$quarkus$createArray());
    }

    /**
     * Publishes the CORS filter under proxykey32; it is null when quarkus.http.cors is off.
     */
    public void deploy_0(StartupContext context,Object[] args) {
        // The result is stored as returned, with no null check, so readers of proxykey32 must
        // handle a null value themselves.
        context.putValue("proxykey32", new CORSRecorder(Config.HttpConfiguration_2).corsHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] { };
    }

}
