/*
 * Configures the URL-connection sync HTTP transport for DynamoDB. The sync config is stored under
 * proxykey259, read straight back, and passed with the name "dynamodb" to configureSync.
 * configureSync's result, stored under proxykey260, is what the client-builder task reads to
 * create its sync builder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.amazon.common.runtime.AmazonClientUrlConnectionTransportRecorder;
import io.quarkus.amazon.dynamodb.runtime.DynamodbConfig;
import io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class DynamodbProcessor$setupUrlConnectionSyncTransport610402841 implements StartupTask {

    public DynamodbProcessor$setupUrlConnectionSyncTransport610402841() {
    }

    @Override
    public void deploy(StartupContext s) {
        s.setCurrentBuildStepName("DynamodbProcessor.setupUrlConnectionSyncTransport");
        deploy_0(s, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] proxySuppliers) {
        // DynamodbConfig
        DynamodbConfig DynamodbConfig = Config.DynamodbConfig;
        // DynamodbRecorder
        DynamodbRecorder DynamodbRecorder1 = new DynamodbRecorder(DynamodbConfig);
        // AmazonClientUrlConnectionTransportRecorder
        AmazonClientUrlConnectionTransportRecorder AmazonClientUrlConnectionTransportRecorder1 = new AmazonClientUrlConnectionTransportRecorder();
        startupContext.putValue("proxykey259",DynamodbRecorder1.getSyncConfig());
        // Depends on the put on the line above; swapping the two lines would read proxykey259
        // before anything is stored there.
        startupContext.putValue("proxykey260",AmazonClientUrlConnectionTransportRecorder1.configureSync("dynamodb", (RuntimeValue)startupContext.getValue("proxykey259")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
