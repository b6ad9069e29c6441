/*
 * Starts StartActivity11 under Robolectric and checks its start screen through the views and
 * fragments it builds. The first test checks the five tab labels and that tapping a tab moves the
 * pager. The second checks that each page's grid of ten items starts a page-specific editor and
 * stores the tapped index in AdManager.selectedIndex. The third checks that a camera result on
 * three of the pages starts that page's editor again only while the photo file exists. After each
 * page change the tests drain the main looper, so the pager's fragments and their views exist
 * before they are looked up.
 */
package today.pip3dphotocollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import unnamed.AdManager;

/**
 * The start screen: five tabs over a pager, each with a grid of templates that opens its editor.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void fiveTabsAreShownAndATapSwitchesThePager() {
        StartActivity11 start = Robolectric.buildActivity(StartActivity11.class).setup().get();
        ViewPager pager = (ViewPager) start.findViewById(R.id.pager);
        // The tabs view's first child holds one view per tab, so its child count is the number of
        // tabs.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) start.findViewById(R.id.tabs)).getChildAt(0);
        String[] titles = {"Love", "Classic", "Fancy Card", "3d", "object"};
        assertEquals(titles.length, tabs.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) tabs.getChildAt(i)).getText().toString());
        }
        tabs.getChildAt(3).performClick();
        // The page change is posted to the main looper; idling it lets the pager settle before its
        // current item and the tab's selected state are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(3).isSelected());
        assertEquals(1, ((ViewGroup) start.findViewById(R.id.banner_container)).getChildCount());
    }

    @Test
    public void eachTabsGridOpensItsEditorWithTheTappedIndex() {
        Class<?>[] editors = {PIPLoveeffectActivity.class, PIPClassiceffectActivity.class,
                PIPFancycardeffectActivity.class, PIP3deffectActivity.class, PIPObjecteffectActivity.class};
        StartActivity11 start = Robolectric.buildActivity(StartActivity11.class).setup().get();
        ViewPager pager = (ViewPager) start.findViewById(R.id.pager);
        for (int page = 0; page < editors.length; page++) {
            pager.setCurrentItem(page, false);
            shadowOf(Looper.getMainLooper()).idle();
            GridView grid = (GridView) start.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.pager + ":" + page).getView().findViewById(R.id.gridView);
            assertEquals(10, grid.getAdapter().getCount());
            // Tapping a different position on each page, 3 to 7, keeps a selectedIndex left over
            // from the previous page from passing the check.
            int index = page + 3;
            grid.performItemClick(null, index, index);
            // getNextStartedActivity removes the intent it returns, so the next call sees only
            // activities started after this one.
            Intent editor = shadowOf(start).getNextStartedActivity();
            assertEquals(editors[page].getName(), editor.getComponent().getClassName());
            assertEquals(index, AdManager.selectedIndex);
        }
    }

    @Test
    public void aCameraPhotoOpensTheTappedTemplatesEditorAndUnreadableStorageOpensNothing() throws Exception {
        StartActivity11 start = Robolectric.buildActivity(StartActivity11.class).setup().get();
        ViewPager pager = (ViewPager) start.findViewById(R.id.pager);
        File root = Environment.getExternalStorageDirectory();
        root.mkdirs();
        // The test writes a 40x30 JPEG named temp.jpg at the root of the emulated external
        // storage; the camera results below are expected to find a readable photo there.
        try (FileOutputStream out = new FileOutputStream(new File(root, "temp.jpg"))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Fragment fragment = null;
        for (int page : new int[] {0, 2, 4}) {   // Love, Fancy Card and object take a camera photo
            pager.setCurrentItem(page, false);
            shadowOf(Looper.getMainLooper()).idle();
            fragment = start.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + page);
            ((GridView) fragment.getView().findViewById(R.id.gridView)).performItemClick(null, 1, 1);
            Intent editor = shadowOf(start).getNextStartedActivity();
            // Request code 111 with RESULT_OK and no Intent data stands for a returned camera
            // photo; the next assertion expects the editor started by the tap to be started again.
            fragment.onActivityResult(111, Activity.RESULT_OK, null);
            assertEquals(editor.getComponent(), shadowOf(start).getNextStartedActivity().getComponent());
        }
        try (Stream<Path> files = Files.walk(root.toPath())) {
            // Files.walk lists a directory before its contents, so reverse order deletes the
            // children first, and each directory is empty when its own delete runs.
            files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
        }
        // fragment still refers to the fragment of the last page visited, page 4; with the storage
        // emptied, the same result must start nothing.
        fragment.onActivityResult(111, Activity.RESULT_OK, null);
        assertNull(shadowOf(start).getNextStartedActivity());
    }
}
