/*
 * Creates the Sentry log handler value from Config.SentryConfig_2 during startup and stores it in
 * the shared StartupContext under proxykey44, where a later step can read it by that key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.logging.sentry.SentryHandlerValueFactory;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class SentryProcessor$addSentryLogHandler1613402751 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SentryProcessor.addSentryLogHandler");
        deploy_0(context,$quarkus$createArray());
    }

    public void deploy_0(StartupContext context,Object[] args) {
        context.putValue("proxykey44", (new SentryHandlerValueFactory()).create(Config.SentryConfig_2));
    }

    /**
     * The array is empty, so nothing is passed to deploy_0 beyond the context.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] { };
    }

}
