/*
 * Sets up the RESTEasy injector factory through ResteasyInjectorFactoryRecorder and stores what
 * setup returns under proxykey295.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyCommonProcessor$setupResteasyInjection131820800 implements StartupTask {

    public ResteasyCommonProcessor$setupResteasyInjection131820800() {
    }

    @Override
    public void deploy(StartupContext s) {
        s.setCurrentBuildStepName("ResteasyCommonProcessor.setupResteasyInjection");
        deploy_0(s, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] proxySuppliers) {
        // ResteasyInjectorFactoryRecorder
        ResteasyInjectorFactoryRecorder ResteasyInjectorFactoryRecorder1 = new ResteasyInjectorFactoryRecorder();
        // setup takes no arguments and this task reads nothing from the context, so it does not
        // depend on any earlier put.
        startupContext.putValue("proxykey295",ResteasyInjectorFactoryRecorder1.setup());
    }


    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }

}
