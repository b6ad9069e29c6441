/*
 * Drives MyCreationActivity and ShareActivity under Robolectric using real PNG files in the
 * external-storage folder named by AdManager.appName. setUp empties that folder, so each test sees
 * only the files it writes through image. share passes a file to ShareActivity through the static
 * AdManager.cachePath, which must be set before the activity is built. The delete tests register
 * MediaRows under MediaStore.AUTHORITY so the media-store delete can be checked. They also idle
 * the main looper after a dialog click, so work the click posts has run before the asserts.
 */
package today.pip3dphotocollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.AdManager;

/**
 * My Creation lists the saved collages; Share shows one and deletes it on confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class CreationShareTest {
    /**
     * Created by setUp for every test; image writes into it and the activities are expected to
     * list and read from it.
     */
    private File folder;

    /**
     * The host's media store: records which row a delete asked for.
     */
    public static class MediaRows extends ContentProvider {
        /**
         * Null until delete is called; then holds the Uri and the first selection argument, joined
         * by one space, so a single string comparison checks both.
         */
        String deleted;

        /**
         * Answers that one row was removed; the delete test expects the file's canonical path as
         * the first selection argument.
         */
        @Override public int delete(Uri uri, String where, String[] args) {
            deleted = uri + " " + args[0];
            return 1;
        }

        @Override public boolean onCreate() {
            return true;
        }

        /**
         * No rows are served; this provider exists only to record the delete, and the remaining
         * overrides do nothing.
         */
        @Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            return null;
        }

        @Override public String getType(Uri uri) {
            return null;
        }

        @Override public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override public int update(Uri uri, ContentValues values, String where, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() {
        // mkdirs comes first because listFiles returns null for a folder that does not exist, and
        // the loop below would then fail.
        folder = new File(Environment.getExternalStorageDirectory(), AdManager.appName);
        folder.mkdirs();
        // Leftovers from earlier tests are removed so that the grid count of 2 and the empty view
        // are exact.
        for (File file : folder.listFiles()) {
            file.delete();
        }
    }

    private File image(String name, int color) throws Exception {
        // The later checks depend on the 40x30 size: the shown width is 40 and (20,15) is the
        // centre pixel.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The data is PNG even though the names end in .jpg; BitmapFactory decodes by content,
            // not by file name.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void myCreationListsTheSavedImagesAndATapOpensShare() throws Exception {
        // Built while the folder is empty, so the empty-state view must be visible.
        MyCreationActivity none = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        assertEquals(View.VISIBLE, none.findViewById(R.id.creation_empty).getVisibility());

        image("PIP 1.jpg", Color.RED);
        File blue = image("PIP 2.jpg", Color.BLUE);
        // A new activity is built after the files are written, because the listing is read when
        // the activity is created.
        MyCreationActivity creation = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        assertEquals(View.GONE, creation.findViewById(R.id.creation_empty).getVisibility());
        GridView grid = (GridView) creation.findViewById(R.id.creation_grid);
        assertEquals(2, grid.getAdapter().getCount());
        // No order of the listing is assumed; the blue file's position is used, whichever of the
        // two it is.
        int position = blue.getPath().equals(grid.getAdapter().getItem(0)) ? 0 : 1;
        // The tap passes no view; the activity must store the tapped path in AdManager.cachePath
        // and then start ShareActivity.
        grid.performItemClick(null, position, position);
        assertEquals(blue.getPath(), AdManager.cachePath);
        assertEquals(ShareActivity.class.getName(), shadowOf(creation).getNextStartedActivity().getComponent().getClassName());
    }

    private ShareActivity share(File file) {
        // Set before building, since ShareActivity shows this path and loads the image from it
        // during setup.
        AdManager.cachePath = file.getPath();
        return Robolectric.buildActivity(ShareActivity.class).setup().get();
    }

    private static Dialog askToDelete(ShareActivity share) {
        share.findViewById(R.id.deleteimg).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void shareShowsTheImageAndItsPath() throws Exception {
        File red = image("PIP 3.jpg", Color.RED);
        ShareActivity share = share(red);
        assertEquals(red.getPath(), ((TextView) share.findViewById(R.id.text_path)).getText().toString());
        Bitmap shown = ((BitmapDrawable) ((ImageView) share.findViewById(R.id.imgphoto)).getDrawable()).getBitmap();
        assertEquals(40, shown.getWidth());
        assertEquals(Color.RED, shown.getPixel(20, 15));
    }

    @Test
    public void deleteThenYesRemovesTheFileAndItsMediaRowAndOpensMyCreation() throws Exception {
        File red = image("PIP 4.jpg", Color.RED);
        // Registered before ShareActivity is built, so the delete the activity makes reaches this
        // provider.
        MediaRows media = Robolectric.setupContentProvider(MediaRows.class, MediaStore.AUTHORITY);
        ShareActivity share = share(red);
        Dialog dialog = askToDelete(share);
        dialog.findViewById(R.id.delete_yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(red.exists());
        assertFalse(dialog.isShowing());
        // Expects the external Files content Uri and the canonical path, not the raw path that the
        // test built.
        assertEquals(MediaStore.Files.getContentUri("external") + " " + red.getCanonicalPath(), media.deleted);
        assertEquals(MyCreationActivity.class.getName(), shadowOf(share).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deleteThenNoKeepsTheFile() throws Exception {
        File red = image("PIP 5.jpg", Color.RED);
        ShareActivity share = share(red);
        Dialog dialog = askToDelete(share);
        dialog.findViewById(R.id.delete_no).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(red.exists());
        assertFalse(dialog.isShowing());
        // Answering No must neither delete the file nor start any screen.
        assertEquals(null, shadowOf(share).getNextStartedActivity());
    }
}
