package org.projectnessie.server.filters;

import javax.inject.Singleton;

import io.quarkus.vertx.web.RouteFilter;
import io.vertx.core.http.HttpMethod;
import io.vertx.ext.web.RoutingContext;

/**
 * Lets the web UI's page answer for the paths of the single-page app's own views, so that such a
 * path can be opened or reloaded directly.
 */
@Singleton
public class SinglePageAppRoutingFilter {

    /**
     * Reroutes a GET for a view path to "/": a path outside /api/ and /q/ that does not end in "/"
     * and whose last segment has no dot. Every other request goes on unchanged.
     */
    @RouteFilter
    void rerouteUiPaths(RoutingContext rc) {
        String path = rc.normalizedPath();
        if (rc.request().method() == HttpMethod.GET && !path.startsWith("/api/") && !path.startsWith("/q/")
                && !path.endsWith("/") && !path.substring(path.lastIndexOf('/') + 1).contains(".")) {
            rc.reroute("/");
        } else {
            rc.next();
        }
    }
}
