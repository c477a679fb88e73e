/*
 * A static-init step that sets up the validator factory. It passes two empty class sets, two false
 * flags, the shutdown context and the locale and validator build-time config to
 * HibernateValidatorRecorder. The result is stored under "proxykey249" for steps that run after
 * it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import java.util.Set;

public class HibernateValidatorProcessor$build350219418 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HibernateValidatorProcessor.build");
        deploy_0(context,$quarkus$createArray());
    }

    /**
     * Publishes the validator factory initializer under proxykey249, a listener of the bean container. No class carries constraints.
     */
    public void deploy_0(StartupContext context,Object[] args) {
        // The ShutdownContext is looked up by its fully qualified class name, the key every step
        // in this document uses for it. A value of another type under that key fails the cast with
        // ClassCastException. Set.of() gives immutable empty sets.
        context.putValue("proxykey249", new HibernateValidatorRecorder().initializeValidatorFactory(Set.of(), Set.of(), false, false,
                (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), Config.LocalesBuildTimeConfig,
                Config.HibernateValidatorBuildTimeConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] { };
    }

}
