/*
 * A static-init step that stores the Mongo connection pool listener from MongoClientRecorder under
 * "proxykey48". ApplicationImpl runs it directly before MongoClientProcessor.build in the static
 * block.
 */
package io.quarkus.deployment.steps;

import io.quarkus.mongodb.runtime.MongoClientRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class MongoClientProcessor$setupMetrics1727367903 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("MongoClientProcessor.setupMetrics");
        deploy_0(context,$quarkus$createArray());
    }

    /**
     * Publishes the Micrometer connection pool listener under proxykey48 for MongoClientProcessor.build.
     */
    public void deploy_0(StartupContext context,Object[] args) {
        context.putValue("proxykey48", new MongoClientRecorder().createMicrometerConnectionPoolListener());
    }

    /**
     * Builds the argument array that deploy passes to deploy_0; it has no elements.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] { };
    }

}
