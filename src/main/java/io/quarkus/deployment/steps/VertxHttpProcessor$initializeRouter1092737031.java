/*
 * Builds a second router and registers the fixed metrics, Swagger UI, health, OpenAPI and /api/v1
 * routes. The router is stored under proxykey300, which finalizeRouter later reads as its main
 * router. Each route gets a new BasicRoute with a path and, for some routes, a customizer or an
 * order. It also gets a handler, either read from the context or created here, and a HandlerType,
 * and is then passed to addRoute. Every route goes to the proxykey300 router except the two
 * /api/v1 routes, which go to the proxykey88 router that preinitializeRouter stores, so that step
 * must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, java.lang.Object[] methodArgs) {
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig buildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        io.quarkus.runtime.RuntimeValue configurationValue = new io.quarkus.runtime.RuntimeValue(httpConfiguration);
        io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(buildTimeConfig, configurationValue);
        // This uses the same Vert.x supplier key as preinitializeRouter but stores the result
        // under a different key, proxykey300. Every later route re-reads proxykey300 instead of
        // keeping a local. That yields the same object each time, because nothing in this method
        // writes that key again.
        context.putValue("proxykey300", recorder.initializeRouter(((java.util.function.Supplier)context.getValue("proxykey77"))));
        // The BasicRoute is passed to addRoute as its route, so BasicRoute must implement
        // Function. A route without setOrder keeps BasicRoute's default order.
        io.quarkus.vertx.http.runtime.BasicRoute route1 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route1.setPath("/metrics");
        route1.setCustomizer((java.util.function.Consumer) context.getValue("proxykey73"));
        java.lang.Object router1 = context.getValue("proxykey300");
        java.lang.Object handler1 = context.getValue("proxykey75");
        // HandlerType.valueOf looks up the enum constant by name. A name that matches no constant
        // throws IllegalArgumentException when this step deploys, not at compile time.
        io.quarkus.vertx.http.runtime.HandlerType type1 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute(((io.quarkus.runtime.RuntimeValue)router1), route1, ((io.vertx.core.Handler)handler1), type1);
        io.quarkus.vertx.http.runtime.BasicRoute route2 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route2.setPath("/metrics/*");
        route2.setCustomizer((java.util.function.Consumer) context.getValue("proxykey92"));
        java.lang.Object router2 = context.getValue("proxykey300");
        java.lang.Object handler2 = context.getValue("proxykey93");
        io.quarkus.vertx.http.runtime.HandlerType type2 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute(((io.quarkus.runtime.RuntimeValue)router2), route2, ((io.vertx.core.Handler)handler2), type2);
        io.quarkus.vertx.http.runtime.BasicRoute route3 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route3.setPath("/metrics");
        route3.setCustomizer((java.util.function.Consumer) context.getValue("proxykey94"));
        java.lang.Object router3 = context.getValue("proxykey300");
        java.lang.Object handler3 = context.getValue("proxykey96");
        // This uses the same path as route1 but the NORMAL type and its own customizer and handler
        // keys. This code adds it as a second route rather than changing route1.
        io.quarkus.vertx.http.runtime.HandlerType type3 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute(((io.quarkus.runtime.RuntimeValue)router3), route3, ((io.vertx.core.Handler)handler3), type3);
        io.quarkus.vertx.http.runtime.BasicRoute route4 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route4.setPath("/metrics/*");
        route4.setCustomizer((java.util.function.Consumer) context.getValue("proxykey99"));
        java.lang.Object router4 = context.getValue("proxykey300");
        java.lang.Object handler4 = context.getValue("proxykey100");
        io.quarkus.vertx.http.runtime.HandlerType type4 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute(((io.quarkus.runtime.RuntimeValue)router4), route4, ((io.vertx.core.Handler)handler4), type4);
        io.quarkus.vertx.http.runtime.BasicRoute route5 = new io.quarkus.vertx.http.runtime.BasicRoute();
        // route5 and route6 share the handler under proxykey104 and set no customizer.
        // "/swagger-ui" matches the bare path, and the trailing * in "/swagger-ui*" makes Vert.x
        // match any path that starts with it.
        route5.setPath("/swagger-ui");
        java.lang.Object router5 = context.getValue("proxykey300");
        java.lang.Object handler5 = context.getValue("proxykey104");
        io.quarkus.vertx.http.runtime.HandlerType type5 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute(((io.quarkus.runtime.RuntimeValue)router5), route5, ((io.vertx.core.Handler)handler5), type5);
        io.quarkus.vertx.http.runtime.BasicRoute route6 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route6.setPath("/swagger-ui*");
        java.lang.Object router6 = context.getValue("proxykey300");
        java.lang.Object handler6 = context.getValue("proxykey104");
        io.quarkus.vertx.http.runtime.HandlerType type6 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute(((io.quarkus.runtime.RuntimeValue)router6), route6, ((io.vertx.core.Handler)handler6), type6);
        io.quarkus.vertx.http.runtime.BasicRoute route7 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route7.setPath("/health");
        // Each health route creates its own handler with a no-argument constructor instead of
        // reading one from the context. All of these routes are BLOCKING.
        io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler handler7 = new io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler();
        java.lang.Object router7 = context.getValue("proxykey300");
        io.quarkus.vertx.http.runtime.HandlerType type7 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute(((io.quarkus.runtime.RuntimeValue)router7), route7, ((io.vertx.core.Handler)handler7), type7);
        io.quarkus.vertx.http.runtime.BasicRoute route8 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route8.setPath("/health/live");
        io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler handler8 = new io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler();
        java.lang.Object router8 = context.getValue("proxykey300");
        io.quarkus.vertx.http.runtime.HandlerType type8 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute(((io.quarkus.runtime.RuntimeValue)router8), route8, ((io.vertx.core.Handler)handler8), type8);
        io.quarkus.vertx.http.runtime.BasicRoute route9 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route9.setPath("/health/ready");
        io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler handler9 = new io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler();
        java.lang.Object router9 = context.getValue("proxykey300");
        io.quarkus.vertx.http.runtime.HandlerType type9 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute(((io.quarkus.runtime.RuntimeValue)router9), route9, ((io.vertx.core.Handler)handler9), type9);
        io.quarkus.vertx.http.runtime.BasicRoute route10 = new io.quarkus.vertx.http.runtime.BasicRoute();
        // "/health/group" answers all groups; "/health/group/*" (route19) answers the group it names.
        route10.setPath("/health/group");
        io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler handler10 = new io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler();
        java.lang.Object router10 = context.getValue("proxykey300");
        io.quarkus.vertx.http.runtime.HandlerType type10 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute(((io.quarkus.runtime.RuntimeValue)router10), route10, ((io.vertx.core.Handler)handler10), type10);
        // route19 is registered right after route10 even though its number is higher. Registration
        // follows the order of these statements, not the numbers in the variable names.
        io.quarkus.vertx.http.runtime.BasicRoute route19 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route19.setPath("/health/group/*");
        io.quarkus.smallrye.health.runtime.SmallRyeIndividualHealthGroupHandler handler19 = new io.quarkus.smallrye.health.runtime.SmallRyeIndividualHealthGroupHandler();
        java.lang.Object router19 = context.getValue("proxykey300");
        io.quarkus.vertx.http.runtime.HandlerType type19 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute(((io.quarkus.runtime.RuntimeValue)router19), route19, ((io.vertx.core.Handler)handler19), type19);
        io.quarkus.vertx.http.runtime.BasicRoute route11 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route11.setPath("/health/well");
        io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler handler11 = new io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler();
        java.lang.Object router11 = context.getValue("proxykey300");
        io.quarkus.vertx.http.runtime.HandlerType type11 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute(((io.quarkus.runtime.RuntimeValue)router11), route11, ((io.vertx.core.Handler)handler11), type11);
        io.quarkus.vertx.http.runtime.BasicRoute route12 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route12.setPath("/health/started");
        io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler handler12 = new io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler();
        java.lang.Object router12 = context.getValue("proxykey300");
        io.quarkus.vertx.http.runtime.HandlerType type12 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute(((io.quarkus.runtime.RuntimeValue)router12), route12, ((io.vertx.core.Handler)handler12), type12);
        io.quarkus.vertx.http.runtime.BasicRoute route13 = new io.quarkus.vertx.http.runtime.BasicRoute();
        // The four OpenAPI paths share the handler under proxykey110, so replacing that handler
        // changes all four. Only the bare "/openapi" is BLOCKING, while the ".json", ".yaml" and
        // ".yml" paths are NORMAL.
        route13.setPath("/openapi");
        java.lang.Object router13 = context.getValue("proxykey300");
        java.lang.Object handler13 = context.getValue("proxykey110");
        io.quarkus.vertx.http.runtime.HandlerType type13 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute(((io.quarkus.runtime.RuntimeValue)router13), route13, ((io.vertx.core.Handler)handler13), type13);
        io.quarkus.vertx.http.runtime.BasicRoute route14 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route14.setPath("/openapi.json");
        java.lang.Object router14 = context.getValue("proxykey300");
        java.lang.Object handler14 = context.getValue("proxykey110");
        io.quarkus.vertx.http.runtime.HandlerType type14 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute(((io.quarkus.runtime.RuntimeValue)router14), route14, ((io.vertx.core.Handler)handler14), type14);
        io.quarkus.vertx.http.runtime.BasicRoute route15 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route15.setPath("/openapi.yaml");
        java.lang.Object router15 = context.getValue("proxykey300");
        java.lang.Object handler15 = context.getValue("proxykey110");
        io.quarkus.vertx.http.runtime.HandlerType type15 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute(((io.quarkus.runtime.RuntimeValue)router15), route15, ((io.vertx.core.Handler)handler15), type15);
        io.quarkus.vertx.http.runtime.BasicRoute route16 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route16.setPath("/openapi.yml");
        java.lang.Object router16 = context.getValue("proxykey300");
        java.lang.Object handler16 = context.getValue("proxykey110");
        io.quarkus.vertx.http.runtime.HandlerType type16 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute(((io.quarkus.runtime.RuntimeValue)router16), route16, ((io.vertx.core.Handler)handler16), type16);
        io.quarkus.vertx.http.runtime.BasicRoute route17 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route17.setPath("/api/v1/");
        // Only the two /api/v1 routes call setOrder, both with 10001. They are also the only
        // routes added to the router under proxykey88 instead of proxykey300. That is the router
        // finalizeRouter mounts into the proxykey300 router under "/q/".
        route17.setOrder(10001);
        java.lang.Object router17 = context.getValue("proxykey88");
        java.lang.Object handler17 = context.getValue("proxykey298");
        io.quarkus.vertx.http.runtime.HandlerType type17 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute(((io.quarkus.runtime.RuntimeValue)router17), route17, ((io.vertx.core.Handler)handler17), type17);
        io.quarkus.vertx.http.runtime.BasicRoute route18 = new io.quarkus.vertx.http.runtime.BasicRoute();
        // The trailing-slash path and the wildcard path both use the handler under proxykey298, so
        // "/api/v1/" and the paths below it reach the same handler.
        route18.setPath("/api/v1/*");
        route18.setOrder(10001);
        java.lang.Object router18 = context.getValue("proxykey88");
        java.lang.Object handler18 = context.getValue("proxykey298");
        io.quarkus.vertx.http.runtime.HandlerType type18 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute(((io.quarkus.runtime.RuntimeValue)router18), route18, ((io.vertx.core.Handler)handler18), type18);
    }

    /**
     * Returns an empty array, which deploy passes on as methodArgs. deploy_0 never reads it.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
