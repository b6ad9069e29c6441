/*
 * Presents ten object-themed thumbnails in a grid. Tapping one stores its position in
 * AdManager.selectedIndex, builds an intent for PIPObjecteffectActivity, keeps it in a field and
 * starts it. When a result comes back OK, request 111 picks temp.jpg from the external storage
 * root, reads its EXIF orientation and loads it into RotateTarget. Request 222 resolves the
 * returned URI and loads it into StartActivityTarget. Either target hands the bitmap to the Global
 * application object and then starts the intent kept from the last tap.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import java.io.File;
import java.io.IOException;

import today.pip3dphotocollage.Global;
import today.pip3dphotocollage.PIPObjecteffectActivity;
import today.pip3dphotocollage.R;

public class ObjectFragment extends Fragment {

    /**
     * Ten drawables feed DrawableGridAdapter, and a tapped cell's position is the value stored in
     * AdManager.selectedIndex.
     */
    int[] postImages = {R.drawable.objpost1, R.drawable.objpost2,
            R.drawable.objpost3, R.drawable.objpost4, R.drawable.objpost5,
            R.drawable.objpost6, R.drawable.objpost7, R.drawable.objpost8,
            R.drawable.objpost9, R.drawable.objpost10};
    /**
     * Written only in the grid click handler and passed to both targets in onActivityResult, so it
     * holds null until a thumbnail has been tapped in this instance.
     */
    private Intent intent;
    Global globalState;
    Bitmap bitmap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Casting requires the application object to be a Global; any other application class
        // throws ClassCastException here.
        globalState = (Global) getActivity().getApplication();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view =
                inflater.inflate(R.layout.fragment_page, container, false);
        GridView grid = view.findViewById(R.id.gridView);
        grid.setAdapter(new DrawableGridAdapter(getActivity(),postImages));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Intent to start new Activity
                intent = new Intent(getActivity(), PIPObjecteffectActivity.class);
                // Store the selected position
                AdManager.selectedIndex = position;
                startActivity(intent);
            }
        });
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 111) {
                File directory = new File(Environment.getExternalStorageDirectory().toString());
                File[] files = directory.listFiles();
                // Falls back to the directory itself when no temp.jpg is present or the listing is null
                File imageFile = directory;
                for (File file : files != null ? files : new File[0]) {
                    if (file.getName().equals("temp.jpg")) {
                        imageFile = file;
                        break;
                    }
                }
                // Only the three rotation tags change it: ORIENTATION_ROTATE_180 gives 180, while
                // normal, flipped or absent tags, and a failed EXIF read, leave it at 0.
                int rotate = 0;
                try {
                    ExifInterface exif = new ExifInterface(imageFile.getAbsolutePath());
                    int orientation = exif.getAttributeInt(
                            ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_NORMAL);
                    switch (orientation) {
                        case ExifInterface.ORIENTATION_ROTATE_270:
                            rotate = 270;
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_180:
                            rotate = 180;
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_90:
                            rotate = 90;
                            break;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    // The target receives the rotation worked out above and applies it when the
                    // bitmap is delivered.
                    ImageLoader.with(this).load(imageFile).asBitmap().into(new RotateTarget(512, 512, rotate, ObjectFragment.this.intent));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 222) {
                try {
                    // Global gets the bitmap field before the load starts; StartActivityTarget
                    // calls setBitmap again once the image from the result URI arrives.
                    globalState.setBitmap(bitmap);
                    ImageLoader.with(this).load(UriUtils.resolve(getActivity(), data.getData())).asBitmap().into(new StartActivityTarget(512, 512, ObjectFragment.this.intent));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Non-static inner class, which gives it access to globalState and to startActivity of this
     * fragment.
     */
    class RotateTarget extends SizedTarget<Bitmap> {
        final int rotation;
        final Intent intent;

        RotateTarget(int width, int height, int rotation, Intent intent) {
            super(width, height);
            this.rotation = rotation;
            this.intent = intent;
        }

        @Override public void onResourceReady(Bitmap resource, Transition transition) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            // The rotated copy is filtered and takes the turned bounds, so a 640 by 480 image
            // rotated 270 degrees becomes 480 by 640.
            globalState.setBitmap(Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight(), matrix, true));
            // Launching comes after setBitmap, so the bitmap is already in Global when the
            // activity starts.
            startActivity(intent);
        }
    }

    class StartActivityTarget extends SizedTarget<Bitmap> {
        final Intent intent;

        StartActivityTarget(int width, int height, Intent intent) {
            super(width, height);
            this.intent = intent;
        }

        @Override public void onResourceReady(Bitmap resource, Transition transition) {
            // No rotation here: the bitmap is stored as loaded, then the activity is started.
            globalState.setBitmap(resource);
            startActivity(intent);
        }
    }
}
