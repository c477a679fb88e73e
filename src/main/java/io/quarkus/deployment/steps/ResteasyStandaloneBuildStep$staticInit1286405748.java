/*
 * A static-init step that prepares RESTEasy. It creates a deployment, sets the deployment's
 * injector factory from a value in the StartupContext, and then hands the deployment with the root
 * path "/api/v1/" to ResteasyStandaloneRecorder.staticInit. The injector value has to be stored
 * earlier; ApplicationImpl runs ResteasyCommonProcessor.setupResteasyInjection directly before
 * this step.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import org.jboss.resteasy.spi.InjectorFactory;

public class ResteasyStandaloneBuildStep$staticInit1286405748 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.staticInit");
        deploy_0(context,$quarkus$createArray());
    }

    /**
     * Starts the RESTEasy deployment at /api/v1/ with the injector factory under proxykey295.
     */
    public void deploy_0(StartupContext context,Object[] args) {
        QuarkusResteasyDeployment deployment = new QuarkusResteasyDeployment();
        // The context holds a RuntimeValue that wraps the factory, so the value is unwrapped with
        // getValue. If proxykey295 is unset, that call throws NullPointerException.
        deployment.setInjectorFactory((InjectorFactory) ((RuntimeValue) context.getValue("proxykey295")).getValue());
        new ResteasyStandaloneRecorder(new RuntimeValue<>(Config.HttpConfiguration_2)).staticInit(deployment, "/api/v1/");
    }

    public Object[] $quarkus$createArray() {
        return new Object[] { };
    }

}
