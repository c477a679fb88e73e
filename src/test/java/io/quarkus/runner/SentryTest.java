/*
 * Logs a unique error and waits for the Sentry receiver to print it.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.jboss.logging.Logger;
import org.junit.jupiter.api.Test;

class SentryTest {

    @Test
    void loggedErrorReachesTheReceiver() throws Exception {
        RunningService.get("/q/health/live");
        // The UUID keeps lines from other events from matching.
        String message = "sentry check " + UUID.randomUUID();
        Logger.getLogger(SentryTest.class).error(message);
        String line;
        // Each poll waits up to 20 seconds, and lines without the message are skipped. A timeout
        // leaves null, which then fails the assertion.
        do {
            line = RunningService.SENTRY_LINES.poll(20, TimeUnit.SECONDS);
        } while (line != null && !line.contains(message));
        assertEquals("event error: " + message, line);
    }
}
