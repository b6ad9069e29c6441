package today.pip3dphotocollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        ViewGroup tabs = (ViewGroup) ((ViewGroup) start.findViewById(R.id.tabs)).getChildAt(0);
        String[] titles = {"Love", "Classic", "Fancy Card", "3d", "object"};
        assertEquals(titles.length, tabs.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) tabs.getChildAt(i)).getText().toString());
        }
        tabs.getChildAt(3).performClick();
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
            int index = page + 3;
            grid.performItemClick(null, index, index);
            Intent editor = shadowOf(start).getNextStartedActivity();
            assertEquals(editors[page].getName(), editor.getComponent().getClassName());
            assertEquals(index, AdManager.selectedIndex);
        }
    }
}
