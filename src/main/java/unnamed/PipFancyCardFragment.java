/*
 * Lists ten fancy-card thumbnails in a grid. A tap saves the position to AdManager.selectedIndex,
 * creates an intent for PIPFancycardeffectActivity, remembers it in a field and launches it. On an
 * OK result, request code 111 locates temp.jpg at the external storage root, turns its EXIF
 * orientation into degrees and loads it into RotateTarget. Request code 222 resolves the URI from
 * the result and loads it into StartActivityTarget. Both targets place the bitmap in the Global
 * application object, then start the remembered intent.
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
import today.pip3dphotocollage.PIPFancycardeffectActivity;
import today.pip3dphotocollage.R;

public class PipFancyCardFragment extends Fragment {

    /**
     * The cell position chosen in the grid indexes this array and is also what
     * AdManager.selectedIndex is set to.
     */
    int[] postImages = {R.drawable.fancypost1, R.drawable.fancypost2,
            R.drawable.fancypost3, R.drawable.fancypost4, R.drawable.fancypost5,
            R.drawable.fancypost6, R.drawable.fancypost7, R.drawable.fancypost8,
            R.drawable.fancypost9, R.drawable.fancypost10};

    /**
     * Assigned only by the grid click handler and handed to the targets in onActivityResult; it
     * stays null if no thumbnail was tapped in this instance.
     */
    private Intent intent;
    Global globalState;
    Bitmap bitmap;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application object must be a Global instance, otherwise this cast throws
        // ClassCastException.
        globalState = (Global) getActivity().getApplication();
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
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
                intent = new Intent(getActivity(), PIPFancycardeffectActivity.class);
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
                // Only ROTATE_90, ROTATE_180 and ROTATE_270 change it, to 90, 180 or 270; every
                // other tag, a missing tag or an IOException from the EXIF read leaves 0.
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
                    // The degrees found above are carried in the target and used when the loaded
                    // bitmap is delivered.
                    ImageLoader.with(this).load(imageFile).asBitmap().into(new RotateTarget(512, 512, rotate, PipFancyCardFragment.this.intent));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 222) {
                try {
                    // The bitmap field is stored in Global before loading; StartActivityTarget
                    // later calls setBitmap with the image from the returned URI.
                    globalState.setBitmap(bitmap);
                    ImageLoader.with(this).load(UriUtils.resolve(getActivity(), data.getData())).asBitmap().into(new StartActivityTarget(512, 512, PipFancyCardFragment.this.intent));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Declared as an inner class so it can use globalState and this fragment's startActivity.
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
            // Filtering is on, and the copy takes the rotated size: a 300 by 500 bitmap rotated 90
            // degrees comes out 500 by 300.
            globalState.setBitmap(Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight(), matrix, true));
            // Called after setBitmap, so Global holds the rotated bitmap by the time the activity
            // is launched.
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
            // The bitmap goes to Global as loaded, without rotation, and the activity starts
            // afterwards.
            globalState.setBitmap(resource);
            startActivity(intent);
        }
    }
}
