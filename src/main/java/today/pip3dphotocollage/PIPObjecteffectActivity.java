/*
 * Lets the user set a movable photo over a blurred background that has been cut into an object
 * shape, then filter, frame and save the result. onCreate wires the buttons and the object gallery
 * and opens the photo picker at once. Every pick comes back through onActivityResult under request
 * code 99. There, the pickingPipImage and pickingBgImage flags decide whether the photo replaces
 * the movable inset, the masked background, or both. applyFrame rebuilds the masked composite from
 * photoPath, and applyFilter redraws the movable photo through a filter chain after
 * prepareFilterSource copies it into baseBitmap. saveImage writes a snapshot of canvasLayout to
 * external storage and moves on to the creations screen.
 */
package today.pip3dphotocollage;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.AdManager;
import unnamed.BrightnessFilter;
import unnamed.ColorOverlayFilter;
import unnamed.ContrastFilter;
import unnamed.CurvePoint;
import unnamed.CurvesFilter;
import unnamed.FilterChain;
import unnamed.ImageLoader;
import unnamed.MultiTouchListener;
import unnamed.NativeBlur;
import unnamed.SaturationFilter;
import unnamed.StyleIds;
import unnamed.VignetteFilter;

public class PIPObjecteffectActivity extends Activity {
   
    Gallery gallery;
    ImageView resultView;
    static {
    	System.loadLibrary("NativeImageProcessor");
    	initialized = 1;
    }

    /**
     * Working bitmaps for applyFrame: blurredBitmap and maskBitmap live only during one call and
     * are recycled and nulled at its end, while compositeBitmap stays on screen in resultView
     * until the next applyFrame recycles it.
     */
    Bitmap blurredBitmap, compositeBitmap, maskBitmap;

    private static int initialized;
    
	private HorizontalScrollView filterView;
	ImageView movView;
    /**
     * File path of the latest successful pick from any branch. applyFrame decodes the background
     * from it, so after an inset pick a later frame tap uses the inset photo as background.
     */
    private String photoPath;
	/**
	 * The movable photo as decoded. prepareFilterSource restarts every filter from it, so filters
	 * never stack on each other.
	 */
	private Bitmap sourceBitmap;
	/**
	 * ARGB_8888 copy drawn from movView's drawable, used as the input to every filter chain.
	 */
	private Bitmap baseBitmap;
	private ImageView saveButton;
	private ImageView pipFilterButton;
	private ImageView backButton;
	/**
	 * After any filter case, filteredBitmap and appliedBitmap hold the same object; the default
	 * pick branch sets filteredBitmap to a fresh decode instead.
	 */
	private Bitmap filteredBitmap;
	private Bitmap appliedBitmap;
	private ImageView pipImageView;
	private ImageView pipBgView;
	private Bitmap pipBitmap;
	/**
	 * Set by the inset and background taps to route the next pick result. When both are false, as
	 * for the first pick started from onCreate, the result fills inset and background at once.
	 */
	private boolean pickingPipImage = false;
	private boolean pickingBgImage = false;
	private Bitmap pickedBitmap;
	ImageView frameView;
	ThumbnailAdapter thumbnailAdapter;
	RelativeLayout canvasLayout;
	Global app;

	/**
	 * The three arrays are indexed in parallel by gallery position: smallObjectIcons supplies the
	 * thumbnails and the count, objectMaskIcons the cut-out shape and objectIcons the frame. All
	 * three must keep the same length and order, or a click indexes past the end of a shorter one.
	 */
	Integer[] smallObjectIcons = { R.drawable.sobj1, R.drawable.sobj2, R.drawable.sobj3,
			R.drawable.sobj4, R.drawable.sobj5,  R.drawable.sobj6, R.drawable.sobj7, R.drawable.sobj8,
			R.drawable.sobj9, R.drawable.sobj10 };

	Integer[] objectIcons = { R.drawable.obj1, R.drawable.obj2, R.drawable.obj3,
			R.drawable.obj4, R.drawable.obj5,  R.drawable.obj6, R.drawable.obj7, R.drawable.obj8,
			R.drawable.obj9, R.drawable.obj10 };

