/*
 * Finishes HTTP routing by reading routers and handlers that earlier steps stored in the shared
 * StartupContext, mounting one router into another under "/q/", and passing everything to
 * VertxHttpRecorder.finalizeRouter. It reads proxykey88 and proxykey89, which preinitializeRouter
 * writes, and proxykey300, which initializeRouter writes, so both of those steps must deploy
 * before this one. deploy records the step name on the context and then calls deploy_0 with an
 * empty argument array that deploy_0 never reads.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$finalizeRouter1136011590 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, java.lang.Object[] methodArgs) {
        // Each step builds its own recorder from the same two configuration objects, so no
        // recorder instance is shared between steps. Values that several steps need are passed
        // through the context keys.
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig buildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        io.quarkus.runtime.RuntimeValue configurationValue = new io.quarkus.runtime.RuntimeValue(httpConfiguration);
        io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(buildTimeConfig, configurationValue);
        // This handler is stored here and read back under the same key below, so
        // finalizeRouter receives this exact object. It is cast to GracefulShutdownFilter there,
        // so a different return type fails with ClassCastException.
        context.putValue("proxykey302", recorder.createGracefulShutdownHandler());
        java.lang.Object frameworkRouter = context.getValue("proxykey88");
        java.lang.Object mainRouter = context.getValue("proxykey300");
        // The router stored under proxykey88 is mounted into the router stored under proxykey300
        // at "/q/". Both are cast to RuntimeValue, so a context value of another type fails here
        // with ClassCastException.
        recorder.mountFrameworkRouter(((io.quarkus.runtime.RuntimeValue)frameworkRouter), ((io.quarkus.runtime.RuntimeValue)mainRouter), "/q/");
        // The capacity of 4 matches the four SimpleFilters added below. The list keeps insertion
        // order, with priorities 300, 200, 100, 100. filter3 and filter4 share priority 100, so
        // any ordering between those two is decided inside finalizeRouter, not here.
        java.util.ArrayList filters = new java.util.ArrayList(4);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter filter1 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        filter1.setHandler((io.vertx.core.Handler) context.getValue("proxykey32"));
        filter1.setPriority(300);
        filters.add(filter1);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter filter2 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        filter2.setHandler((io.vertx.core.Handler) context.getValue("proxykey64"));
        filter2.setPriority(200);
        filters.add(filter2);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter filter3 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        filter3.setHandler((io.vertx.core.Handler) context.getValue("proxykey68"));
        filter3.setPriority(100);
        filters.add(filter3);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter filter4 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        filter4.setHandler((io.vertx.core.Handler) context.getValue("proxykey282"));
        filter4.setPriority(100);
        filters.add(filter4);
        io.quarkus.runtime.LiveReloadConfig liveReloadConfig = io.quarkus.runtime.generated.Config.LiveReloadConfig_2;
        java.util.Optional emptyOptional = java.util.Optional.empty();
        io.quarkus.runtime.shutdown.ShutdownConfig shutdownConfig = io.quarkus.runtime.generated.Config.ShutdownConfig;
        java.lang.Object beanContainer = context.getValue("proxykey286");
        java.lang.Object defaultRouteHandler = context.getValue("proxykey289");
        java.lang.Object vertxSupplier = context.getValue("proxykey77");
        // proxykey88 is read a second time. The router passed to mountFrameworkRouter above as
        // frameworkRouter is handed to finalizeRouter again as httpRouter.
        java.lang.Object httpRouter = context.getValue("proxykey88");
        java.lang.Object mutinyRouter = context.getValue("proxykey89");
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        java.lang.Object gracefulShutdownFilter = context.getValue("proxykey302");
        java.lang.Object executor = context.getValue("proxykey62");
        // Arguments are positional: the literal "/", launch mode NORMAL, and a bare false and null
        // are passed as they stand. Every Object read from the context is cast at this call, so a
        // value of the wrong type fails with ClassCastException here rather than when it was read.
        recorder.finalizeRouter(((io.quarkus.arc.runtime.BeanContainer)beanContainer), ((java.util.function.Consumer)defaultRouteHandler), filters, ((java.util.function.Supplier)vertxSupplier), liveReloadConfig, emptyOptional, ((io.quarkus.runtime.RuntimeValue)httpRouter), ((io.quarkus.runtime.RuntimeValue)mutinyRouter), "/", launchMode, false, null, ((io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter)gracefulShutdownFilter), shutdownConfig, ((java.util.concurrent.Executor)executor));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
