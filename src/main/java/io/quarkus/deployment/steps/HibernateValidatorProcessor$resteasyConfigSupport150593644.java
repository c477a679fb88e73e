/*
 * A static-init step that stores HibernateValidatorRecorder's RESTEasy config support under
 * "proxykey52". ApplicationImpl runs it early in the static block, before
 * SyntheticBeansProcessor.initStatic, so later steps can read the key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HibernateValidatorProcessor$resteasyConfigSupport150593644 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HibernateValidatorProcessor.resteasyConfigSupport");
        deploy_0(context,$quarkus$createArray());
    }

    /**
     * Publishes the RESTEasy validation support under proxykey52; no JSON provider extension is present.
     */
    public void deploy_0(StartupContext context,Object[] args) {
        // The single false argument is the only input. The step reads nothing from the context or
        // from Config.
        context.putValue("proxykey52", new HibernateValidatorRecorder().resteasyConfigSupportSupplier(false));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] { };
    }

}
