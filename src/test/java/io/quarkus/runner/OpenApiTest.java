/*
 * Fetches the OpenAPI document in YAML and JSON, and the Swagger UI page that loads it, from the
 * running program.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class OpenApiTest {

    @Test
    void documentIsServedInEachFormat() throws Exception {
        // With no Accept header and no format, the document comes as YAML.
        var yaml = RunningService.get("/q/openapi");
        assertTrue(yaml.headers().firstValue("Content-Type").orElse("").startsWith("application/yaml"));
        assertTrue(yaml.body().contains("openapi: 3.0.3"), yaml.body());
        // Three ways to ask for JSON: an Accept header, a format query parameter and a .json
        // suffix. Each must give the JSON content type and the same version.
        for (var json : List.of(RunningService.get("/q/openapi", "Accept", "application/json"),
                RunningService.get("/q/openapi?format=json"), RunningService.get("/q/openapi.json"))) {
            assertTrue(json.headers().firstValue("Content-Type").orElse("").startsWith("application/json"));
            assertTrue(json.body().contains("\"openapi\" : \"3.0.3\""), json.body());
        }
    }

    @Test
    void swaggerUiLoadsTheDocument() throws Exception {
        var redirect = RunningService.get("/q/swagger-ui");
        // The path without a trailing slash redirects to the one with it.
        assertEquals(302, redirect.statusCode());
        assertEquals("/q/swagger-ui/", redirect.headers().firstValue("Location").orElse(""));
        var page = RunningService.get("/q/swagger-ui/");
        assertEquals(200, page.statusCode());
        // The page must point its loader at the same document path checked above.
        assertTrue(page.body().contains("url: '/q/openapi'"), page.body());
        // the page's script needs the OAuth2 redirect set, or it stops before loading the document
        assertTrue(page.body().contains("var oar = \"/q/swagger-ui/oauth2-redirect.html\";"), page.body());
    }
}
