/*
 * Builds at startup a table that maps each security interceptor method, named by class, method and
 * parameter type names, to the security check it must run. deploy names the build step on the
 * shared StartupContext and then calls deploy_0, which creates the check objects and stores each
 * under its own proxy key. It then reads them back by key to register them on one builder, and
 * create finishes that builder. Every key written here is put before it is read, so the putValue
 * calls have to stay ahead of the addMethod calls.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.spi.runtime.SecurityCheck;

public class SecurityProcessor$gatherSecurityChecks364299317 implements StartupTask {

    /**
     * Sets the build step name before running the work, so the context knows which step is active
     * while deploy_0 runs.
     */
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        deploy_0(context,$quarkus$createArray());
    }

    public void deploy_0(StartupContext context,Object[] args) {
        SecurityCheckRecorder recorder = new SecurityCheckRecorder();
        // Each check is stored under a context key so the addMethod calls below can fetch it by
        // the same name; two separate rolesAllowed results are made, one for the constructor and
        // one for intercept.
        context.putValue("proxykey133", recorder.rolesAllowed(new String[] {""}));
        context.putValue("proxykey140", recorder.rolesAllowed(new String[] {""}));
        // Checks come in pairs: the first of each pair guards an interceptor's constructor, named
        // by the JVM name <init> with no parameters, and the second guards its intercept method
        // taking InvocationContext.
        context.putValue("proxykey141", recorder.permitAll());
        context.putValue("proxykey143", recorder.permitAll());
        context.putValue("proxykey144", recorder.authenticated());
        context.putValue("proxykey145", recorder.authenticated());
        context.putValue("proxykey146", recorder.denyAll());
        context.putValue("proxykey147", recorder.denyAll());
        // The builder goes into the context as a RuntimeValue; every addMethod call and the final
        // create look it up under proxykey149, so this put must come first.
        context.putValue("proxykey149", recorder.newBuilder());
        // register each interceptor method with its security check on the shared builder
        recorder.addMethod((RuntimeValue) context.getValue("proxykey149"), "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor","<init>", new String[] {}, (SecurityCheck) context.getValue("proxykey133"));
        recorder.addMethod((RuntimeValue) context.getValue("proxykey149"), "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor","intercept", new String[] {"javax.interceptor.InvocationContext"}, (SecurityCheck) context.getValue("proxykey140"));
        recorder.addMethod((RuntimeValue) context.getValue("proxykey149"), "io.quarkus.security.runtime.interceptor.DenyAllInterceptor","<init>", new String[] {}, (SecurityCheck) context.getValue("proxykey146"));
        recorder.addMethod((RuntimeValue) context.getValue("proxykey149"), "io.quarkus.security.runtime.interceptor.DenyAllInterceptor","intercept", new String[] {"javax.interceptor.InvocationContext"}, (SecurityCheck) context.getValue("proxykey147"));
        recorder.addMethod((RuntimeValue) context.getValue("proxykey149"), "io.quarkus.security.runtime.interceptor.PermitAllInterceptor","<init>", new String[] {}, (SecurityCheck) context.getValue("proxykey141"));
        recorder.addMethod((RuntimeValue) context.getValue("proxykey149"), "io.quarkus.security.runtime.interceptor.PermitAllInterceptor","intercept", new String[] {"javax.interceptor.InvocationContext"}, (SecurityCheck) context.getValue("proxykey143"));
        recorder.addMethod((RuntimeValue) context.getValue("proxykey149"), "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor","<init>", new String[] {}, (SecurityCheck) context.getValue("proxykey144"));
        recorder.addMethod((RuntimeValue) context.getValue("proxykey149"), "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor","intercept", new String[] {"javax.interceptor.InvocationContext"}, (SecurityCheck) context.getValue("proxykey145"));
        // create is called last, after all eight methods have been added to the builder.
        recorder.create( (RuntimeValue) context.getValue("proxykey149"));
    }

    /**
     * Returns an empty array, so deploy_0 receives no extra arguments and reads all its inputs
     * from the context.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] { };
    }

}
