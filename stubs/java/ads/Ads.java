/*
 * Stand-in for the ad network's SDK, which no registry serves. A banner is a plain grey box with
 * the word "Ad"; an interstitial never loads, so it is never shown.
 */
package ads;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class Ads {

    /**
     * Sets up the ad network before the first banner; the stand-in needs nothing set up.
     */
    public void initialize() {
    }

    public static class Banner extends TextView {

        public Banner(Context context, String adUnitId) {
            super(context);
            setText("Ad");
            setGravity(Gravity.CENTER);
            setTextColor(0xFF212121);
            setBackgroundColor(0xFFBDBDBD);
            setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        /**
         * Takes the banner off the screen.
         */
        public void destroy() {
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
            }
        }
    }

    public static class Interstitial {

        public Interstitial(Context context, String adUnitId) {
        }

        public void load() {
        }

        public boolean isLoaded() {
            return false;
        }

        public void show() {
        }
    }
}
