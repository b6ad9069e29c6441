/*
 * Runs the same checks against each of the five editor activities, one after another, with a name
 * prefix that builds drawable names: prefix plus N for a frame, and prefix_n_Nm for its mask.
 * Photos come from PhotoProvider, registered under AUTHORITY, which maps a content Uri's last
 * segment to a PNG that setUp writes into the cache dir. pick answers the editor's ACTION_PICK
 * request (code 99) with such a Uri and then idles the main looper. AdManager.selectedIndex picks
 * the starting frame. The assertions compare the composite's alpha with 255 minus the mask alpha,
 * the frame view's background with the frame drawable, the movable view with the picked photo, and
 * the saved file with what R.id.rl draws. The saved folder is removed both before and after each
 * test.
 */
package today.pip3dphotocollage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.Gallery;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collection;

import unnamed.AdManager;

/** The five photo editors: picking a photo, frames, filters, the pip/bg buttons and saving. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class EditorTest {
    /**
     * Only this test registers a provider under this authority, so picked Uris reach PhotoProvider
     * alone.
     */
    private static final String AUTHORITY = "today.pip3dphotocollage.editortest";
    /**
     * The channel values are checked later: opaque pixels after a blue background pick must have
     * blue 220±2 and green at most 2.
     */
    private static final int GREEN = Color.rgb(0, 200, 0), BLUE = Color.rgb(0, 0, 220);

    /**
     * The runner labels each run with its prefix, so a failure shows which editor broke.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> editors() {
        return Arrays.asList(new Object[][] {
            {"love", PIPLoveeffectActivity.class}, {"cls", PIPClassiceffectActivity.class},
            {"fancy", PIPFancycardeffectActivity.class}, {"p3d", PIP3deffectActivity.class},
            {"obj", PIPObjecteffectActivity.class}});
    }

    /**
     * For example, with "love" and frame index 1 the frame drawable is love2 and the mask is
     * love_n_2m.
     */
    private final String prefix;
    private final Class<? extends Activity> editor;
    /**
     * Kept so the movable view can be compared pixel for pixel with the photo that was picked.
     */
    private Bitmap stripes;

    public EditorTest(String prefix, Class<? extends Activity> editor) {
        this.prefix = prefix;
        this.editor = editor;
    }

    /** The picker's host side: any content Uri of AUTHORITY maps to cache/<last segment>.png. */
    public static class PhotoProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"_data"});
            cursor.addRow(new Object[] {new File(getContext().getCacheDir(), uri.getLastPathSegment() + ".png").getPath()});
            return cursor;
        }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void setUp() throws Exception {
        // A static field keeps its value between tests, and one test sets it to 2, so it is reset
        // to the first frame here.
        AdManager.selectedIndex = 0;
        // Clears earlier saves, so the save test can expect exactly one file.
        deleteSaved();
        // Registered before any editor is launched, because the editors open the picker at once.
        Robolectric.setupContentProvider(PhotoProvider.class, AUTHORITY);
        // 400x400, vertical 40 px stripes: black, white, black, ...
        stripes = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 400; x++) {
            // (x / 40) % 2 alternates every 40 columns: x 0..39 black, 40..79 white, and so on,
            // ten stripes in all.
            for (int y = 0; y < 400; y++) stripes.setPixel(x, y, (x / 40) % 2 == 0 ? Color.BLACK : Color.WHITE);
        }
        writePhoto("stripes", stripes);
        writePhoto("green", solid(GREEN));
        writePhoto("blue", solid(BLUE));
    }

    @After
    public void tearDown() { deleteSaved(); }

    @Test
    public void pickShowsBlurredPhotoCutByTheMaskAndSharpMovablePhoto() {
        // Set before launch, so the editor starts on frame index 2, whose mask is prefix_n_3m.
        AdManager.selectedIndex = 2;
        Activity activity = launch();
        Bitmap composite = shown(activity, R.id.imageview_id);
        assertHole(composite, 2);
        int visible = 0, between = 0, min = 255, max = 0;
        for (int x = 30; x < 270; x++) {   // the edge stripes stay near black/white when blurred
            for (int y = 0; y < 300; y++) {
                int p = composite.getPixel(x, y);
                // Pixels cut away by the mask are not fully opaque and are skipped, so only the
                // visible blurred photo is measured.
                if (Color.alpha(p) < 255) continue;
                visible++;
                // The stripes are grey, so the red channel stands for all three.
                int red = Color.red(p);
                if (red > 10 && red < 245) between++;
                min = Math.min(min, red);
                max = Math.max(max, red);
            }
        }
        // Sharp stripes are only 0 or 255; blurred ones are grey, yet the stripes still show.
        assertTrue("blurred: " + between + " of " + visible, visible > 10000 && between == visible);
        // A blur flat enough to wash the stripes into one grey would fail here: the darkest must
        // stay below 90 and the brightest above 165.
        assertTrue("stripes still visible: " + min + ".." + max, min < 90 && max > 165);
        // The movable photo must be the picked photo, untouched by the blur.
        assertArrayEquals(pixels(stripes), pixels(shown(activity, R.id.iv_mov)));
        assertFrame(activity, 2);
    }

    @Test
    public void galleryTapRebuildsCompositeWithTappedFrame() {
        Activity activity = launch();
        int[] before = pixels(shown(activity, R.id.imageview_id));
        // The tap's rebuild is posted to the main looper, so idle must run before the new
        // composite is read.
        tapFrame(activity, 1);
        idle();
        int[] after = pixels(shown(activity, R.id.imageview_id));
        int changed = 0;
        // The photo is the same before and after, so only alpha, which the mask sets, is compared;
        // more than 1000 changed pixels shows the hole moved.
        for (int i = 0; i < before.length; i++) if (Color.alpha(before[i]) != Color.alpha(after[i])) changed++;
        assertTrue("hole changed in " + changed + " pixels", changed > 1000);
        assertHole(shown(activity, R.id.imageview_id), 1);
        assertFrame(activity, 1);
    }

    @Test
    public void aFrameTapBeforeAnyPhotoShowsTheFrame() {
        // Built without launch, so the picker that opens at start is cancelled and no photo is
        // loaded before the frame tap.
        Activity activity = Robolectric.buildActivity(editor).setup().get();
        cancelPick(activity);
        tapFrame(activity, 1);
        idle();
        assertFrame(activity, 1);
    }

    @Test
    public void aPickWithoutAFilePathSaysSo() {
        Activity activity = Robolectric.buildActivity(editor).setup().get();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // No provider answers this authority, so no file path can be found for the Uri; the editor
        // must show the toast.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://no.such.provider/photo")));
        idle();
        assertEquals("Could not load the photo", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theBackdropCoversAMaskOfTheOtherOrientation() throws Exception {
        // The scaling method is found by its signature (Bitmap, int, int) returning Bitmap, not by
        // name; if several match, the last one found is used.
        Method scale = null;
        for (Method m : editor.getDeclaredMethods()) {
            if (m.getReturnType() == Bitmap.class && Arrays.equals(m.getParameterTypes(), new Class<?>[] {Bitmap.class, int.class, int.class})) scale = m;
        }
        Bitmap landscape = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        // The activity is built but not set up. Scaling 400x200 to cover 300x400 uses the larger
        // factor, max(300/400, 400/200) = 2, giving 800x400.
        Bitmap scaled = (Bitmap) scale.invoke(Robolectric.buildActivity(editor).get(), landscape, 300, 400);
        assertEquals(800, scaled.getWidth());
        assertEquals(400, scaled.getHeight());
    }

    @Test
    public void aRecycledThumbnailIsTheViewReturned() {
        Activity activity = Robolectric.buildActivity(editor).setup().get();
        Gallery gallery = activity.findViewById(R.id.gallery);
        // The adapter must return the convertView it is given instead of inflating a new one.
        View recycled = gallery.getAdapter().getView(0, null, gallery);
        gallery.getAdapter().getView(1, null, gallery);
        assertSame(recycled, gallery.getAdapter().getView(2, recycled, gallery));
    }

    @Test
    public void filterChangesMovablePhotoAndOriginalRestoresIt() {
        Activity activity = launch();
        activity.findViewById(R.id.pipfilter).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FilterEffectView).getVisibility());
        // Filter5 is expected to add 30 to each channel, capped at 255: black 0 becomes 30, and
        // white stays 255.
        activity.findViewById(R.id.Filter5).performClick();
        int[] expected = pixels(stripes);
        for (int i = 0; i < expected.length; i++) {
            int c = Math.min(255, Color.red(expected[i]) + 30);
            expected[i] = Color.rgb(c, c, c);   // brightness +30 on a grey photo
        }
        assertArrayEquals(expected, pixels(shown(activity, R.id.iv_mov)));
        // Filter0 must bring back the unfiltered photo exactly.
        activity.findViewById(R.id.Filter0).performClick();
        assertArrayEquals(pixels(stripes), pixels(shown(activity, R.id.iv_mov)));
    }

    @Test
    public void pipReplacesOnlyMovablePhotoAndBgRebuildsComposite() {
        Activity activity = launch();
        int[] composite = pixels(shown(activity, R.id.imageview_id));
        // pipimg opens the picker again; picking green must change only the movable photo, not the
        // composite.
        activity.findViewById(R.id.pipimg).performClick();
        pick(activity, "green");
        assertArrayEquals(pixels(solid(GREEN)), pixels(shown(activity, R.id.iv_mov)));
        assertArrayEquals(composite, pixels(shown(activity, R.id.imageview_id)));

        View bg = activity.findViewById(R.id.pipbg);
        if (editor == PIP3deffectActivity.class) {
            // The 3D editor hides the bg button; a click only sets a flag and opens no picker.
            assertEquals(View.GONE, bg.getVisibility());
            bg.performClick();
            assertNull(shadowOf(activity).getNextStartedActivityForResult());
            assertArrayEquals(composite, pixels(shown(activity, R.id.imageview_id)));
            return;
        }
        assertEquals(View.VISIBLE, bg.getVisibility());
        bg.performClick();
        // The background pick rebuilds the composite from the blue photo, still cut by frame 0's
        // mask, since selectedIndex is 0.
        pick(activity, "blue");
        Bitmap rebuilt = shown(activity, R.id.imageview_id);
        assertHole(rebuilt, 0);
        for (int p : pixels(rebuilt)) {
            // A solid colour stays solid when blurred, so every opaque pixel must be blue within
            // 2, allowing for rounding.
            if (Color.alpha(p) == 255) assertTrue(Integer.toHexString(p), Math.abs(Color.blue(p) - 220) <= 2 && Color.green(p) <= 2);
        }
        assertArrayEquals(pixels(solid(GREEN)), pixels(shown(activity, R.id.iv_mov)));
    }

    @Test
    public void bgAfterACancelledPipPickKeepsTheTappedFrame() {
        if (editor == PIP3deffectActivity.class) return;   // no bg picker, see above
        Activity activity = launch();
        tapFrame(activity, 1);
        // A cancelled pip pick must not reset the frame that was tapped.
        activity.findViewById(R.id.pipimg).performClick();
        cancelPick(activity);
        activity.findViewById(R.id.pipbg).performClick();
        pick(activity, "blue");
        assertHole(shown(activity, R.id.imageview_id), 1);
        assertFrame(activity, 1);
        assertArrayEquals(pixels(stripes), pixels(shown(activity, R.id.iv_mov)));
    }

    @Test
    public void saveWritesCanvasAsPngAndOpensMyCreations() {
        Activity activity = launch();
        ShadowActivity shadow = shadowOf(activity);
        // Drains the picker intents already recorded, so the next started activity is the one the
        // save starts.
        while (shadow.getNextStartedActivity() != null) { } // the picker intents
        activity.findViewById(R.id.save).performClick();
        idle();
        File[] saved = savedFolder().listFiles();
        assertNotNull(saved);
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName(), saved[0].getName().startsWith("PIP") && saved[0].getName().endsWith(".jpg"));
        Bitmap file = BitmapFactory.decodeFile(saved[0].getPath());
        assertNotNull("not an image", file);
        // What the user sees in R.id.rl: sharp photo, blurred composite with its hole, frame.
        View rl = activity.findViewById(R.id.rl);
        // rl is drawn at its laid-out size; exact equality with the file needs a lossless format,
        // which the test name says is PNG despite the .jpg suffix.
        Bitmap drawn = Bitmap.createBitmap(rl.getWidth(), rl.getHeight(), Bitmap.Config.ARGB_8888);
        rl.draw(new Canvas(drawn));
        assertArrayEquals(pixels(drawn), pixels(file));
        Intent next = shadow.getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MyCreationActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aSaveThatCannotBeWrittenSaysSoAndOpensNothing() throws Exception {
        Activity activity = launch();
        ShadowActivity shadow = shadowOf(activity);
        while (shadow.getNextStartedActivity() != null) { } // the picker intents
        // A plain file takes the folder's path, so the editor cannot create the folder or write
        // into it.
        savedFolder().getParentFile().mkdirs();
        assertTrue(savedFolder().createNewFile());   // a file where the folder should be
        activity.findViewById(R.id.save).performClick();
        idle();
        assertEquals("Save failed", ShadowToast.getTextOfLatestToast());
        // A failed save must not go on to My Creation.
        assertNull(shadow.getNextStartedActivity());
    }

    /** Starts the editor, which opens the picker at once, and answers it with the stripes. */
    private Activity launch() {
        Activity activity = Robolectric.buildActivity(editor).setup().get();
        pick(activity, "stripes");
        return activity;
    }

    private void pick(Activity activity, String photo) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("no picker started", request);
        assertEquals(Intent.ACTION_PICK, request.intent.getAction());
        // Every editor is expected to use request code 99 for its photo pick.
        assertEquals(99, request.requestCode);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://" + AUTHORITY + "/" + photo)));
        // Handling the result posts work, which must run before the views are read.
        idle();
    }

    private static void cancelPick(Activity activity) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // A cancel carries no data Intent.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
    }

    private static void tapFrame(Activity activity, int index) {
        Gallery gallery = activity.findViewById(R.id.gallery);
        // Clicks with the view the adapter built for that index, at position index, with id 0.
        gallery.performItemClick(gallery.getAdapter().getView(index, null, gallery), index, 0);
    }

    /**
     * Runs main-looper tasks that fall due within the next 100 ms of Robolectric's clock, so
     * posted rebuilds finish.
     */
    private static void idle() { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); }

    /** The composite is the photo (opaque) with DST_OUT of the mask: alpha = 255 - mask alpha. */
    private void assertHole(Bitmap composite, int index) {
        // Frame indices start at 0, drawable numbers at 1: index 0 uses mask prefix_n_1m.
        Bitmap mask = decode(prefix + "_n_" + (index + 1) + "m");
        assertEquals(mask.getWidth(), composite.getWidth());
        assertEquals(mask.getHeight(), composite.getHeight());
        int[] m = pixels(mask), c = pixels(composite);
        // Checks the mask itself: the pixel at about half height and half width must be opaque, so
        // a mask with no hole cannot pass.
        assertEquals("mask centre is opaque", 255, Color.alpha(m[m.length / 2 + mask.getWidth() / 2]));
        for (int i = 0; i < m.length; i++) {
            // Allows 2 levels of difference for rounding in the compositing.
            if (Math.abs(Color.alpha(c[i]) - (255 - Color.alpha(m[i]))) > 2) {
                throw new AssertionError("alpha at " + i % mask.getWidth() + "," + i / mask.getWidth() + ": "
                        + Color.alpha(c[i]) + " but mask alpha " + Color.alpha(m[i]));
            }
        }
    }

    private void assertFrame(Activity activity, int index) {
        BitmapDrawable background = (BitmapDrawable) activity.findViewById(R.id.mFrameIv).getBackground();
        assertNotNull("frame background", background);
        // E.g. index 1 with prefix cls compares the background with drawable cls2.
        assertArrayEquals(pixels(decode(prefix + (index + 1))), pixels(background.getBitmap()));
    }

    private static Bitmap decode(String drawable) {
        android.content.res.Resources res = RuntimeEnvironment.getApplication().getResources();
        // getIdentifier returns 0 when no drawable of that name exists, which the next line
        // reports with the name.
        int id = res.getIdentifier(drawable, "drawable", RuntimeEnvironment.getApplication().getPackageName());
        assertTrue("no drawable " + drawable, id != 0);
        return BitmapFactory.decodeResource(res, id);
    }

    /** The bitmap an ImageView of the editor shows. */
    private static Bitmap shown(Activity activity, int id) {
        return ((BitmapDrawable) ((ImageView) activity.findViewById(id)).getDrawable()).getBitmap();
    }

    private static int[] pixels(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }

    private static Bitmap solid(int color) {
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    private static void writePhoto(String name, Bitmap bitmap) throws Exception {
        // The cache dir is where PhotoProvider looks up the file for a picked Uri.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static File savedFolder() { return new File(Environment.getExternalStorageDirectory(), AdManager.appName); }

    private static void deleteSaved() {
        File[] files = savedFolder().listFiles();
        if (files != null) for (File f : files) f.delete();
        // The folder itself is removed once it is empty, so the unwritable-save test can put a
        // plain file in its place.
        savedFolder().delete();
    }
}
