/*
 * A runtime step that starts logging. It builds a LoggingSetupRecorder around the console runtime
 * config and calls initializeLogging with the log config, NORMAL launch mode and one extra handler
 * read from the StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LoggingSetupRecorder;
import java.util.List;

public class LoggingResourceProcessor$setupLoggingRuntimeInit1678554850 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(context,$quarkus$createArray());
    }

    /**
     * Sets up logging with the Sentry handler under proxykey44 among the additional handlers.
     */
    public void deploy_0(StartupContext context,Object[] args) {
        // proxykey44 must be stored before this runs; ApplicationImpl.doStart places
        // SentryProcessor.addSentryLogHandler directly before this step. The value is cast to a
        // raw RuntimeValue, and if the key is missing, List.of throws NullPointerException.
        new LoggingSetupRecorder(new RuntimeValue<>(Config.ConsoleRuntimeConfig)).initializeLogging(Config.LogConfig, Config.LogBuildTimeConfig,
                false, null, List.of((RuntimeValue) context.getValue("proxykey44")), List.of(), List.of(), null, LaunchMode.NORMAL);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] { };
    }

}
