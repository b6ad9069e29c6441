/*
 * The start command's host, standing in for an Android device: runs the app's launcher activity,
 * Splash, under Robolectric with the manifest's application, while the promo server stand-in
 * serves the featured apps at AdManager.adConfigUrl. Prints what the screen shows and saves a
 * picture of it (the system property screen.png names the file).
 */

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;

import promo.PromoServer;
import today.pip3dphotocollage.R;
import today.pip3dphotocollage.Splash;
import unnamed.AdManager;
import unnamed.TextRecord;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartApp.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void showHome() throws Exception {
        File promo = new File(System.getProperty("promo.dir", "stubs/promo"));
        try (PromoServer server = new PromoServer(promo, URI.create(AdManager.adConfigUrl).getPort())) {
            Splash home = Robolectric.buildActivity(Splash.class).setup().get();
            GridView grid = (GridView) home.findViewById(R.id.gridView1);
            // The promo list and then its icons arrive in the background; wait for both.
            for (int i = 0; i < 200 && !iconsShown(grid); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            System.out.println("Home screen of " + home.getApplication().getClass().getName());
            System.out.println("Asks for permissions: " + String.join(", ",
                    shadowOf(home).getLastRequestedPermission().requestedPermissions));
            System.out.println("Buttons: " + label(home, R.id.img_start) + ", "
                    + label(home, R.id.img_creation) + ", " + label(home, R.id.img_rate));
            System.out.println("Featured apps from " + AdManager.adConfigUrl + ": " + Splash.featuredApps.size()
                    + " shown, " + Splash.moreApps.size() + " more kept for the exit screen");
            for (TextRecord app : Splash.featuredApps) {
                System.out.println("  " + app.getValue2() + "  icon " + app.getValue3());
            }
            View screen = home.getWindow().getDecorView();
            Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(picture));
            File file = new File(System.getProperty("screen.png", "target/home-screen.png"));
            try (FileOutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen saved as " + file.getAbsolutePath());
        }
    }

    private static boolean iconsShown(GridView grid) {
        if (grid.getChildCount() == 0) {
            return false;
        }
        for (int i = 0; i < grid.getChildCount(); i++) {
            ImageView icon = (ImageView) grid.getChildAt(i).findViewById(R.id.appicon);
            if (!(icon.getDrawable() instanceof BitmapDrawable)) {
                return false;
            }
        }
        return true;
    }

    private static String label(Splash home, int id) {
        View button = home.findViewById(id);
        return button.getContentDescription() + (button.isShown() ? "" : " (hidden)");
    }
}
