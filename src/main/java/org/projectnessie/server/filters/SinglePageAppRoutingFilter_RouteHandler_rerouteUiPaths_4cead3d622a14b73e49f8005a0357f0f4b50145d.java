package org.projectnessie.server.filters;

import io.quarkus.arc.Arc;
import io.quarkus.vertx.web.runtime.RouteHandler;
import io.vertx.ext.web.RoutingContext;

/**
 * The route handler of {@link SinglePageAppRoutingFilter#rerouteUiPaths}, as the reactive-routes
 * build generates it for a route filter method.
 */
public class SinglePageAppRoutingFilter_RouteHandler_rerouteUiPaths_4cead3d622a14b73e49f8005a0357f0f4b50145d extends RouteHandler {

    @Override
    public void invoke(RoutingContext rc) {
        Arc.container().instance(SinglePageAppRoutingFilter.class).get().rerouteUiPaths(rc);
    }
}
