/*
 * Drives a five-page tab pager: page titles come from a fixed array, and each page position
 * creates a new fragment for one effect category.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class EffectPagerAdapter extends FragmentPagerAdapter {
    /**
     * The order must match the cases in getItem, since getCount and getPageTitle both read this
     * array.
     */
    private final String[] titles = {"Love", "Classic", "Fancy Card", "3d", "object"};

    public EffectPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override public int getCount() {
        return titles.length;
    }

    @Override public Fragment getItem(int position) {
        switch (position) {
            // Open Love Fragment
            case 0:
                return new LoveFragment();
            // Open Classic Fragment
            case 1:
                return new ClassicFragment();
            // Open Fancy Card Fragment
            case 2:
                return new PipFancyCardFragment();
            // Open 3D Fragment
            case 3:
                return new ThreeDFragment();
            // Open object Fragment
            case 4:
                return new ObjectFragment();
        }
        // Any position outside 0 to 4 gets null.
        return null;
    }

    @Override public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
