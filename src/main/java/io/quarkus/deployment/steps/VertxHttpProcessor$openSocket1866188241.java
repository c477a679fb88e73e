/*
 * Starts the HTTP server by passing the Vert.x supplier, the shutdown context, the launch mode,
 * the I/O thread supplier and an empty WebSocket sub-protocol list to
 * VertxHttpRecorder.startServer. Any Throwable from that call is rethrown unchanged through
 * rethrow$ instead of being wrapped.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$openSocket1866188241 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, java.lang.Object[] methodArgs) {
        try {
            io.quarkus.vertx.http.runtime.HttpBuildTimeConfig buildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
            io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
            io.quarkus.runtime.RuntimeValue configurationValue = new io.quarkus.runtime.RuntimeValue(httpConfiguration);
            io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(buildTimeConfig, configurationValue);
            java.util.ArrayList websocketSubProtocols = new java.util.ArrayList();
            java.lang.Object vertxSupplier = context.getValue("proxykey77");
            // The ShutdownContext is looked up under its fully qualified class name rather than a
            // proxykey, unlike the other context values here.
            java.lang.Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
            io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
            java.lang.Object ioThreads = context.getValue("proxykey54");
            recorder.startServer(((java.util.function.Supplier)vertxSupplier), ((io.quarkus.runtime.ShutdownContext)shutdownContext), launchMode, false, true, ((java.util.function.Supplier)ioThreads), websocketSubProtocols, false);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    /**
     * T is inferred as RuntimeException at the call site, so the unchecked cast lets a checked
     * exception leave deploy_0 without a throws clause. The method never returns normally. The
     * caller writes throw rethrow$(...) only so the compiler sees the catch block end.
     */
    private static <T extends Throwable> RuntimeException rethrow$(final Throwable throwable) throws T {
        throw (T)throwable;
    }
}
