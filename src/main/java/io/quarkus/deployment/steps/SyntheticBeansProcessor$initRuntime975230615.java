/*
 * Supplies values for synthetic beans that are created at runtime init. It first wraps four
 * RuntimeValues stored by earlier steps into suppliers under the new keys proxykey273 to
 * proxykey276. It then fills a map from bean identifier to the stored value for each bean and
 * hands it to ArcRecorder.initRuntimeSupplierBeans. Every key it reads, such as proxykey71 from
 * context propagation and proxykey77 to proxykey79 from the Vert.x core step, must already be in
 * the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(context,$quarkus$createArray());
    }

    public void deploy_0(StartupContext context,Object[] args) {
        ArcRecorder recorder = new ArcRecorder();
        // createSupplier is given the RuntimeValue stored under each key; the four new keys are
        // written before the map is filled, because the map reads them back.
        context.putValue("proxykey273", recorder.createSupplier( (RuntimeValue) context.getValue("proxykey50")));
        context.putValue("proxykey274", recorder.createSupplier( (RuntimeValue) context.getValue("proxykey88")));
        context.putValue("proxykey275", recorder.createSupplier( (RuntimeValue) context.getValue("proxykey89")));
        context.putValue("proxykey276", recorder.createSupplier( (RuntimeValue) context.getValue("proxykey271")));
        // synthetic bean identifiers mapped to the values recorded by earlier steps
        Map beans = new HashMap<>();
        // The map is raw, so values keep whatever type the earlier step stored; proxykey77 to
        // proxykey79 are the Vertx instance and the main and boss suppliers put by
        // VertxCoreProcessor.build.
        beans.put("software_amazon_awssdk_services_dynamodb_DynamoDbClientBuilder_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey276"));
        beans.put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey77"));
        beans.put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey71"));
        beans.put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey274"));
        // This entry takes the raw command line arguments, which the startup context holds under
        // its own fixed key rather than a proxy key.
        beans.put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
        beans.put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", context.getValue("proxykey78"));
        beans.put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", context.getValue("proxykey79"));
        beans.put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey275"));
        beans.put("org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey108"));
        beans.put("io_quarkus_micrometer_runtime_binder_HttpBinderConfiguration_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey273"));
        beans.put("io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey84"));
        beans.put("io_agroal_api_AgroalDataSource_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", context.getValue("proxykey60"));
        beans.put("io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey91"));
        // Thirteen entries are registered in one call, including proxykey273 from above for the
        // HttpBinderConfiguration bean.
        recorder.initRuntimeSupplierBeans( beans);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] { };
    }

}
