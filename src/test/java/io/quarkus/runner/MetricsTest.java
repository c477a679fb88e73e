/*
 * Scrapes the metrics endpoint after one page request and checks the scrape's format and content.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class MetricsTest {

    @Test
    void scrapeHoldsJvmAndHttpRequestMeters() throws Exception {
        // Requested first, so that a request meter for /index.html exists before the scrape.
        RunningService.get("/index.html");
        var response = RunningService.get("/q/metrics");
        assertEquals(200, response.statusCode());
        assertTrue(response.headers().firstValue("Content-Type").orElse("").startsWith("text/plain"));
        assertTrue(response.body().contains("jvm_memory_used_bytes"));
        assertTrue(response.body().contains("http_server_requests_seconds_count{method=\"GET\",outcome=\"SUCCESS\",status=\"200\",uri=\"/index.html\",}"),
                response.body());
        // A scrape asked for as JSON is refused with 406.
        assertEquals(406, RunningService.get("/q/metrics", "Accept", "application/json").statusCode());
    }
}
