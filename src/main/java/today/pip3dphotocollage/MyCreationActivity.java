/*
 * Lists the files that sit directly in the app's folder under external storage and shows them as a
 * grid of cropped thumbnails, with an empty-state view when there are none. A tap passes the
 * tapped path on through the shared AdManager.cachePath before starting ShareActivity, so that
 * field has to be set before the start.
 */
package today.pip3dphotocollage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;

import unnamed.AdManager;
import unnamed.ImageLoader;

/**
 * The saved collages in external storage under AdManager.appName, as a grid; a tap opens the
 * image in ShareActivity.
 */
public class MyCreationActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_creation);
        final ArrayList<String> paths = new ArrayList<String>();
        // listFiles returns null when the folder is missing or can't be read; the check below
        // turns that into an empty list, which then shows the empty-state view.
        File[] files = new File(Environment.getExternalStorageDirectory(), AdManager.appName).listFiles();
        if (files != null) {
            for (File file : files) {
                // Subfolders are skipped, and files keep the order listFiles gives, which Java
                // does not sort.
                if (file.isFile()) {
                    paths.add(file.getPath());
                }
            }
        }
        findViewById(R.id.creation_empty).setVisibility(paths.isEmpty() ? View.VISIBLE : View.GONE);
        GridView grid = findViewById(R.id.creation_grid);
        grid.setAdapter(new ArrayAdapter<String>(this, 0, paths) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Cells are recycled, so each call sets the size, crop and image again; a file
                // path is decoded at once on the calling thread, not in the background.
                ImageView cell = convertView != null ? (ImageView) convertView : new ImageView(getContext());
                cell.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200));
                cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoader.with(getContext()).load(getItem(position)).into(cell);
                return cell;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the same paths list the adapter shows, so the tapped cell
                // and the stored path always match.
                AdManager.cachePath = paths.get(position);
                startActivity(new Intent(MyCreationActivity.this, ShareActivity.class));
            }
        });
    }
}
