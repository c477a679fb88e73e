/*
 * Registers at startup the fixed set of static resource paths that the HTTP layer may serve. These
 * cover the application's root page and bundled assets, plus the health UI, the OpenAPI UI and a
 * template page. The paths are gathered into a set and handed to StaticResourcesRecorder.start,
 * whose result is stored under proxykey289.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;

import java.util.HashSet;
import java.util.Set;

public class StaticResourcesProcessor$runtimeInit1742689569 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        deploy_0(context,$quarkus$createArray());
    }

    public void deploy_0(StartupContext context,Object[] args) {
        StaticResourcesRecorder recorder = new StaticResourcesRecorder();
        // A HashSet keeps no order, so the order of the add calls has no effect, and adding the
        // same path twice would keep only one entry.
        Set<String> paths = new HashSet<>();
        // Each entry is an absolute request path starting with a slash; directory entries such as
        // /openapi-ui/ and /health-ui/ end in a slash and are listed beside their index.html
        // files.
        paths.add("/openapi-ui/swagger-ui-bundle.js");
        paths.add("/openapi-ui/theme-monokai.css");
        paths.add("/openapi-ui/swagger-ui-bundle.js.map");
        paths.add("/static/js/main.9891aba0.js.LICENSE.txt");
        paths.add("/logo.svg");
        paths.add("/openapi-ui/logo.png");
        paths.add("/openapi-ui/style.css");
        paths.add("/openapi-ui/theme-muted.css");
        paths.add("/iceberg.png");
        paths.add("/logo512.png");
        paths.add("/openapi-ui/theme-material.css");
        paths.add("/manifest.json");
        paths.add("/spinner.gif");
        paths.add("/openapi-ui/swagger-ui-standalone-preset.js");
        paths.add("/template/index.html");
        paths.add("/health-ui/favicon.ico");
        paths.add("/openapi-ui/swagger-ui.css");
        paths.add("/asset-manifest.json");
        paths.add("/openapi-ui/index.html");
        paths.add("/health-ui/");
        paths.add("/health-ui/index.html");
        paths.add("/favicon.ico");
        paths.add("/logo192.png");
        paths.add("/static/css/main.3d9a3219.css");
        paths.add("/health-ui/settings.png");
        paths.add("/health-ui/logo.png");
        paths.add("/openapi-ui/theme-feeling-blue.css");
        paths.add("/openapi-ui/swagger-ui.css.map");
        paths.add("/delta.png");
        paths.add("/health-ui/healthui.js");
        paths.add("/health-ui/bootstrap.min.css");
        paths.add("/openapi-ui/");
        // The bare root path is listed alongside /index.html, so both request forms are in the
        // set.
        paths.add("/");
        paths.add("/openapi-ui/theme-newspaper.css");
        paths.add("/health-ui/jquery.min.js");
        paths.add("/openapi-ui/theme-outline.css");
        paths.add("/openapi-ui/oauth2-redirect.html");
        paths.add("/openapi-ui/favicon.ico");
        paths.add("/static/js/main.9891aba0.js");
        paths.add("/health-ui/style.css");
        paths.add("/openapi-ui/swagger-ui-standalone-preset.js.map");
        paths.add("/health-ui/refresh.png");
        paths.add("/index.html");
        paths.add("/robots.txt");
        paths.add("/health-ui/bootstrap.min.js");
        paths.add("/template/");
        paths.add("/openapi-ui/theme-flattop.css");
        paths.add("/branchIcon.svg");
        // start receives the finished set, so any path added after this call would not be
        // included.
        context.putValue("proxykey289", recorder.start( paths));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] { };
    }

}
