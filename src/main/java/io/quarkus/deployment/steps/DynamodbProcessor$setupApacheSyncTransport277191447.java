/*
 * Publishes the DynamoDB sync configuration for the Apache sync transport. A DynamodbRecorder is
 * built from the static DynamodbConfig, and the result of its getSyncConfig is stored under
 * proxykey262 for tasks that read that key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.amazon.common.runtime.AmazonClientApacheTransportRecorder;
import io.quarkus.amazon.dynamodb.runtime.DynamodbConfig;
import io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class DynamodbProcessor$setupApacheSyncTransport277191447 implements StartupTask {

    public DynamodbProcessor$setupApacheSyncTransport277191447() {
    }

    @Override
    public void deploy(StartupContext s) {
        s.setCurrentBuildStepName("DynamodbProcessor.setupApacheSyncTransport");
        deploy_0(s, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] proxySuppliers) {
        // DynamodbConfig
        DynamodbConfig DynamodbConfig = Config.DynamodbConfig;
        // DynamodbRecorder
        DynamodbRecorder DynamodbRecorder1 = new DynamodbRecorder(DynamodbConfig);
        // AmazonClientApacheTransportRecorder
        AmazonClientApacheTransportRecorder AmazonClientApacheTransportRecorder1 = new AmazonClientApacheTransportRecorder();
        // The URL-connection transport task makes the same getSyncConfig call but stores its
        // result under proxykey259. The two keys are separate context entries, and only
        // proxykey259 is passed on to configureSync.
        startupContext.putValue("proxykey262",DynamodbRecorder1.getSyncConfig());
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