	Integer[] objectMaskIcons = { R.drawable.obj_n_1m, R.drawable.obj_n_2m,
			R.drawable.obj_n_3m, R.drawable.obj_n_4m, R.drawable.obj_n_5m, R.drawable.obj_n_6m,
			R.drawable.obj_n_7m, R.drawable.obj_n_8m, R.drawable.obj_n_9m, R.drawable.obj_n_10m };

	/**
	 * Only written by the gallery handlers; onActivityResult reads AdManager.selectedIndex
	 * instead, which a frame tap also sets, so a tapped frame is reused when a new background is
	 * chosen.
	 */
	int selectedIndex = 0;
	/**
	 * Passed to NativeBlur.blur after the photo has been scaled to the mask, so the radius acts at
	 * mask resolution rather than at the photo's own size.
	 */
	int blurRadius = 25;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.activity_pip_love);
 
		 /*For Ad*/
        AdManager.loadAdMobBanner(this,findViewById(R.id.adView),AdManager.adUnitId4);
        // The interstitial is loaded here but shown only from the save button, and only if it has
        // finished loading by then.
        AdManager.loadAdMobInterstitial(this, AdManager.adUnitId12);
	    
        gallery = findViewById(R.id.gallery);
        
		pipImageView = findViewById(R.id.pipimg);
		pipBgView = findViewById(R.id.pipbg);
		saveButton = findViewById(R.id.save);
		saveButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The save, including the start of the creations screen, runs first; without a
				// loaded interstitial the tap only saves.
				saveImage();
				if (AdManager.interstitialHelper.isLoaded())
                    AdManager.interstitialHelper.show();
			}
		});
		pipFilterButton = findViewById(R.id.pipfilter);
		filterView = findViewById(R.id.FilterEffectView);
		pipFilterButton.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				// Only reveals the filter strip; this listener never hides it again.
				filterView.setVisibility(View.VISIBLE);
			}
		});
		backButton = findViewById(R.id.back);
		backButton.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				onBackPressed();		
			}
		});

        thumbnailAdapter = new ThumbnailAdapter(this);
        gallery.setAdapter(thumbnailAdapter);
        resultView = findViewById(R.id.imageview_id);

        // Ask the user to pick a photo
        pickImage();
        
        Intent it = getIntent();
        Bundle bundle = it.getExtras();
        
        movView = findViewById(R.id.iv_mov);
        frameView = findViewById(R.id.mFrameIv);
        canvasLayout = findViewById(R.id.rl);
     
        app = (Global) getApplication();
        
        movView.setOnTouchListener(new MultiTouchListener());

        // Selection only records the index locally; a click also rebuilds the frame and stores the
        // index in AdManager, which is what later picks read.
        gallery.setOnItemSelectedListener(new ItemSelectHandler());
        gallery.setOnItemClickListener(new ItemClickHandler());
        pipImageView.setOnClickListener(new View.OnClickListener()
		{

			public void onClick(View v)
			{
				// The flag routes the next result into the inset branch; it is cleared on a
				// successful result or when the background button is tapped.
				pickingPipImage = true;
				pickingBgImage = false;
				pickedBitmap = null;
				pickImage();
			}
		});
		pipBgView.setOnClickListener(new View.OnClickListener()
		{

			public void onClick(View v)
			{
				// Clearing the inset flag matters when an earlier inset pick was cancelled and
				// left that flag set; otherwise the inset branch would take this result.
				pickingBgImage = true;
				pickingPipImage = false;
				pickedBitmap = null;
				pickImage();
			}
		});
    }
    /**
     * Opens a picker for any image type, passing the public pictures folder path as the data hint.
     * The result returns to onActivityResult under request code 99, the only code it handles.
     */
    private void pickImage()
    {
    	Intent pick = new Intent(Intent.ACTION_PICK);
    	pick.setDataAndType(Uri.parse(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath()), "image/*");
    	startActivityForResult(pick, 99);
    }
    /**
     * Enables the drawing cache and reads it, capturing canvasLayout as currently laid out,
     * including where the inset was moved. AdManager.previewBitmap then holds that snapshot.
     */
    private void saveImage()
    {
		canvasLayout.setDrawingCacheEnabled(true);
		AdManager.previewBitmap = canvasLayout.getDrawingCache();
		String fnamePath = Environment.getExternalStorageDirectory()
				.toString();
		// Output goes into a folder named AdManager.appName at the external storage root, created
		// if missing. The file name carries the current time in milliseconds, so a clash needs two
		// saves in the same millisecond, and the delete below clears such a leftover.
		File file = new File(fnamePath + "/" + AdManager.appName);
		file.mkdirs();
		File newFile = new File(file, "PIP" + System.currentTimeMillis() + ".jpg");
		AdManager.outputPath = newFile.getPath();
		AdManager.selectedImageUri = Uri.parse(AdManager.outputPath);
		if (newFile.exists()) {
			newFile.delete();
		}
		try {
			if (!newFile.exists()) {
				newFile.createNewFile();
			}
			FileOutputStream out = new FileOutputStream(newFile);
			AdManager.previewBitmap.compress(Bitmap.CompressFormat.PNG, 80,
					out);
			out.close();
			canvasLayout.setDrawingCacheEnabled(false);
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(getApplicationContext(), "Save failed", Toast.LENGTH_SHORT).show();
			return;
		}
		Toast.makeText(getApplicationContext(),"Saved Successfully"+AdManager.selectedImageUri, Toast.LENGTH_SHORT).show();
		// The scan broadcast asks the media scanner to index the new file. It takes a file Uri,
		// which is why selectedImageUri is rebuilt with Uri.fromFile after the plain parse above.
		Intent intent = new Intent(
				Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		AdManager.selectedImageUri = Uri.fromFile(new File(
				AdManager.outputPath));
		intent.setData(AdManager.selectedImageUri);
		sendBroadcast(intent);
		Intent gotoNextPage = new Intent(PIPObjecteffectActivity.this,
				MyCreationActivity.class);
		// With CLEAR_TOP, if a creations screen is already in the task, every activity above it,
		// this one included, is closed.
		gotoNextPage.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(gotoNextPage);
    }
    
    /**
     * Scales uniformly by the larger side ratio, so the photo covers its bounds: a 1000x2000 photo
     * with a 500x800 frame gets scale 500/1000 = 0.5, giving 500x1000.
     */
    public Bitmap scaleBitmap(Bitmap bm, int boundWidth, int boundHeight) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        float scale = Math.max(boundWidth / (float) width, boundHeight / (float) height);

        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false);
    }
    
    /**
     * Resets movView to the unfiltered photo, then draws its drawable into a new ARGB_8888 bitmap
     * at the drawable's intrinsic size, giving each filter chain a fresh input. When called from
     * applyFilter, any exception here, for example before a photo is picked, ends in that method's
     * catch.
     */
    public void prepareFilterSource() {
    	movView.setImageBitmap(sourceBitmap);
		Drawable dw = movView.getDrawable();
		baseBitmap = Bitmap.createBitmap(dw.getIntrinsicWidth(),
				dw.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
		Canvas cas = new Canvas(baseBitmap);
		dw.draw(cas);
    }
    
    /**
     * maskId is drawn as the cut-out shape and frameId becomes the frame view's background. The
     * photo is read again from photoPath.
     */
    public void applyFrame(ImageView maskIv, int maskId, int frameId) {
        frameView.setBackgroundResource(frameId);
        // Before a photo is picked only the frame is shown.
        if (photoPath == null) return;
        try {
            // On the first call compositeBitmap is still null; the resulting exception is caught
            // and printed, and the method goes on.
            compositeBitmap.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        // The composite takes the mask's pixel size, so the mask resource sets the output size;
        // decodeResource scales that size for the screen density.
        maskBitmap = BitmapFactory.decodeResource(getResources(), maskId);
        compositeBitmap = Bitmap.createBitmap(maskBitmap.getWidth(), maskBitmap.getHeight(), Bitmap.Config.ARGB_8888);

        // Worked case: with a 600x600 mask and a 1000x2000 photo, scaleBitmap uses max(0.6, 0.3) =
        // 0.6, giving 600x1200, so rows 600 and below fall outside compositeBitmap.
        blurredBitmap = BitmapFactory.decodeFile(photoPath);
        
        // The photo is scaled only, not cropped, so it can overhang the frame;
        // anything past compositeBitmap's bounds is clipped when drawn.
        blurredBitmap = scaleBitmap(blurredBitmap, maskBitmap.getWidth(), maskBitmap.getHeight());
        blurredBitmap = NativeBlur.blur(blurredBitmap, blurRadius);
        
        Canvas mCanvas = new Canvas(compositeBitmap);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // DST_OUT erases the blurred photo wherever the mask bitmap is opaque, leaving a
            // transparent window in the shape of the object.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            // The photo has to be drawn before the mask: DST_OUT only removes pixels already on
            // the canvas.
            mCanvas.drawBitmap(blurredBitmap, 0, 0, null);
        mCanvas.drawBitmap(maskBitmap, 0, 0, paint);
        paint.setXfermode(null);
        // This replaces the unmasked photo that the background branch of onActivityResult shows
        // just before calling here.
        resultView.setImageBitmap(compositeBitmap);
    
	 // maskIv only receives a scale type; every call in this file passes resultView.
	 maskIv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

		
        
        // The mask and the blurred photo are freed right after drawing, since only compositeBitmap
        // is displayed; the fields are nulled so nothing reaches the recycled bitmaps.
        try {
            maskBitmap.recycle();
            maskBitmap = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            blurredBitmap.recycle();
            blurredBitmap = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
   
    /**
     * Dispatches on the tapped view's id. Each case rebuilds baseBitmap from the unfiltered photo
     * and runs a one-filter chain over it, so a new filter replaces the previous one instead of
     * adding to it. Filter0 only restores the original. Results go to appliedBitmap,
     * filteredBitmap and movView. An id not listed does nothing, and any exception is printed and
     * dropped, leaving movView as prepareFilterSource set it.
     */
    public void applyFilter(View v) {
    	try {
    	    switch (v.getId()) {
    	        case R.id.Filter0:
    	        	prepareFilterSource();
    	        break;
    	        case R.id.Filter1:
    	            prepareFilterSource();
    	            FilterChain chain1 = new FilterChain();
    	            chain1.addFilter(new SaturationFilter(2.0f));
    	            appliedBitmap = chain1.processFilter(baseBitmap);
    	            filteredBitmap = appliedBitmap;
    	                   	                     
    	            movView.setImageBitmap(appliedBitmap);
    	        break;
    	        case R.id.Filter2:
    	            prepareFilterSource();
    	            FilterChain chain2 = new FilterChain();
    	            chain2.addFilter(new ColorOverlayFilter(80, 0.6f, 0.4f, 0.5f));
    	            appliedBitmap =chain2.processFilter(baseBitmap);
    	            filteredBitmap = appliedBitmap;
    	          
    	            movView.setImageBitmap(appliedBitmap);
    	        break;
    	        case R.id.Filter3:
    	            prepareFilterSource();
    	            FilterChain chain3 = new FilterChain();
    	            chain3.addFilter(new ColorOverlayFilter(100, 0.2f, 0.2f, 0.0f));
    	            appliedBitmap = chain3.processFilter(baseBitmap);
    	            filteredBitmap = appliedBitmap;
    	           
    	            movView.setImageBitmap(appliedBitmap);
    	        break;
    	        case R.id.Filter4:
    	            prepareFilterSource();
    	            FilterChain chain4 = new FilterChain();
    	            chain4.addFilter(new ContrastFilter(1.2f));
    	            appliedBitmap = chain4.processFilter(baseBitmap);
    	            filteredBitmap = appliedBitmap;
    	            
    	            movView.setImageBitmap(appliedBitmap);
    	            
    	        break;
    	        case R.id.Filter5:
    	            prepareFilterSource();
    	            FilterChain chain6 = new FilterChain();
    	            chain6.addFilter(new BrightnessFilter(30));
    	            appliedBitmap =chain6.processFilter(baseBitmap);
    	            filteredBitmap = appliedBitmap;
    	            
    	            movView.setImageBitmap(appliedBitmap);
    	        
    	        break;
    	        case R.id.Filter6:
    	            prepareFilterSource();
    	            FilterChain chain7 = new FilterChain();
    	            chain7.addFilter(new ColorOverlayFilter(100, 0.0f, 0.4f, 1.0f));
    	            appliedBitmap =chain7.processFilter(baseBitmap);
    	            filteredBitmap = appliedBitmap;
    	           
    	            movView.setImageBitmap(appliedBitmap);
    	        break;
    	        case R.id.Filter7:
    	            prepareFilterSource();
    	            FilterChain chain8 = new FilterChain();
    	            chain8.addFilter(new ColorOverlayFilter(100, 0.5f, 0.5f, 0.5f));
    	            appliedBitmap =chain8.processFilter(baseBitmap);
    	            filteredBitmap = appliedBitmap;
    	          
    	            movView.setImageBitmap(appliedBitmap);
    	        break;
    	        case R.id.Filter8:
    	            prepareFilterSource();
    	            FilterChain chain9 = new FilterChain();
    	            chain9.addFilter(new ColorOverlayFilter(100, 0.1f, 1.0f, 0.8f));
    	            appliedBitmap =chain9.processFilter(baseBitmap);
    	            filteredBitmap = appliedBitmap;
    	            
    	            movView.setImageBitmap(appliedBitmap);
    	        break;
    	        case R.id.Filter9:
    	            prepareFilterSource();
    	            FilterChain chain10 = new FilterChain();
    	            chain10.addFilter(new ColorOverlayFilter(100, 0.3f, 0.5f, 0.0f));
    	            appliedBitmap =chain10.processFilter(baseBitmap);
    	            filteredBitmap = appliedBitmap;
    	           
    	            movView.setImageBitmap(appliedBitmap);
    	        break;
    	        case R.id.Filter10:
    	            prepareFilterSource();
    	            FilterChain chain11 = new FilterChain();
    	            chain11.addFilter(new ColorOverlayFilter(100, 0.8f, 0.0f, 0.5f));
    	            appliedBitmap =chain11.processFilter(baseBitmap);
    	            filteredBitmap = appliedBitmap;
    	            
    	            movView.setImageBitmap(appliedBitmap);
    	        break;
    	        case R.id.Filter11:
    	            prepareFilterSource();
    	            FilterChain chain12 = new FilterChain();
    	            chain12.addFilter(new ColorOverlayFilter(100, 1.0f, 0.5f, 0.0f));
    	            appliedBitmap =chain12.processFilter(baseBitmap);
    	            filteredBitmap = appliedBitmap;
    	            
    	            movView.setImageBitmap(appliedBitmap);
    	        break;
    	        case R.id.Filter12:
    	            prepareFilterSource();
    	            FilterChain chain13 = new FilterChain();
    	            chain13.addFilter(new ColorOverlayFilter(100, 0.0f, 0.0f, 1.0f));
    	            appliedBitmap =chain13.processFilter(baseBitmap);
    	            filteredBitmap = appliedBitmap;
    	            
    	            movView.setImageBitmap(appliedBitmap);
    	        break;
    	        case R.id.Filter13:
    	            prepareFilterSource();
    	            FilterChain chain14 = new FilterChain();
    	            chain14.addFilter(new ColorOverlayFilter(100, 1.0f, 0.5f, 0.0f));
    	            appliedBitmap =chain14.processFilter(baseBitmap);
    	            filteredBitmap = appliedBitmap;
    	          
    	            movView.setImageBitmap(appliedBitmap);
    	        break;
    	        case R.id.Filter14:
    	            prepareFilterSource();
    	            FilterChain chain15 = new FilterChain();
    	            chain15.addFilter(new ColorOverlayFilter(100, 0.3f, 0.0f, 0.8f));
    	            appliedBitmap =chain15.processFilter(baseBitmap);
    	            filteredBitmap = appliedBitmap;
    	          
    	            movView.setImageBitmap(appliedBitmap);
    	        break;
    	        case R.id.Filter15:
    	        prepareFilterSource();
    	        FilterChain chain16 = new FilterChain();
    	        chain16.addFilter(new VignetteFilter(getApplicationContext(), 500));
                appliedBitmap =chain16.processFilter(baseBitmap);
                filteredBitmap = appliedBitmap;
                
                movView.setImageBitmap(appliedBitmap);
    	        break;
    	        case R.id.Filter16:
    	        prepareFilterSource();
    	        FilterChain chain17 = new FilterChain();
    	        // The curve points go in the first curve argument and the other three curves are
    	        // null; Filter19 uses the same shape with its middle point at (100, 200).
    	        chain17.addFilter(new CurvesFilter(new CurvePoint[] { new CurvePoint(0, 0), new CurvePoint(100, 159), new CurvePoint(255, 255) }, null,
        				null, null));
    	        appliedBitmap =chain17.processFilter(baseBitmap);
    	        filteredBitmap = appliedBitmap;
    	        
    	        movView.setImageBitmap(appliedBitmap);
    	        break;
    	        case R.id.Filter17:
    	            prepareFilterSource();
    	            FilterChain chain18 = new FilterChain();
    	            chain18.addFilter(new ColorOverlayFilter(100, 0.8f, 0.0f, 0.0f));
    	            appliedBitmap =chain18.processFilter(baseBitmap);
    	            filteredBitmap = appliedBitmap;
    	          
    	            movView.setImageBitmap(appliedBitmap);
    	        break;
    	        case R.id.Filter18:
    	            prepareFilterSource();
    	            FilterChain chain19 = new FilterChain();
    	            chain19.addFilter(new ColorOverlayFilter(100, 0.0f, 0.6f, 0.0f));
    	            appliedBitmap =chain19.processFilter(baseBitmap);
    	            filteredBitmap = appliedBitmap;
    	            
    	            movView.setImageBitmap(appliedBitmap);
    	        break;
    	        case R.id.Filter19:
    	            prepareFilterSource();
    	            FilterChain chain20 = new FilterChain();
    	            chain20.addFilter(new CurvesFilter(new CurvePoint[] { new CurvePoint(0, 0), new CurvePoint(100, 200), new CurvePoint(255, 255) }, null,
            				null, null));
    	        
    	            appliedBitmap =chain20.processFilter(baseBitmap);
    	            filteredBitmap = appliedBitmap;
    	           
    	            movView.setImageBitmap(appliedBitmap);
    	        break;
    	        case R.id.Filter20:
    	            prepareFilterSource();
    	            FilterChain chain21 = new FilterChain();
    	            chain21.addFilter(new SaturationFilter(4.3f));
    	            appliedBitmap =chain21.processFilter(baseBitmap);
    	            filteredBitmap = appliedBitmap;
    	            
    	            movView.setImageBitmap(appliedBitmap);
    	        break;
    	    }

    	} catch (Exception e) {
    	    e.printStackTrace();
    	}

    	}
    
    /**
     * Acts only on request code 99 with RESULT_OK and non-null data. A cancelled pick leaves every
     * field and flag unchanged, so a pending pickingPipImage or pickingBgImage still routes the
     * next successful pick.
     */
    @Override
 	protected void onActivityResult(final int requestCode, final int resultCode,
 			final Intent data) {
 		super.onActivityResult(requestCode, resultCode, data);
 		try {
 	        if (requestCode == 99 && resultCode == RESULT_OK && null != data) {
 	            Uri selectedImage = data.getData();
 	            String[] filePathColumn = { MediaStore.Images.Media.DATA };
 	            // Reads the file path from the media DATA column; a provider without that column
 	            // or without a row fails here and the catch says the photo could not be loaded.
 	            Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
 	            cursor.moveToFirst();
 	            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
 	            // photoPath is set before branching, whichever branch runs, so applyFrame and any
 	            // later frame tap decode this photo.
 	            photoPath = cursor.getString(columnIndex);
 	            pickedBitmap = BitmapFactory.decodeFile(photoPath);
 	            cursor.close();
 	            // Inset branch: replaces the movable photo and its filter source, leaving the
 	            // background composite as it was.
 	            if(pickingPipImage){
 				sourceBitmap = BitmapFactory.decodeFile(photoPath);
                movView.setImageBitmap(sourceBitmap);
                pipBitmap = BitmapFactory.decodeFile(photoPath);
 				pickingPipImage = false;
 			}else if(pickingBgImage){
 				resultView.setImageBitmap(BitmapFactory.decodeFile(photoPath));
 				applyFrame(resultView, objectMaskIcons[AdManager.selectedIndex], objectIcons[AdManager.selectedIndex]);
 				pickingBgImage = false;
 			}else{
                sourceBitmap = BitmapFactory.decodeFile(photoPath);
                applyFrame(resultView, objectMaskIcons[AdManager.selectedIndex], objectIcons[AdManager.selectedIndex]);
                filteredBitmap = BitmapFactory.decodeFile(photoPath);
                
                movView.setImageBitmap(filteredBitmap); 
 			}
 	        }
 	    } catch (Exception e) {
 	        e.printStackTrace();
 	        Toast.makeText(getApplicationContext(), "Could not load the photo", Toast.LENGTH_SHORT).show();
 		}
 	}
    
    /**
     * Feeds the gallery one 200x200 thumbnail per entry of smallObjectIcons. getItem and getItemId
     * carry no data, so the listeners rely on position alone.
     */
    public class ThumbnailAdapter extends BaseAdapter {
        private Activity context;
              
        private class ViewHolder {
            ImageView image;
        }

        private ViewHolder holder;

        int backgroundResItemId;
        private ImageView imgView;

        public ThumbnailAdapter(Activity activity) {
            context = activity;

            // Takes the first attribute of the Gallery1 styleable from the theme as every item's
            // background resource, with 1 as the default passed when it is unset.
            TypedArray typedArray = obtainStyledAttributes(StyleIds.styleable.Gallery1);
            backgroundResItemId = typedArray.getResourceId(0, 1);
            typedArray.recycle();


        }

        public int getCount() {
            return smallObjectIcons.length;
        }
        public Object getItem(int position) {
            return null;
        }
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Rows are recycled through the ViewHolder tag; the filled row is returned.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                holder = new ViewHolder();
                imgView = new ImageView(context);
                imgView.setPadding(3, 3, 3, 3);
                imgView.setTag(holder);
                holder.image = imgView;
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Loaded on every call, since a recycled row still shows the icon of its previous
            // position.
            ImageLoader.with(context).load(smallObjectIcons[position]).into(holder.image);
            holder.image.setScaleType(ImageView.ScaleType.FIT_XY);
            // Layout params, scale type and background are set on every call, so recycled rows and
            // new rows look the same.
            holder.image.setLayoutParams(new Gallery.LayoutParams(200, 200));
            holder.image.setBackgroundResource(backgroundResItemId);
            return holder.image;
        }

		
    }

    /**
     * Records the highlighted position only in this activity's selectedIndex; it neither redraws
     * nor updates AdManager.
     */
    class ItemSelectHandler implements AdapterView.OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
            selectedIndex = position;
        }
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * A click rebuilds the composite with the clicked mask and frame, then stores the index in
     * AdManager.selectedIndex so a later background pick reuses this frame.
     */
    class ItemClickHandler implements AdapterView.OnItemClickListener {
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            applyFrame(resultView, objectMaskIcons[position], objectIcons[position]);
            selectedIndex = position;
            AdManager.selectedIndex = position;
        }
    }

    @Override public void onBackPressed() {
    	
    	super.onBackPressed();
    
    }
    
}
