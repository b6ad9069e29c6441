package unnamed;

import today.pip3dphotocollage.PIP3deffectActivity;
import today.pip3dphotocollage.R;

/**
 * Grid of ten 3d templates; a tap opens PIP3deffectActivity with the tapped index in
 * AdManager.selectedIndex.
 */
public class ThreeDFragment extends ClassicFragment {
    public ThreeDFragment() {
        // A tap stores the tapped grid position in AdManager.selectedIndex, so this order decides
        // which template each position opens.
        postImages = new int[]{R.drawable.p3dpost1, R.drawable.p3dpost2,
                R.drawable.p3dpost3, R.drawable.p3dpost4, R.drawable.p3dpost5,
                R.drawable.p3dpost6, R.drawable.p3dpost7, R.drawable.p3dpost8,
                R.drawable.p3dpost9, R.drawable.p3dpost10};
        editor = PIP3deffectActivity.class;
    }
}
