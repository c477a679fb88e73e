/*
 * Checks the single-page routing filter: a view path with no dot is rerouted to / and gets the
 * page, while a path whose last segment has a dot is not rerouted and answers 404.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class WebUiTest {

    @Test
    void viewPathGetsThePageAndFilePathDoesNot() throws Exception {
        var view = RunningService.get("/some/view");
        assertEquals(200, view.statusCode());
        assertTrue(view.body().contains("<a href=\"/q/swagger-ui\">"), view.body());
        assertEquals(404, RunningService.get("/missing.txt").statusCode());
    }
}
