/*
 * Publishes the Prometheus scrape route and fallback route, each with its handler. Every route
 * value is stored next to its handler, giving four key pairs: 73/75 and 92/93 for the main route,
 * and 94/96 and 99/100 for the fallback route.
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.export.PrometheusRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class PrometheusRegistryProcessor$createPrometheusRoute1588723462 implements StartupTask {

    public PrometheusRegistryProcessor$createPrometheusRoute1588723462() {
    }

    @Override
    public void deploy(StartupContext s) {
        s.setCurrentBuildStepName("PrometheusRegistryProcessor.createPrometheusRoute");
        deploy_0(s, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] proxySuppliers) {
        // PrometheusRecorder
        PrometheusRecorder PrometheusRecorder1 = new PrometheusRecorder();
        // route() and getHandler() are each called twice, once per key, so each key receives the
        // result of its own call.
        startupContext.putValue("proxykey73",PrometheusRecorder1.route());
        startupContext.putValue("proxykey75",PrometheusRecorder1.getHandler());
        startupContext.putValue("proxykey92",PrometheusRecorder1.route());
        startupContext.putValue("proxykey93",PrometheusRecorder1.getHandler());
        startupContext.putValue("proxykey94",PrometheusRecorder1.fallbackRoute());
        startupContext.putValue("proxykey96",PrometheusRecorder1.getFallbackHandler());
        startupContext.putValue("proxykey99",PrometheusRecorder1.fallbackRoute());
        startupContext.putValue("proxykey100",PrometheusRecorder1.getFallbackHandler());
    }


    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }

}
