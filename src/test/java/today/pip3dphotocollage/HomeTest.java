/*
 * Drives the home screen (Splash) and Exit_Activity. Each test starts a PromoServer that serves
 * the directory named by the promo.dir system property on a free port, points
 * AdManager.adConfigUrl at its promo.json, and clears Splash's static app lists so that no test
 * sees another's downloads. The network is switched on or off by setting the shadow connectivity
 * manager's active network to the one captured in setUp, or to null. Downloads run off the main
 * thread, so waitFor sleeps in real time and idles the main looper between polls. The tests expect
 * six featured apps in the grid and two more apps, with both lists saved to preferences under
 * prefKey and moreKey and read back from there when offline.
 */
package today.pip3dphotocollage;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import promo.PromoServer;
import unnamed.AdManager;
import unnamed.TextRecord;

/**
 * Home (Splash) with the promo server stand-in, and the exit screen.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private PromoServer server;
    private ConnectivityManager connectivity;
    private NetworkInfo network;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port; server.url builds addresses on it.
        server = new PromoServer(new File(System.getProperty("promo.dir")), 0);
        AdManager.adConfigUrl = server.url("promo.json");
        Splash.featuredApps.clear();
        Splash.moreApps.clear();
        connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Captures the default network so online(true) can restore it after a test has gone
        // offline.
        network = connectivity.getActiveNetworkInfo();
    }

    @After
    public void tearDown() {
        server.close();
    }

    /**
     * Polls up to 400 times, 25 ms apart (about 10 s of real time), idling the main looper each
     * time so results posted from background threads get applied; the final assert fails on
     * timeout.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private void online(boolean online) {
        // A null active network is what the app is expected to treat as offline.
        shadowOf(connectivity).setActiveNetworkInfo(online ? network : null);
    }

    private static GridView grid(Splash home) {
        return (GridView) home.findViewById(R.id.gridView1);
    }

    private static int shown(GridView grid) {
        // The grid has no adapter until a list has been set, which counts as nothing shown.
        return grid.getAdapter() == null ? 0 : grid.getAdapter().getCount();
    }

    /**
     * Launches Home; the permission request it starts is taken off the started activities.
     */
    private static Splash launch() {
        Splash home = Robolectric.buildActivity(Splash.class).setup().get();
        shadowOf(home).getNextStartedActivity();
        return home;
    }

    private static Splash launchAndLoad() throws InterruptedException {
        Splash home = launch();
        waitFor(() -> shown(grid(home)) == 6);
        return home;
    }

    /**
     * Writes Gson JSON of records with only value2 set, the form loadAppList reads back, under the
     * given preference key.
     */
    private static void save(String key, String... links) {
        ArrayList<TextRecord> apps = new ArrayList<TextRecord>();
        for (String link : links) {
            TextRecord app = new TextRecord();
            app.setValue2(link);
            apps.add(app);
        }
        // commit writes synchronously, so an activity launched next already sees the list.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(key, new Gson().toJson(apps)).commit();
    }

    @Test
    public void launchShowsTheButtonsAndAsksForMissingPermissions() {
        Splash home = Robolectric.buildActivity(Splash.class).setup().get();
        assertTrue(home.findViewById(R.id.img_start).isShown());
        assertTrue(home.findViewById(R.id.img_creation).isShown());
        assertTrue(home.findViewById(R.id.img_rate).isShown());
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        // Camera, then read, then write storage, in this order.
        assertArrayEquals(new String[]{CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);

        int granted = PackageManager.PERMISSION_GRANTED;
        // One denied permission gives no toast; only all three granted gives "Permission Granted".
        home.onRequestPermissionsResult(1, request.requestedPermissions, new int[]{granted, PackageManager.PERMISSION_DENIED, granted});
        assertNull(ShadowToast.getLatestToast());
        home.onRequestPermissionsResult(1, request.requestedPermissions, new int[]{granted, granted, granted});
        assertEquals("Permission Granted", ShadowToast.getTextOfLatestToast());

        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        // When all three are already granted, no request is made.
        assertNull(shadowOf(Robolectric.buildActivity(Splash.class).setup().get()).getLastRequestedPermission());
    }

    @Test
    public void startAndMyCreationOpenTheirScreens() {
        Splash home = launch();
        home.findViewById(R.id.img_start).performClick();
        assertEquals(StartActivity11.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.img_creation).performClick();
        assertEquals(MyCreationActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void onlineTheFirstSixFillTheGridAndBothListsAreSaved() throws Exception {
        Splash home = launchAndLoad();
        assertEquals("market://details?id=example.photoframes", Splash.featuredApps.get(0).getValue2());
        // The icon entry is expected as a full address on the server.
        assertEquals(server.url("icons/app1.png"), Splash.featuredApps.get(0).getValue3());
        assertEquals(2, Splash.moreApps.size());
        assertEquals("market://details?id=example.mirroreffect", Splash.moreApps.get(1).getValue2());
        assertEquals(6, Splash.loadAppList(home, Splash.prefKey).size());
        assertEquals("market://details?id=example.mirroreffect", Splash.loadAppList(home, Splash.moreKey).get(1).getValue2());
        // The icons are downloaded in the background and set on the grid's cells.
        waitFor(() -> grid(home).getChildCount() == 6
                && ((ImageView) grid(home).getChildAt(5).findViewById(R.id.appicon)).getDrawable() != null);
    }

    @Test
    public void withNothingAnsweringThePromoAddressTheGridStaysEmptyAndStartWorks() throws Exception {
        // Closed before launch, so the download fails; the grid must still get an adapter, with 0
        // items.
        server.close();
        Splash home = launch();
        waitFor(() -> grid(home).getAdapter() != null);
        assertEquals(0, shown(grid(home)));
        home.findViewById(R.id.img_start).performClick();
        assertEquals(StartActivity11.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineTheSavedListIsShownAndNothingIsFetched() throws Exception {
        online(false);
        // Offline with nothing saved, the grid stays empty.
        assertEquals(0, shown(grid(launch())));

        save(Splash.prefKey, "market://details?id=saved1", "market://details?id=saved2");
        Splash home = launch();
        // Real time for any background fetch to happen, then featuredApps must still be empty,
        // showing nothing was fetched.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, shown(grid(home)));
        assertTrue(Splash.featuredApps.isEmpty());
    }

    @Test
    public void aConnectivityBroadcastRefreshesTheListFourSecondsLater() throws Exception {
        online(false);
        Splash home = launch();
        online(true);
        home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Nothing at 3 s, a full list after 4 s: the refresh runs about four seconds after the
        // broadcast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, shown(grid(home)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> shown(grid(home)) == 6);
    }

    @Test
    public void aBroadcastDuringASlowFirstDownloadStartsNoSecondOne() throws Exception {
        // The latch holds back the reply until after the broadcast's delayed refresh would have
        // run.
        CountDownLatch answer = new CountDownLatch(1);
        AtomicInteger requests = new AtomicInteger();
        HttpServer slow = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        slow.createContext("/", exchange -> {
            requests.incrementAndGet();
            // Relays the real promo.json body from the PromoServer once the latch opens.
            try (InputStream in = new URL(server.url("promo.json")).openStream(); OutputStream out = exchange.getResponseBody()) {
                answer.await();
                byte[] body = in.readAllBytes();
                exchange.sendResponseHeaders(200, body.length);
                out.write(body);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        slow.start();
        try {
            AdManager.adConfigUrl = "http://127.0.0.1:" + slow.getAddress().getPort() + "/promo.json";
            Splash home = launch();
            home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            // Goes 5 s past the broadcast, beyond the 4 s delay, while the first download is still
            // waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            answer.countDown();
            waitFor(() -> shown(grid(home)) == 6);
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
            // Exactly one request, and a list that was not loaded twice.
            assertEquals(1, requests.get());
            assertEquals(6, Splash.featuredApps.size());
        } finally {
            slow.stop(0);
        }
    }

    @Test
    public void aFeaturedAppOpensItsLinkOrAsksForAConnection() throws Exception {
        Splash home = launchAndLoad();
        // Position 2 is the third featured entry, whose link must open with ACTION_VIEW.
        grid(home).performItemClick(null, 2, 2);
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("market://details?id=example.stickermaker", open.getDataString());

        // Offline, a tap starts nothing and asks for a connection.
        online(false);
        grid(home).performItemClick(null, 2, 2);
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("Start Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateOpensTheMarketPageElseToasts() {
        Splash home = launch();
        home.findViewById(R.id.img_rate).performClick();
        Intent rate = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=today.pip3dphotocollage", rate.getDataString());

        // With checkActivities on, starting an intent that no activity resolves fails, so the
        // market toast is expected.
        shadowOf((Application) RuntimeEnvironment.getApplication()).checkActivities(true);
        home.findViewById(R.id.img_rate).performClick();
        assertEquals("Unable to find market app", ShadowToast.getTextOfLatestToast());

        // The offline check is expected to come before any attempt to open the page.
        online(false);
        home.findViewById(R.id.img_rate).performClick();
        assertEquals("Start Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOpensTheExitScreenOnlineAndAsksOffline() {
        Splash home = launch();
        // Online, Back opens the exit screen instead of asking.
        home.onBackPressed();
        assertEquals(Exit_Activity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        online(false);
        home.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Exit", shadowOf(dialog).getTitle().toString());
        // The negative button only dismisses the dialog; the activity keeps running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        // The positive button finishes Home without starting any screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void theExitScreenShowsTheMoreAppsOpensThemAndConfirmCloses() throws Exception {
        // Fills the static moreApps list that the exit screen shows.
        launchAndLoad();
        Exit_Activity exit = Robolectric.buildActivity(Exit_Activity.class).setup().get();
        GridView grid = (GridView) exit.findViewById(R.id.exit_grid);
        assertEquals(2, grid.getAdapter().getCount());
        grid.performItemClick(null, 1, 1);
        assertEquals("market://details?id=example.mirroreffect", shadowOf(exit).getNextStartedActivity().getDataString());
        exit.findViewById(R.id.exit_yes).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void theExitScreenFallsBackToTheSavedListAndCancelReturns() {
        // No download happens here and setUp cleared the static lists, so the exit screen must
        // fall back to the saved list.
        save(Splash.moreKey, "market://details?id=saved1", "market://details?id=saved2", "market://details?id=saved3");
        Exit_Activity exit = Robolectric.buildActivity(Exit_Activity.class).setup().get();
        assertEquals(3, ((GridView) exit.findViewById(R.id.exit_grid)).getAdapter().getCount());
        exit.findViewById(R.id.exit_no).performClick();
        assertTrue(exit.isFinishing());
    }
}
