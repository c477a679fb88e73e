/*
 * A runtime step that registers shutdown listeners. It builds a ShutdownRecorder from the shutdown
 * config and gives it a one-element list holding the listener found under "proxykey302".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownListener;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import java.util.List;

public class ShutdownBuildSteps$setupShutdown1688472678 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ShutdownBuildSteps.setupShutdown");
        deploy_0(context,$quarkus$createArray());
    }

    /**
     * Lets the graceful shutdown filter under proxykey302 hold new requests back when the program stops.
     */
    public void deploy_0(StartupContext context,Object[] args) {
        // The value is cast to ShutdownListener. List.of throws NullPointerException if no step
        // has stored proxykey302 before this one, which runs near the end of
        // ApplicationImpl.doStart.
        new ShutdownRecorder(Config.ShutdownConfig).setListeners(List.of((ShutdownListener) context.getValue("proxykey302")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] { };
    }

}
