/*
 * Builds the MongoDB client support supplier and stores it under proxykey106. Its inputs are an
 * empty list of BSON discriminators, a one-element list of connection pool listener suppliers, and
 * false.
 */
package io.quarkus.deployment.steps;

import io.quarkus.mongodb.runtime.MongoClientRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class MongoClientProcessor$build872006160 implements StartupTask {

    public MongoClientProcessor$build872006160() {
    }

    @Override
    public void deploy(StartupContext s) {
        s.setCurrentBuildStepName("MongoClientProcessor.build");
        deploy_0(s, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] proxySuppliers) {
        // MongoClientRecorder
        MongoClientRecorder MongoClientRecorder1 = new MongoClientRecorder();
        List bsonDiscriminators = new ArrayList<>();
        List connectionPoolListenerSuppliers = new ArrayList<>(1);
        // The listener supplier comes from proxykey48, which an earlier task stored. The list is
        // sized for exactly this one entry.
        connectionPoolListenerSuppliers.add(startupContext.getValue("proxykey48"));
        startupContext.putValue("proxykey106",MongoClientRecorder1.mongoClientSupportSupplier(bsonDiscriminators, connectionPoolListenerSuppliers, false));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }

}
