/*
 * Checks the roots that Config.readConfig() filled when the program started: how maps under a
 * shared prefix pick their keys, and what fields hold when nothing sets them. Each test first
 * calls RunningService.get, whose class initializer starts the program, so the roots are filled
 * before they are read.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Duration;
import java.util.Optional;
import java.util.Set;
import java.util.logging.Level;

import org.junit.jupiter.api.Test;

import io.quarkus.runtime.generated.Config;

class ConfigTest {

    @Test
    void parentNamedGroupsAndMapsTakeOnlyTheirOwnKeys() throws Exception {
        RunningService.get("/q/health/live");
        assertEquals(Optional.of("postgres"), Config.DataSourcesRuntimeConfig.defaultDataSource.username);
        // The default data source's own items share the prefix but are skipped as sibling names,
        // so users, set in RunningService, is the only key.
        assertEquals(Set.of("users"), Config.DataSourcesRuntimeConfig.namedDataSources.keySet());
        assertEquals(Optional.of("bob"), Config.DataSourcesRuntimeConfig.namedDataSources.get("users").username);
        // Expects no entry, since map() adds a group entry only when what follows users names an
        // item of the JDBC value group.
        assertTrue(Config.DataSourcesJdbcRuntimeConfig.namedDataSources.isEmpty());
        assertTrue(Config.DataSourcesJdbcRuntimeConfig.jdbc.url.orElse("").startsWith("jdbc:postgresql://localhost"));
        assertTrue(Config.OidcConfig.defaultTenant.publicKey.isPresent());
        assertTrue(Config.OidcConfig.namedTenants.isEmpty());
        assertEquals(Optional.of("http://localhost:8000"), Config.DynamodbConfig.sdk.endpointOverride.map(Object::toString));
    }

    @Test
    void defaultsFillWhatIsNotSet() throws Exception {
        RunningService.get("/q/health/live");
        assertEquals(Duration.ofSeconds(60), Config.HttpConfiguration_2.readTimeout);
        assertEquals(8443, Config.HttpConfiguration_2.sslPort);
        assertEquals(Level.WARNING, Config.SentryConfig_2.level);
        // With no value and no default, fill() keeps the initial value or takes empty(), which
        // gives Optional.empty().
        assertEquals(Optional.empty(), Config.SentryConfig_2.environment);
    }
}
