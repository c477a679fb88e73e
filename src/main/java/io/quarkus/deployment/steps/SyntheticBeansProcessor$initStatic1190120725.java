/*
 * Supplies values for synthetic beans set up during static init. One RuntimeValue from proxykey40
 * is wrapped as a supplier under proxykey278. Four bean identifiers are then mapped to stored
 * context values and passed to ArcRecorder.initStaticSupplierBeans.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(context,$quarkus$createArray());
    }

    public void deploy_0(StartupContext context,Object[] args) {
        ArcRecorder recorder = new ArcRecorder();
        // proxykey278 must be put before the map is filled, since the DataSourcesHealthSupport
        // entry reads it back.
        context.putValue("proxykey278", recorder.createSupplier( (RuntimeValue) context.getValue("proxykey40")));
        // synthetic bean identifiers mapped to the values recorded by earlier steps
        Map beans = new HashMap<>();
        beans.put("io_quarkus_mongodb_runtime_MongoClientSupport_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey106"));
        beans.put("io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey52"));
        beans.put("io_quarkus_agroal_runtime_DataSourceSupport_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey25"));
        beans.put("io_quarkus_datasource_runtime_DataSourcesHealthSupport_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey278"));
        // The other three entries pass on the values stored by earlier steps under proxykey106,
        // proxykey52 and proxykey25 without wrapping them.
        recorder.initStaticSupplierBeans( beans);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] { };
    }

}
