/*
 * Drives startup through one shared StartupContext. The static block reads Config and runs the
 * static-init steps in a fixed order. doStart stores the command-line arguments, runs the runtime
 * steps, then prints timing, and doStop closes the context. Steps communicate only through keys in
 * that context, so a step that reads a key must stay after the step that stores it in these lists.
 * Both phases use the private run helper, which calls each step's deploy in array order.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * The program: loads the configuration and runs the static-init steps once, runs the runtime-init
 * steps on start, and closes the startup context on stop.
 */
public class ApplicationImpl extends Application {

    /**
     * Created once in the static block and shared by both phases, so values stored during static
     * init are still visible to the runtime steps in doStart.
     */
    static final StartupContext STARTUP_CONTEXT;

    static {
        Timing.staticInitStarted(false);
        // Config is read before any step runs, because the steps read its static fields, such as
        // Config.DataSourcesBuildTimeConfig.
        Config.readConfig();
        // The context must exist before run is called, because run passes STARTUP_CONTEXT to every
        // deploy; moving this line below the call would give each step null.
        STARTUP_CONTEXT = new StartupContext();
        // Static-init steps in dependency order. For example, MongoClientProcessor.setupMetrics
        // stores proxykey48 here, ahead of every runtime step, and
        // ResteasyStandaloneBuildStep.staticInit reads proxykey295, so whatever stores that key
        // must come earlier in this list.
        run(new VertxBinderProcessor$build1514299033(),
                new AgroalProcessor$generateDataSourceSupportBean1786202856(),
                new DataSourcesHealthProcessor$configureDataSourcesHealthSupport1724396383(),
                new MongoClientProcessor$setupMetrics1727367903(),
                new MongoClientProcessor$build872006160(),
                new HibernateValidatorProcessor$resteasyConfigSupport150593644(),
                new SyntheticBeansProcessor$initStatic1190120725(),
                new HibernateValidatorProcessor$build350219418(),
                new SecurityProcessor$gatherSecurityChecks364299317(),
                new ArcProcessor$generateResources686947423(),
                new ResteasyCommonProcessor$setupResteasyInjection131820800(),
                new ResteasyStandaloneBuildStep$staticInit1286405748(),
                new MicrometerProcessor$createRootRegistry1773181276(),
                new HttpSecurityProcessor$setupAuthenticationMechanisms1840628556(),
                new PrometheusRegistryProcessor$createPrometheusRoute1588723462(),
                new SmallRyeContextPropagationProcessor$buildStatic419373545(),
                new BlockingOperationControlBuildStep$blockingOP1301623735());
    }

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        Timing.mainStarted();
        // The arguments are set on the shared context before any runtime step runs.
        STARTUP_CONTEXT.setCommandLineArguments(args);
        // Runtime steps in order: logging first, then the thread factory and executor, Vert.x,
        // metrics, clients, security and routes, then data source and synthetic beans, the
        // shutdown listener, the startup event, and finally the socket.
        // ThreadPoolSetup.createExecutor, for instance, reads proxykey42 and stores proxykey62, so
        // it sits right after createVertxThreadFactory.
        run(new SentryProcessor$addSentryLogHandler1613402751(),
                new LoggingResourceProcessor$setupLoggingRuntimeInit1678554850(),
                new VertxCoreProcessor$createVertxThreadFactory1036986175(),
                new ThreadPoolSetup$createExecutor1381141143(),
                new VertxCoreProcessor$eventLoopCount1012482323(),
                new VertxCoreProcessor$build1776260624(),
                new MutinyProcessor$runtimeInit1313183820(),
                new SmallRyeContextPropagationProcessor$build1300494616(),
                new VertxProcessor$build609260703(),
                new HttpBinderProcessor$enableHttpBinders493870921(),
                new MicrometerProcessor$configureRegistry128783731(),
                new DynamodbProcessor$setupUrlConnectionSyncTransport610402841(),
                new DynamodbProcessor$setupApacheSyncTransport277191447(),
                new DynamodbProcessor$setupNettyAsyncTransport1578487866(),
                new DynamodbProcessor$createClientBuilders1360704104(),
                new OidcBuildStep$setup635434700(),
                new OidcBuildStep$addDefaultCacheBean1770137752(),
                new SmallRyeOpenApiProcessor$handler839556836(),
                new SwaggerUiProcessor$registerSwaggerUiHandler1166208104(),
                new VertxHttpProcessor$preinitializeRouter1141331088(),
                new AgroalProcessor$generateDataSourceBeans696389503(),
                new SyntheticBeansProcessor$initRuntime975230615(),
                new VertxBinderProcessor$setVertxBinderAdapter751920648(),
                new VertxHttpProcessor$cors445430603(),
                new ReactiveRoutesProcessor$addAdditionalRoutes1263278936(),
                new ResteasyStandaloneBuildStep$boot1866225954(),
                new StaticResourcesProcessor$runtimeInit1742689569(),
                new VertxHttpProcessor$initializeRouter1092737031(),
                new VertxHttpProcessor$finalizeRouter1136011590(),
                new ShutdownBuildSteps$setupShutdown1688472678(),
                new LifecycleEventsBuildStep$startupEvent128430130(),
                new VertxHttpProcessor$openSocket1866188241());
        // Runs only after the last step returns, and prints with getName(), two fixed strings, the
        // feature list and the prod profile.
        Timing.printStartupTime(getName(), "1.0.0-SNAPSHOT", "2.7.6.Final",
                "agroal, amazon-dynamodb, cdi, hibernate-validator, jdbc-postgresql, logging-sentry, micrometer, mongodb-client,"
                        + " narayana-jta, oidc, reactive-routes, resteasy, security, smallrye-context-propagation, smallrye-health,"
                        + " smallrye-openapi, swagger-ui, vertx",
                "prod", false, false);
    }

    /**
     * Calls deploy on each step in array order with the shared context. An exception from a step
     * ends the loop, so later steps never run. In the static block, such an exception surfaces as
     * ExceptionInInitializerError.
     */
    private static void run(StartupTask... steps) {
        for (StartupTask step : steps) {
            step.deploy(STARTUP_CONTEXT);
        }
    }

    @Override
    protected void doStop() {
        // Stopping only closes the shared StartupContext; nothing else is torn down here.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        // The same name is passed to Timing.printStartupTime in doStart.
        return "web-service";
    }
}
