/*
 * Publishes the DynamoDB asynchronous client configuration for the Netty async transport. A
 * DynamodbRecorder built from the static DynamodbConfig supplies getAsyncConfig, and the result is
 * stored under proxykey265.
 */
package io.quarkus.deployment.steps;

import io.quarkus.amazon.common.runtime.AmazonClientNettyTransportRecorder;
import io.quarkus.amazon.dynamodb.runtime.DynamodbConfig;
import io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class DynamodbProcessor$setupNettyAsyncTransport1578487866 implements StartupTask {

    public DynamodbProcessor$setupNettyAsyncTransport1578487866() {
    }

    @Override
    public void deploy(StartupContext s) {
        s.setCurrentBuildStepName("DynamodbProcessor.setupNettyAsyncTransport");
        deploy_0(s, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] proxySuppliers) {
        // AmazonClientNettyTransportRecorder
        AmazonClientNettyTransportRecorder AmazonClientNettyTransportRecorder1 = new AmazonClientNettyTransportRecorder();
        // DynamodbConfig
        DynamodbConfig DynamodbConfig = Config.DynamodbConfig;
        // DynamodbRecorder
        DynamodbRecorder DynamodbRecorder1 = new DynamodbRecorder(DynamodbConfig);
        // The two sync transport tasks read getSyncConfig, while this one stores the async
        // configuration, so anything reading proxykey265 gets the async side.
        startupContext.putValue("proxykey265",DynamodbRecorder1.getAsyncConfig());
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
