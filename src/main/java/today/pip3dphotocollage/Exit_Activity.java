package today.pip3dphotocollage;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;

import unnamed.AppListAdapter;
import unnamed.TextRecord;

/**
 * The exit screen: the more-apps list, a tap opening an entry's link, and a choice between
 * closing the app and going back.
 */
public class Exit_Activity extends Activity {

    /**
     * The list shown is the one downloaded in this run, else the one an earlier run saved; with
     * neither, the grid is empty.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit_activity);
        // The list downloaded in this run, else the one saved by an earlier run.
        ArrayList<TextRecord> saved = Splash.moreApps.isEmpty() ? Splash.loadAppList(this, Splash.moreKey) : Splash.moreApps;
        final ArrayList<TextRecord> apps = saved != null ? saved : new ArrayList<TextRecord>();
        GridView grid = findViewById(R.id.exit_grid);
        grid.setAdapter(new AppListAdapter(this, apps));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // A tap opens the entry's getValue2() through any app that handles
                    // ACTION_VIEW. A failure, such as having no app to handle it, is only printed,
                    // so the screen stays open.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(apps.get(position).getValue2())));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        findViewById(R.id.exit_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen and every screen below it in the task, so the app goes away;
                // exit_no only closes this screen.
                finishAffinity();
            }
        });
        findViewById(R.id.exit_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
