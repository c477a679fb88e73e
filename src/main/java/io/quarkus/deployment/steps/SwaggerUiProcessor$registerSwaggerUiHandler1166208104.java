/*
 * Registers the Swagger UI handler at startup, serving files from the OpenAPI UI resources folder
 * at the /q/swagger-ui path. A single web root configuration is built for that folder with an
 * empty web root. It is passed, with the runtime config and ShutdownContext, to
 * SwaggerUiRecorder.handler, whose result goes under proxykey104.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.swaggerui.runtime.SwaggerUiRecorder;
import io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig;
import io.quarkus.vertx.http.runtime.devmode.FileSystemStaticHandler;

import java.util.ArrayList;
import java.util.List;

public class SwaggerUiProcessor$registerSwaggerUiHandler1166208104 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SwaggerUiProcessor.registerSwaggerUiHandler");
        deploy_0(context,$quarkus$createArray());
    }

    public void deploy_0(StartupContext context,Object[] args) {
        SwaggerUiRecorder recorder = new SwaggerUiRecorder();
        // Capacity 1 matches the single web root added below.
        List<FileSystemStaticHandler.StaticWebRootConfiguration> webRoots = new ArrayList<>(1);
        FileSystemStaticHandler.StaticWebRootConfiguration webRoot=new FileSystemStaticHandler.StaticWebRootConfiguration();
        // The same resource folder string is passed again as the first handler argument, so both
        // must change together.
        webRoot.setFileSystem( "META-INF/io.smallrye_smallrye-open-api-ui__jar/META-INF/resources/openapi-ui" );
        webRoot.setWebRoot("");
        webRoots.add( webRoot );
        //calling the handler
        SwaggerUiRuntimeConfig config = Config.SwaggerUiRuntimeConfig_2;
        context.putValue("proxykey104",recorder.handler("META-INF/io.smallrye_smallrye-open-api-ui__jar/META-INF/resources/openapi-ui","/q/swagger-ui",webRoots,config, (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] { };
    }

}
