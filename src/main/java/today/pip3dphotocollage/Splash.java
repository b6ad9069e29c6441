/*
 * Shows the launch screen: three buttons that open the editor, the saved creations and the store
 * page, plus a grid of promoted apps. The grid is filled from a JSON list downloaded by
 * AppListLoader when a connection exists, or from the copy last saved in default SharedPreferences
 * under prefKey when it does not. The static featuredApps and moreApps lists outlive the activity,
 * so a later launch in the same process reuses them without downloading. A NetworkReceiver
 * registered in initialize reacts to connectivity broadcasts by scheduling refreshAppsDelayed, and
 * the dataLoaded and loading flags keep that from starting a download that already finished or is
 * still running.
 */
package today.pip3dphotocollage;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.Toast;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppListAdapter;
import unnamed.AdManager;
import unnamed.JsonFetcher;
import unnamed.TextRecord;

public class Splash extends Activity {


    /**
     * Holds the first six downloaded entries; being static it survives recreation of the activity,
     * and initialize downloads only while it is empty.
     */
    public static ArrayList<TextRecord> featuredApps = new ArrayList<TextRecord>();
    /**
     * Holds entries from index 6 on; they are saved under moreKey but never put in the grid here.
     */
    public static ArrayList<TextRecord> moreApps = new ArrayList<TextRecord>();
    /**
     * JSON keys read by parseApps: dataKey names the top-level array, the others name each entry's
     * fields.
     */
    static String dataKey = "data";
    static String linkKey = "ad_link";
    static String iconKey = "ad_icon";
    static String installKey = "btn_install";
    static String accLinkKey = "acc_link";
    /**
     * SharedPreferences keys under which the two lists are stored as Gson JSON; prefKey is also
     * what the offline path reads back.
     */
    public static String prefKey = "applistmain";
    public static String moreKey = "appgridback";
    GridView gridView;
    BroadcastReceiver networkReceiver;
    private ImageView startButton;
    private ImageView creationButton;
    private ImageView rateButton;
    private int retryCount = 0;
    private AppListAdapter adapter;
    boolean networkChecked = false;
    /**
     * True once a download returned a non-null JSON object; the receiver resets it to false after
     * scheduling a refresh.
     */
    boolean dataLoaded = false;
    /**
     * True between onPreExecute and onPostExecute of an AppListLoader, on the main thread.
     */
    boolean loading = false;
    /**
     * Turns the JSON string stored under key back into a list; when nothing is stored the string
     * is null and Gson returns null, which callers check before use.
     */
    public static ArrayList<TextRecord> loadAppList(Context context, String key) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return new Gson().fromJson(preferences.getString(key, null), new TypeToken<ArrayList<TextRecord>>() {
        }.getType());
    }

    /**
     * Opens this app's store page through a market URI; offline only a toast appears, and a device
     * with no app for the URI gets a toast instead of a crash.
     */
    private void openMarket() {
        if (AdManager.isNetworkAvailable(Splash.this)) {
            try {
                Intent rateIntent =new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=" + getPackageName()));

                try {


                    startActivity(rateIntent);
                } catch (ActivityNotFoundException exception) {
                    Toast.makeText(getApplicationContext(), "Unable to find market app",
                            Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
            }
        } else {
            Toast.makeText(getApplicationContext(), "No Internet Connection Available",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sets the grid's height so every row shows at once, measuring only the first cell and
     * treating every cell as that tall.
     */
    public static void adjustGridHeight(GridView grid, int columnCount) {
        ListAdapter adapter = grid.getAdapter();
        // An empty adapter has no cell to measure, so the grid keeps its layout height.
        if (adapter != null && adapter.getCount() > 0) {
            int numcells = adapter.getCount();
            View cellview = adapter.getView(0, null, grid);
            cellview.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int childHeight = cellview.getMeasuredHeight();
            int totalheight = 0;

            // With 7 cells and 3 columns, 7 / 3 = 2.33 and 7 % 3 = 1, so the row count rounds up
            // to 3 and the height is three cell heights; 6 cells give exactly 2 rows.
            if (numcells > columnCount) {
                int roundedvalue;
                float rowCount = (float) numcells / columnCount;
                if ((numcells % columnCount) == 0)
                    roundedvalue = (int) rowCount;
                else
                    roundedvalue = (int) rowCount + 1;
                totalheight = roundedvalue * childHeight;
            } else {
                // Up to columnCount cells fit in a single row.
                totalheight = childHeight;
            }

            ViewGroup.LayoutParams layoutParams = grid.getLayoutParams();

            layoutParams.height = totalheight;
            grid.setLayoutParams(layoutParams);
            System.out.println("DD Height-" + totalheight);
        }

    }


    /**
     * Fills the grid and starts listening for connectivity changes; onCreate calls it after
     * gridView is assigned, since setupItemClick and the show methods use that field.
     */
    private void initialize() {

        this.networkChecked = true;
        setupItemClick();

        // An empty static list means no download has filled it in this process, so fetch when
        // online and otherwise fall back to the saved copy.
        if (featuredApps.size() == 0) {
            if (AdManager.isNetworkAvailable(Splash.this)) {
                new AppListLoader(AdManager.adConfigUrl, Splash.this).execute(new String[0]);

            } else {
                this.dataLoaded = false;
                // The saved list is null when nothing was ever stored, and then the grid stays
                // empty.
                if (loadAppList(Splash.this, this.prefKey) != null) {
                    System.out.println("DD-" + loadAppList(Splash.this, this.prefKey));
                    showSavedApps(Splash.this);
                }

            }
        } else {
            showFeaturedApps(Splash.this);
        }


        // Registered here and unregistered in onDestroy; each matching broadcast reaches
        // onReceive.
        networkReceiver = new NetworkReceiver();

        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(networkReceiver, filter);
    }


    /**
     * A tap at position n opens the link stored at index n of featuredApps; a bad URI or a missing
     * handler throws, and that is caught and ignored.
     */
    private void setupItemClick() {
        this.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (AdManager.isNetworkAvailable(Splash.this)) {
                    try {
                        Uri marketUri = Uri.parse(Splash.featuredApps.get(position).getValue2().toString());
                        Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
                        Splash.this.startActivity(marketIntent);

                    } catch (Exception e) {


                    }
                } else {
                    Toast.makeText(Splash.this, "Start Internet Connection",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Asks for camera and storage access with request code 1, which onRequestPermissionsResult
     * matches; the order of the three names fixes the order of grantResults.
     */
    private void requestPermissions() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                1);
    }

    /**
     * Binds the in-memory featured list to a new adapter and sizes the grid for three columns.
     */
    void showFeaturedApps(Context context) {


        adapter = new AppListAdapter(context, featuredApps);
        this.gridView.setAdapter(adapter);
        adjustGridHeight(gridView, 3);

    }


    /**
     * Stores the whole list as one Gson JSON string; commit writes synchronously, so the stored
     * copy is complete when this returns.
     */
    void saveAppList(Context context,
                     ArrayList<TextRecord> applist, String key) {
        SharedPreferences mPrefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        SharedPreferences.Editor mEditor = mPrefs.edit();
        mEditor.putString(key, new Gson().toJson(applist));
        mEditor.commit();
    }

    /**
     * True only if all three permissions are already granted; onCreate asks for them otherwise.
     */
    public boolean checkPermissions() {
        int permissionCamera = ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.CAMERA);
        int permissionRead = ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE);
        int permissionWrite = ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return permissionCamera == PackageManager.PERMISSION_GRANTED &&
                permissionRead == PackageManager.PERMISSION_GRANTED && permissionWrite == PackageManager.PERMISSION_GRANTED;

    }

    /**
     * Counts a network that is still connecting as available; the receiver and refreshAppsDelayed
     * use this rather than the AdManager check.
     */
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
        return networkInfo!= null && networkInfo.isConnectedOrConnecting();

    }

    /**
     * Offline path: builds the grid from the list saved under prefKey.
     */
    void showSavedApps(Context context) {

        AppListAdapter savedAdapter = new AppListAdapter(context, loadAppList(this, this.prefKey));
        this.gridView.setAdapter(savedAdapter);
        adjustGridHeight(gridView, 3);

    }


    /**
     * After four seconds, downloads the list or shows the in-memory one; if there is no connection
     * at that moment nothing happens.
     */
    public void refreshAppsDelayed(final Context context) {
        System.out.println("SA-okok");
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // The check runs four seconds after scheduling, so a download that finishes in the
                // meantime sets dataLoaded, and one still running sets loading; either prevents a
                // second one.
                if (Splash.this.dataLoaded == false && !Splash.this.loading) {
                    if (Splash.this.isNetworkAvailable(context)) {
                        try {
                            // A non-empty list was filled by an earlier download, so it is shown
                            // instead of fetched again.
                            if (Splash.featuredApps.size() == 0) {
                                new AppListLoader(AdManager.adConfigUrl, context).execute(new String[0]);
                            } else {
                                Splash.this.showFeaturedApps(context);
                            }
                        } catch (Exception e) {

                        }
                    }

                }

            }
        }, 4000L);

    }




    /**
     * Online, back opens Exit_Activity; offline, a confirmation dialog closes the task instead.
     */
    @SuppressLint({"NewApi"})
    public void onBackPressed() {
        if (AdManager.isNetworkAvailable(Splash.this)) {
            Intent intent = new Intent(Splash.this, Exit_Activity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Splash.this.startActivity(intent);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Exit");
            builder
                    .setMessage("Are You Sure You Want to Exit?")
                    .setCancelable(false)
                    .setPositiveButton("Yes",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    try {
                                        // finishAffinity closes this activity and those below it
                                        // in the task, and the ACTION_CLOSE broadcast goes to any
                                        // receiver registered for that action.
                                        finishAffinity();
                                        sendBroadcast(new Intent(
                                                "ACTION_CLOSE"));
                                        finish();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
            builder.create().show();
        }
    }



    /**
     * Sets up analytics and an interstitial ad, asks for missing permissions, finds the views and
     * then calls initialize, which needs gridView already assigned.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);

        AdManager.loadAdMobInterstitial(this, AdManager.adUnitId7);
        if (!checkPermissions())
            requestPermissions();


        this.startButton = findViewById(R.id.img_start);
        this.creationButton = findViewById(R.id.img_creation);
        this.rateButton = findViewById(R.id.img_rate);
        this.gridView = findViewById(R.id.gridView1);

        initialize();



        this.startButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Splash.this, StartActivity11.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Splash.this.startActivity(intent);
                // The ad shows only if it finished loading; otherwise the editor simply opens.
                if (AdManager.interstitialHelper.isLoaded())
                    AdManager.interstitialHelper.show();
            }
        });
        this.creationButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Splash.this, MyCreationActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Splash.this.startActivity(intent);
                AdManager.loadInterstitialAd(Splash.this);
            }
        });
        this.rateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (AdManager.isNetworkAvailable(Splash.this)) {
                    openMarket();
                } else {
                    Toast.makeText(Splash.this, "Start Internet Connection",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

    /**
     * Releases the splash ad and the receiver registered in initialize before the activity goes
     * away.
     */
    protected void onDestroy() {
        if (AdManager.splashAd != null)
            AdManager.splashAd.destroy();
        unregisterReceiver(networkReceiver);
        super.onDestroy();
    }


    /**
     * Matches request code 1 from requestPermissions; grantResults follows the order camera, read,
     * write, and an empty array means the request was cancelled.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            case 1: {
                if (grantResults.length > 0) {
                    boolean cameraAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean readExAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    boolean writeExAccepted = grantResults[2] == PackageManager.PERMISSION_GRANTED;
                    // Only a full grant shows a toast; a partial or denied grant does nothing
                    // here.
                    if (cameraAccepted && readExAccepted && writeExAccepted)
                        Toast.makeText(this, "Permission Granted", Toast.LENGTH_LONG).show();
                }

                break;
            }
        }
    }

    /**
     * Schedules a delayed refresh for each wifi-state or connectivity broadcast that arrives while
     * a network is usable.
     */
    public class NetworkReceiver extends BroadcastReceiver {
        boolean firstEvent = true;

        public NetworkReceiver() {
        }

        public void onReceive(Context context, Intent intent) {


            Log.d("Network Available ", "Flag No 11");
            // firstEvent only marks the first broadcast received after registration.
            if (firstEvent) {
                firstEvent = false;
                networkChecked = true;
                Log.d("Network Available ", "Flag No 22");
            }

            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // devices without a mobile radio (or wifi) return null here
            if ((wifiInfo != null && wifiInfo.isAvailable())
                    || (mobileInfo != null && mobileInfo.isAvailable())) {
                Log.d("Network Available ", "Flag No 1");
                if (isNetworkAvailable(context)) {
                    Log.d("Network Available ", "Flag No 2");
                    refreshAppsDelayed(context);
                    // Clearing dataLoaded right after scheduling lets the task, four seconds
                    // later, act again unless a loader has set it back to true or is still
                    // running.
                    networkChecked = false;
                    dataLoaded = false;
                }
            }

        }
    }


    /**
     * Downloads the JSON in the background, then on the main thread splits its array into
     * featuredApps and moreApps, saves both and refreshes the grid. onPreExecute empties both
     * static lists first, so each run rebuilds them from scratch.
     */
    class AppListLoader extends AsyncTask {
        String url;
        Context context;
        JSONArray appsArray = new JSONArray();

        AppListLoader(String url, Context context) {
            this.url = url;
            this.context = context;
        }

        /**
         * Runs on the background thread; params are ignored and the URL from the constructor is
         * used.
         */
        protected JSONObject fetchJson(String... params) {
            return new JsonFetcher().fetch(url);
        }

        protected void parseApps(JSONObject json) {

            // A null result leaves dataLoaded false so a later broadcast can retry, and the grid
            // is still refreshed with the list that onPreExecute emptied.
            if (json != null) {
                dataLoaded = true;


                try {
                    appsArray = json.getJSONArray(dataKey);

                    for (int i = 0; i < appsArray.length(); i++) {
                        TextRecord data = new TextRecord();

                        JSONObject appObj = appsArray.getJSONObject(i);

                        String value2 = appObj.getString(linkKey);
                        String value5 = appObj.getString(accLinkKey);
                        String value3 = appObj.getString(iconKey);
                        String value4 = appObj.getString(installKey);


                        data.setValue2(value2);
                        data.setValue5(value5);
                        data.setValue3(value3);
                        data.setValue4(value4);


                        // Indices 0 to 5 go to featuredApps and 6 onward to moreApps, so 8 entries
                        // give 6 featured and 2 more; each add is saved at once, so the stored
                        // copy holds whatever was parsed before any JSONException.
                        if (i < 6) {
                            featuredApps.add(data);
                            saveAppList(context, featuredApps, prefKey);
                        } else if (i > 5) {
                            moreApps.add(data);
                            saveAppList(context, moreApps, moreKey);
                        }


                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            showFeaturedApps(context);
        }

        @Override
        protected Object doInBackground(Object[] params) {
            return fetchJson((String[]) params);
        }

        @Override
        protected void onPostExecute(Object result) {
            // loading drops before parsing; dataLoaded is set inside parseApps only for a non-null
            // result.
            loading = false;
            parseApps((JSONObject) result);
        }

        protected void onPreExecute() {
            super.onPreExecute();
            // Set on the main thread before the fetch starts, so a refreshAppsDelayed check until
            // onPostExecute skips its own download.
            loading = true;
            featuredApps.clear();
            moreApps.clear();
        }


    }
}
