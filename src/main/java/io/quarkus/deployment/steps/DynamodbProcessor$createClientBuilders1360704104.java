/*
 * Assembles the DynamoDB synchronous client builder at startup. A recorder built from the static
 * DynamodbConfig stores AWS and SDK configuration under proxykey268 and proxykey269. It then
 * creates a sync builder from the transport value that the URL-connection transport task stored
 * under proxykey260. AmazonClientRecorder.configure combines that builder with both configs and an
 * SDK build config with no interceptors, tagged "dynamodb", and the result goes under proxykey271.
 */
package io.quarkus.deployment.steps;

import io.quarkus.amazon.common.runtime.AmazonClientRecorder;
import io.quarkus.amazon.common.runtime.SdkBuildTimeConfig;
import io.quarkus.amazon.dynamodb.runtime.DynamodbConfig;
import io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.Optional;

public class DynamodbProcessor$createClientBuilders1360704104 implements StartupTask {

    public DynamodbProcessor$createClientBuilders1360704104() {
    }

    @Override
    public void deploy(StartupContext s) {
        s.setCurrentBuildStepName("DynamodbProcessor.createClientBuilders");
        deploy_0(s, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] proxySuppliers) {
        // DynamodbConfig
        DynamodbConfig DynamodbConfig = Config.DynamodbConfig;
        // DynamodbRecorder
        DynamodbRecorder DynamodbRecorder1 = new DynamodbRecorder(DynamodbConfig);
        // AmazonClientRecorder
        AmazonClientRecorder AmazonClientRecorder1 = new AmazonClientRecorder();
        startupContext.putValue("proxykey268",DynamodbRecorder1.getAwsConfig());
        startupContext.putValue("proxykey269",DynamodbRecorder1.getSdkConfig());
        // proxykey260 must already be in the context, so the URL-connection transport task has to
        // run before this one.
        startupContext.putValue("proxykey270",DynamodbRecorder1.createSyncBuilder((RuntimeValue)startupContext.getValue("proxykey260")));
        // SdkBuildTimeConfig
        SdkBuildTimeConfig SdkBuildTimeConfig1 = new SdkBuildTimeConfig();
        SdkBuildTimeConfig1.interceptors = Optional.empty();
        // Reads back the three values put just above, so those puts must stay ahead of this call.
        startupContext.putValue("proxykey271",AmazonClientRecorder1.configure((RuntimeValue)startupContext.getValue("proxykey270"), (RuntimeValue)startupContext.getValue("proxykey268"), (RuntimeValue)startupContext.getValue("proxykey269"), SdkBuildTimeConfig1, "dynamodb"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }

}
