package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.RelativeLayout;

import ads.Ads;

/**
 * State shared between the screens, the network check, and the ad calls, which go to the ad
 * network (a stand-in here, see stubs/).
 */
public class AdManager {
    /** The template index that a grid tap chose, read by its editor. */
    public static int selectedIndex;
    public static String outputPath;
    public static Uri selectedImageUri;
    public static Bitmap previewBitmap;
    public static Bitmap collageBitmap;
    /** The image that ShareActivity shows. */
    public static String cachePath;
    /** The folder under external storage that saved collages go to. */
    public static String appName = "PIP Photo Collage";
    /** The promo list's address; the system property promo.url points it elsewhere. */
    public static String adConfigUrl = System.getProperty("promo.url", "http://127.0.0.1:8917/promo.json");

    /**
     * Unit names handed to the ad network. loadBannerAd always uses adUnitId6.
     */
    public static String adUnitId1 = "pip-3d-banner";
    public static String adUnitId2 = "pip-classic-banner";
    public static String adUnitId3 = "pip-fancy-card-banner";
    public static String adUnitId4 = "pip-object-banner";
    public static String adUnitId5 = "pip-love-banner";
    public static String adUnitId6 = "start-banner";
    public static String adUnitId7 = "home-interstitial";
    public static String adUnitId8 = "pip-classic-interstitial";
    public static String adUnitId9 = "pip-3d-interstitial";
    public static String adUnitId10 = "pip-fancy-card-interstitial";
    public static String adUnitId11 = "pip-love-interstitial";
    public static String adUnitId12 = "pip-object-interstitial";

    /**
     * Each load call replaces these, so they always hold the last banner and interstitial made.
     */
    public static Ads.Banner bannerAd;
    public static Ads.Banner splashAd;
    public static Ads.Interstitial interstitialHelper;

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
        // True only when there is an active network and it is connected; false when there is no
        // network at all.
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Shows a banner of the given unit in the container.
     */
    public static void loadAdMobBanner(Activity activity, RelativeLayout container, String adUnitId) {
        // A new banner is made on every call; nothing is removed from the container first.
        bannerAd = new Ads.Banner(activity, adUnitId);
        container.addView(bannerAd);
    }

    public static void loadBannerAd(Activity activity, RelativeLayout container) {
        loadAdMobBanner(activity, container, adUnitId6);
    }

    /**
     * Asks for an interstitial of the given unit; interstitialHelper tells when it has loaded.
     */
    public static void loadAdMobInterstitial(Context context, String adUnitId) {
        // Replaces any earlier interstitial; loadInterstitialAd reloads this one.
        interstitialHelper = new Ads.Interstitial(context, adUnitId);
        interstitialHelper.load();
    }

    /**
     * Asks again for the interstitial last set up.
     */
    public static void loadInterstitialAd(Context context) {
        // loadAdMobInterstitial must have run first; until then interstitialHelper is null.
        interstitialHelper.load();
    }
}
