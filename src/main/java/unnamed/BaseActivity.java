package unnamed;

import android.support.v4.app.FragmentActivity;

import ads.Ads;

/**
 * A support FragmentActivity with access to the ad network's set-up.
 */
public class BaseActivity extends FragmentActivity {

    public Ads getHelper() {
        // Returns a new Ads on every call; nothing is kept between calls.
        return new Ads();
    }
}
