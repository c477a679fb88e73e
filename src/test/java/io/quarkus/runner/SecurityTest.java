/*
 * Sends requests under /api/ with and without a bearer token and checks the statuses. A validly
 * signed token passes, one with a wrong signature gets 401, and a CORS preflight is answered.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.security.Signature;
import java.util.Base64;

import org.junit.jupiter.api.Test;

class SecurityTest {

    @Test
    void restEasyAnswersUnknownPathsItself() throws Exception {
        var response = RunningService.get("/api/v1/x");
        assertEquals(404, response.statusCode());
        assertEquals("", response.body());
    }

    @Test
    void bearerTokenIsChecked() throws Exception {
        // A token made by hand: header and claims are Base64url without padding, the signature
        // covers both joined by a dot, and the token expires 300 seconds after it is issued.
        String header = encode("{\"alg\":\"RS256\",\"typ\":\"JWT\"}");
        long now = System.currentTimeMillis() / 1000;
        String claims = encode("{\"sub\":\"alice\",\"iat\":" + now + ",\"exp\":" + (now + 300) + "}");
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(RunningService.KEYS.getPrivate());
        signature.update((header + "." + claims).getBytes(StandardCharsets.UTF_8));
        String token = header + "." + claims + "." + Base64.getUrlEncoder().withoutPadding().encodeToString(signature.sign());

        // A valid token gets past authentication, so the unknown path answers 404 rather than 401.
        assertEquals(404, RunningService.get("/api/v1/x", "Authorization", "Bearer " + token).statusCode());
        // Same header and claims with a third part not made with KEYS, so verification fails.
        var bad = RunningService.get("/api/v1/x", "Authorization", "Bearer " + header + "." + claims + ".c2lnbmF0dXJl");
        assertEquals(401, bad.statusCode());
        assertEquals("Bearer", bad.headers().firstValue("WWW-Authenticate").orElse(""));
    }

    @Test
    void corsPreflightIsAnswered() throws Exception {
        var response = RunningService.send("OPTIONS", "/q/health", "Origin", "http://ui.example",
                "Access-Control-Request-Method", "GET");
        // With CORS on, the request's Origin comes back as the allowed origin.
        assertEquals("http://ui.example", response.headers().firstValue("Access-Control-Allow-Origin").orElse(""));
        assertTrue(response.headers().firstValue("Access-Control-Allow-Methods").orElse("").contains("GET"));
    }

    private static String encode(String json) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(json.getBytes(StandardCharsets.UTF_8));
    }
}
