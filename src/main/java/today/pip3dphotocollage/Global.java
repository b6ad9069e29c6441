package today.pip3dphotocollage;

import android.app.Application;
import android.graphics.Bitmap;

/**
 * The application; holds the photo that a template grid hands on to its editor.
 */
public class Global extends Application {
    /**
     * The application lives as long as the process does, so this bitmap stays in memory until it
     * is replaced.
     */
    private Bitmap bitmap;

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
