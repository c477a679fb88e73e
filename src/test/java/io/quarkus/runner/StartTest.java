/*
 * Checks that the started program answers over HTTP and that its data clients can be taken from
 * the bean container and used.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;

import org.junit.jupiter.api.Test;

import io.agroal.api.AgroalDataSource;
import io.quarkus.arc.Arc;
import io.quarkus.mongodb.runtime.MongoClientSupport;
import software.amazon.awssdk.services.dynamodb.DynamoDbClient;
import software.amazon.awssdk.services.dynamodb.DynamoDbClientBuilder;

class StartTest {

    @Test
    void startedProgramAnswers() throws Exception {
        var response = RunningService.get("/q/health/live");
        assertEquals(200, response.statusCode());
        // Matches the body as served, with a space after the colon, unlike HealthTest, which
        // strips whitespace.
        assertTrue(response.body().contains("\"status\": \"UP\""), response.body());
    }

    @Test
    void dataClientsResolveFromTheContainer() throws Exception {
        RunningService.get("/q/health/live");
        // The connection comes from the container's data source and is closed by
        // try-with-resources after the check.
        try (Connection connection = Arc.container().instance(AgroalDataSource.class).get().getConnection()) {
            assertEquals("PostgreSQL", connection.getMetaData().getDatabaseProductName());
        }
        assertNotNull(Arc.container().instance(MongoClientSupport.class).get());
        // Each run builds a new client from the container's builder and closes it after use.
        try (DynamoDbClient client = Arc.container().instance(DynamoDbClientBuilder.class).get().build()) {
            assertEquals("dynamodb", client.serviceName());
        }
    }
}
