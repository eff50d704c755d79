/*
 * Drives the landmark route search against a local HTTP directions server started before each
 * test, with the app pointed at it through the directions.url system property. Results are read
 * from Robolectric's log under the GoogleMap tag, whose entries start with "marker" or "polyline",
 * and from toasts and the latest dialog. The route answer arrives asynchronously, so awaitAnswer
 * sleeps and runs the looper until the expected output shows up. The tests cover the success path,
 * failed and empty answers, missing selections, leaving the screen, and the route library called
 * directly.
 */
package com.torlalin.hajjguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import com.galdaza.lib.drawroutemap.DrawRouteMaps;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import directions.DirectionsServer;

public class LandmarksTest extends AppTest {
    private HttpServer server;

    @Before
    public void startDirectionsStandIn() throws Exception {
        // Port 0 lets the system pick a free port. The real port is then read back to build the
        // URL, so runs never depend on a fixed port.
        server = DirectionsServer.start(0);
        System.setProperty("directions.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/maps/api/directions/");
    }

    @After
    public void stopDirectionsStandIn() {
        server.stop(0);
        // Clearing the property keeps a later test from aiming at a server that is already
        // stopped.
        System.clearProperty("directions.url");
    }

    /** Runs the main looper until done holds, for five seconds at most, while the answer comes in. */
    private static void awaitAnswer(BooleanSupplier done) throws InterruptedException {
        // 250 rounds of a 20 ms sleep make the five-second cap. On timeout the method returns
        // quietly, so each caller checks the outcome itself.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
    }

    /** What the map stand-in was given, once a polyline has come. */
    private static List<String> mapLog() throws InterruptedException {
        awaitAnswer(() -> ShadowLog.getLogsForTag("GoogleMap").stream().anyMatch(item -> item.msg.startsWith("polyline")));
        List<String> log = ShadowLog.getLogsForTag("GoogleMap").stream().map(item -> item.msg).collect(Collectors.toList());
        // Because awaitAnswer gives up silently, a missing polyline is reported here with the
        // whole log.
        if (log.stream().noneMatch(line -> line.startsWith("polyline"))) {
            throw new AssertionError("no route drawn: " + log);
        }
        return log;
    }

    /**
     * Position 0 of each spinner is the "Select a Location" prompt, so 0 means no place was
     * chosen. The search test shows that 1 and 2 give the title "Mecca to Mina".
     */
    private static LandmarkActivity choose(int from, int to) {
        LandmarkActivity landmarks = start(LandmarkActivity.class);
        ((Spinner) landmarks.findViewById(R.id.spFrom)).setSelection(from);
        ((Spinner) landmarks.findViewById(R.id.spTo)).setSelection(to);
        return landmarks;
    }

    @Test
    public void searchOpensTheRouteMapWithMarkersAndTheFetchedRoute() throws Exception {
        LandmarkActivity landmarks = choose(1, 2);
        Spinner from = landmarks.findViewById(R.id.spFrom);
        // Twelve entries: the prompt plus eleven places, the same in both spinners.
        assertEquals(12, from.getAdapter().getCount());
        assertEquals("Select a Location", from.getAdapter().getItem(0));
        assertEquals(12, ((Spinner) landmarks.findViewById(R.id.spTo)).getAdapter().getCount());

        MapActivity map = follow(landmarks, landmarks.findViewById(R.id.btnSearch), MapActivity.class);
        assertEquals("Mecca to Mina", title(map));
        List<String> log = mapLog();
        assertTrue(log.toString(), log.contains("marker Mecca at lat/lng: (21.426666,39.826111)"));
        // The end marker stands on the destination, where the last step ends.
        assertTrue(log.toString(), log.contains("marker Mina at lat/lng: (21.413333,39.89333)"));
        String polyline = log.stream().filter(line -> line.startsWith("polyline")).findFirst().get();
        // The origin, then the start of each of the stand-in's four steps and the end of the last.
        assertTrue(polyline, polyline.startsWith("polyline of 6 points [lat/lng: (21.426666,39.826111), lat/lng: (21.426666,39.826111), "));
        assertTrue(polyline, polyline.endsWith(", lat/lng: (21.413333,39.89333)]"));
        // The latest dialog must be closed once the route has been drawn.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aFailedOrEmptyRouteAnswerClosesTheDialogAndSaysSo() throws Exception {
        // Adds two more contexts on the same server. "/down/" answers 503 with no body (length
        // -1). "/empty/" answers 200 with a ZERO_RESULTS status and an empty routes array. Both
        // must end with the same toast and a closed dialog.
        server.createContext("/down/", exchange -> {
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        server.createContext("/empty/", exchange -> {
            byte[] body = "{\"status\":\"ZERO_RESULTS\",\"routes\":[]}".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        for (String path : new String[]{"/down/", "/empty/"}) {
            // Repointing the property for each path sends the app's request to that context.
            // Resetting toasts first keeps the previous round's toast from satisfying the wait.
            System.setProperty("directions.url", "http://127.0.0.1:" + server.getAddress().getPort() + path);
            ShadowToast.reset();
            LandmarkActivity landmarks = choose(1, 2);
            follow(landmarks, landmarks.findViewById(R.id.btnSearch), MapActivity.class);
            awaitAnswer(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(path, "Unable to fetch directions", ShadowToast.getTextOfLatestToast());
            assertFalse(path, ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void searchNeedsBothPlaces() {
        LandmarkActivity none = choose(0, 0);
        none.findViewById(R.id.btnSearch).performClick();
        assertEquals("Select a initial and final destination", ShadowToast.getTextOfLatestToast());
        // With a place missing, a toast is shown and no activity may be launched.
        assertNull(started(none));

        LandmarkActivity noDestination = choose(1, 0);
        noDestination.findViewById(R.id.btnSearch).performClick();
        assertEquals("Select a final destination", ShadowToast.getTextOfLatestToast());
        assertNull(started(noDestination));
    }

    @Test
    public void leavingLandmarksGoesThroughTheAd() {
        LandmarkActivity landmarks = start(LandmarkActivity.class);
        landmarks.findViewById(R.id.btnLeft).performClick();
        assertFalse(landmarks.isFinishing());
        idle();
        assertTrue(landmarks.isFinishing());
    }

    @Test
    public void libraryDrawsTheRouteFromOriginToDestination() throws Exception {
        // Calls the route library directly with a bare GoogleMap and the key "key". It checks only
        // that the drawn line begins at the origin and ends at the destination given.
        DrawRouteMaps.getInstance(RuntimeEnvironment.getApplication(), "key")
                .draw(new LatLng(21.426666, 39.826111), new LatLng(21.366666, 40.002777), new GoogleMap());
        String polyline = mapLog().stream().filter(line -> line.startsWith("polyline")).findFirst().get();
        // Five points here, against six for the search route.
        assertTrue(polyline, polyline.startsWith("polyline of 5 points [lat/lng: (21.426666,39.826111), "));
        assertTrue(polyline, polyline.endsWith(", lat/lng: (21.366666,40.002777)]"));
    }
}
