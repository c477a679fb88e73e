/*
 * Calls the health endpoints of the running program and checks the JSON status, after removing
 * whitespace so that the body's layout does not matter.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class HealthTest {

    @Test
    void readinessIsUpWithTheDatabaseCheck() throws Exception {
        var response = RunningService.get("/q/health/ready");
        assertEquals(200, response.statusCode(), response.body());
        // Stripping all whitespace also closes up spaces inside values, which is why the check's
        // name is matched as Databaseconnectionshealthcheck.
        String body = response.body().replaceAll("\\s", "");
        assertTrue(body.startsWith("{\"status\":\"UP\""), body);
        assertTrue(body.contains("{\"name\":\"Databaseconnectionshealthcheck\",\"status\":\"UP\"}"), body);
    }

    @Test
    void aNamedGroupIsAnsweredBelowTheGroupPath() throws Exception {
        var response = RunningService.get("/q/health/group/backend");
        assertEquals(200, response.statusCode(), response.body());
        assertTrue(response.body().replaceAll("\\s", "").startsWith("{\"status\":\"UP\""), response.body());
    }
}
