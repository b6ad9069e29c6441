/*
 * Builds a picture-in-frame card from one photo picked from the device gallery. After a pick,
 * onActivityResult resolves the photo's file path through MediaStore, and apply scales that photo
 * to cover a mask image, blurs it with native code and cuts the mask shape out of it; the result
 * goes into imageview, with the frame drawable set as the background of mFramegroundIv. A second,
 * unblurred copy sits in movImageView, which MultiTouchListener lets the user move, and
 * applyFilter redraws it through one FilterChain effect at a time. The Gallery strip lists the
 * frames by index, and a click applies frame i. saveImage writes the on-screen layout to external
 * storage, triggers a media scan and opens MyCreationActivity. The pick flags, path and
 * AdManager's static fields carry state between these steps.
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

public class PIPFancycardeffectActivity extends Activity
{
	/**
	 * imageview receives the blurred, mask-cut composite from apply, while mFramegroundIv shows
	 * the chosen frame as its background resource.
	 */
	ImageView imageview, mFramegroundIv;
	GalleryAdapter adpt;
	Gallery gallery;
	Global app;
	RelativeLayout canvasLayout;
    private ImageView pipImageView;
    private ImageView backgroundImageView;
    private ImageView imgSave;
    private ImageView imgeffect;
	private ImageView imgback;
    /**
     * Shows the unblurred photo, the one the filters work on; the touch listener set in onCreate
     * lets the user move it.
     */
    ImageView movImageView;
    /**
     * Composite built by apply and recycled at the start of the next apply call; it is null before
     * the first call.
     */
    Bitmap finalBitmap;
    /**
     * Set to 1 by the static block after the native library has loaded.
     */
    private static int init = 0;
    Bitmap blurredBitmap;
    Bitmap maskBitmap;

    static {
		// Runs once, when the class is initialised; if the library cannot be loaded, the error
		// comes from this block and the activity class cannot be used.
		System.loadLibrary("NativeImageProcessor");
		init = 1;
	}

    /**
     * Set by the picture-in-picture button and cleared once its pick is handled, so the next pick
     * falls back to the default branch.
     */
    private boolean pendingPipPick = false;
    /**
     * Both request codes are 99. onActivityResult matches every pick, and the pendingPipPick and
     * pendingBgPick flags decide what the picked image is used for.
     */
    private static final int PICD=99;

    /**
     * Set by the background button; the two buttons always set one flag true and the other false.
     */
    private boolean pendingBgPick = false;
    /**
     * Equal to PICD, so the request code check in onActivityResult matches the request sent by
     * pickImage.
     */
    private static final int BACKpic=99;

    /**
     * File path taken from the MediaStore DATA column of the last successful pick; it stays null
     * until then, which makes apply return after only setting the frame.
     */
    private String path;
    /**
     * Decoded from path on every successful pick and set back to null when either button starts a
     * new pick.
     */
    private Bitmap bgBitmap;
    /**
     * Source of prepareFilterSource, so every filter starts again from this photo and not from the
     * last filter's output.
     */
    private Bitmap backgroundBitmap;
    /**
     * The bitmap shown in movImageView after a default pick or a filter.
     */
    private Bitmap imageOriginalBitmap;
    /**
     * Unfiltered copy rebuilt by prepareFilterSource before each filter runs.
     */
    private Bitmap filterSourceBitmap;
    /**
     * Decoded only in the picture-in-picture pick branch.
     */
    private Bitmap pipBitmap;
    /**
     * Same bitmap as imageOriginalBitmap after each filter run.
     */
    private Bitmap lastFilteredBitmap;
    /**
     * Filter strip made visible by the effect button in onCreate.
     */
    private HorizontalScrollView llFilterEffectsView;

    private void pickImage() {

        Intent chooseImageIntent = new Intent(Intent.ACTION_PICK);

        File pictureDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

        String pictureDirectoryPath = pictureDirectory.getPath();

        // The path is parsed as is, with no scheme, into the Uri given as the intent data.
        Uri data = Uri.parse(pictureDirectoryPath);

        chooseImageIntent.setDataAndType(data, "image/*");

        startActivityForResult(chooseImageIntent, PICD);

    }
     /**
      * Saves whatever canvasLayout currently draws (frame, cut-out photo and the moved photo) as
      * one image, then sends the user to MyCreationActivity.
      */
     private void saveImage() {

		// getDrawingCache needs this enabled; it is turned off again only after a successful
		// write.
		canvasLayout.setDrawingCacheEnabled(true);
		// The captured bitmap is kept in AdManager.previewBitmap, where it stays after this method
		// returns.
		AdManager.previewBitmap = canvasLayout.getDrawingCache();

		String extr= Environment.getExternalStorageDirectory().toString();

		// Output folder is named after AdManager.appName under the external storage root; mkdirs
		// does nothing if it already exists.
		File myPath =new File(extr + "/" + AdManager.appName);
		myPath.mkdirs();
		// The current time in milliseconds goes into the name, so two saves in different
		// milliseconds never overwrite each other.
		String fname = "PIP "+System.currentTimeMillis() + ".jpg";
		File file = new File(myPath, fname);

		AdManager.outputPath = file.getPath();

		// Set from the plain path first and replaced by a file Uri only after a successful write.
		AdManager.selectedImageUri = Uri.parse(AdManager.outputPath);

		// A file with the same name is deleted so the write below starts from an empty file.
		if (file.exists())
		file.delete();
	

	try {

			if (!file.exists())

				file.createNewFile();

			FileOutputStream fos = new FileOutputStream(file);

			// PNG is lossless, so Android ignores the quality value of 80 here.
			AdManager.previewBitmap.compress(Bitmap.CompressFormat.PNG, 80, fos);

			fos.close();

			canvasLayout.setDrawingCacheEnabled(false);

		} catch (Exception e) {
			// On failure the user sees a toast, and the method returns before the media scan and
			// the navigation.
			e.printStackTrace();
			Toast.makeText(getApplicationContext(), "Save failed", Toast.LENGTH_SHORT).show();
			return;
		}

		Toast.makeText(getApplicationContext(), "Saved Successfully", Toast.LENGTH_SHORT).show();

		// The media scan broadcast lets gallery apps index the new file.
		Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);

		AdManager.selectedImageUri = Uri.fromFile(new File(AdManager.outputPath));

		mediaScanIntent.setData(AdManager.selectedImageUri);

		this.sendBroadcast(mediaScanIntent);

		Intent i = new Intent(PIPFancycardeffectActivity.this, MyCreationActivity.class);

		// If MyCreationActivity is already in the task, the activities above it are finished and
		// the existing one is brought forward.
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		startActivity(i);
	}

     /**
      * Scales bm uniformly by the larger of width / bmWidth and height / bmHeight, so that it
      * covers the width x height target. Example: a 1000x2000 photo with 600x800 gives 0.6 and a
      * 600x1200 result. A 2000x1000 photo gives 800/1000 = 0.8 and a 1600x800 result. The result
      * can be larger than the target on one side.
      */
     public Bitmap scaleToFit(Bitmap bm, int width, int height) {

		int bmWidth = bm.getWidth();
		int bmHeight = bm.getHeight();

		// Math.max picks the covering scale; Math.min would fit inside and leave empty space on
		// one side.
		float scale = Math.max((float) width / bmWidth, (float) height / bmHeight);

		Matrix matrix = new Matrix();

		matrix.postScale(scale, scale);

		// Passing false as the filter flag scales without bilinear filtering.
		return Bitmap.createBitmap(bm, 0, 0, bmWidth, bmHeight, matrix, false);

	}

    /**
     * Puts backgroundBitmap back into movImageView and renders its drawable into a fresh ARGB_8888
     * bitmap at the drawable's intrinsic size. If no photo has been picked, the drawable is null
     * and the exception is caught in applyFilter.
     */
    public void prepareFilterSource(){
        movImageView.setImageBitmap(backgroundBitmap);
        Drawable d = movImageView.getDrawable();
        filterSourceBitmap = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        // draw the current picture into the filter source bitmap
        Canvas canvas = new Canvas(filterSourceBitmap);
        d.draw(canvas);

    }

    /**
     * Builds the framed photo for one frame index. The mask sets the output size, the photo is
     * scaled to cover it and blurred, and the mask is then drawn with DST_OUT. Example: with a
     * 600x800 mask and a 1000x2000 photo, the photo becomes 600x1200, is drawn at the top-left of
     * a transparent 600x800 canvas, and its lower 400 rows fall outside and are lost.
     */
    public void apply(ImageView mIv, int maskRes, int frameRes) {
        mFramegroundIv.setBackgroundResource(frameRes);
        // Before a photo is picked there is nothing to cut, so only the frame is shown.
        if (path == null) return;
        try {
            // On the first call finalBitmap is null; the exception is caught and printed, and the
            // method carries on.
            finalBitmap.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // maskRes is the mask image. Its width and height set the size of the composited result,
        // and scaleToFit sizes the photo to it.
        maskBitmap = BitmapFactory.decodeResource(getResources(), maskRes);

        // A new ARGB_8888 bitmap starts fully transparent, so only what is drawn below shows.
        finalBitmap = Bitmap.createBitmap(maskBitmap.getWidth(), maskBitmap.getHeight(), Bitmap.Config.ARGB_8888);

        // The photo is decoded again from path on every call.
        blurredBitmap = BitmapFactory.decodeFile(path);

        // The photo is drawn at 0,0, so any part of the covering scale past the mask size on the
        // right or bottom is cropped.
        blurredBitmap = scaleToFit(blurredBitmap, maskBitmap.getWidth(), maskBitmap.getHeight());

        // blurRadius (25) is the strength passed to the native blur.
        blurredBitmap = NativeBlur.blur(blurredBitmap, blurRadius);

        // cut the frame shape out of the blurred picture
        Canvas mCanvas = new Canvas(finalBitmap);
        Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // DST_OUT keeps the photo only where the mask is transparent: each result alpha is the
        // photo's alpha times one minus the mask's alpha, so opaque mask pixels become holes.
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        mCanvas.drawBitmap(blurredBitmap, 0, 0, null);
        mCanvas.drawBitmap(maskBitmap, 0, 0, mPaint);

        mPaint.setXfermode(null);

        // The image view now refers to finalBitmap, which the next apply call recycles before
        // building a new one.
        mIv.setImageBitmap(finalBitmap);

        mIv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        // Once drawn into finalBitmap, the mask and the blurred photo are no longer needed, so
        // they are recycled and their fields cleared.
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

    //------------------- onActivityBackPress------------------//
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Called with the tapped filter view and branches on its id; an id not listed does nothing.
     * Every case except Filter0 rebuilds the unfiltered source, runs a one-filter chain and shows
     * the output, so effects replace one another rather than stack. Filter0 only restores the
     * unfiltered photo. Any exception, such as a tap before a photo is picked, is printed and the
     * display is left as it was.
     */
    public void applyFilter(View view) {

        try {

            switch (view.getId()) {

                case R.id.Filter0:
                    prepareFilterSource();
                    break;

                case R.id.Filter1:
                    prepareFilterSource();

                    FilterChain chain2 = new FilterChain();
                    chain2.addFilter(new SaturationFilter(2F));

                    Bitmap filteredBitmp2 = chain2.processFilter(filterSourceBitmap);
                    lastFilteredBitmap = filteredBitmp2;
                    imageOriginalBitmap = filteredBitmp2;
                    movImageView.setImageBitmap(imageOriginalBitmap);
                    break;

                case R.id.Filter2:
                    prepareFilterSource();
                    FilterChain chain3 = new FilterChain();
                    chain3.addFilter(new ColorOverlayFilter(80, .6F, .4F, .5F));

                    Bitmap filteredBitmp3 = chain3.processFilter(filterSourceBitmap);
                    lastFilteredBitmap = filteredBitmp3;
                    imageOriginalBitmap = filteredBitmp3;
                    movImageView.setImageBitmap(imageOriginalBitmap);
                    break;
                case R.id.Filter3:
                    prepareFilterSource();
                    FilterChain chain4 = new FilterChain();
                    chain4.addFilter(new ColorOverlayFilter(100, .2F, .2F, .0F));

                    Bitmap filteredBitmp4 = chain4.processFilter(filterSourceBitmap);
                    lastFilteredBitmap = filteredBitmp4;
                    imageOriginalBitmap = filteredBitmp4;
                    movImageView.setImageBitmap(imageOriginalBitmap);
                    break;
                case R.id.Filter4:
                    prepareFilterSource();
                    FilterChain chain5 = new FilterChain();
                    chain5.addFilter(new ContrastFilter(1.2F));

                    Bitmap filteredBitmp5 = chain5.processFilter(filterSourceBitmap);
                    lastFilteredBitmap = filteredBitmp5;
                    imageOriginalBitmap = filteredBitmp5;
                    movImageView.setImageBitmap(imageOriginalBitmap);
                    break;

                case R.id.Filter5:
                    prepareFilterSource();
                    FilterChain chain6 = new FilterChain();
                    chain6.addFilter(new BrightnessFilter(30));

                    Bitmap filteredBitmp6 = chain6.processFilter(filterSourceBitmap);
                    lastFilteredBitmap = filteredBitmp6;
                    imageOriginalBitmap = filteredBitmp6;
                    movImageView.setImageBitmap(imageOriginalBitmap);
                    break;
                case R.id.Filter6:
                    prepareFilterSource();
                    FilterChain chain7 = new FilterChain();
                    chain7.addFilter(new ColorOverlayFilter(100, 0.f, 0.4F, 1F));

                    Bitmap filteredBitmp7 = chain7.processFilter(filterSourceBitmap);
                    lastFilteredBitmap = filteredBitmp7;
                    imageOriginalBitmap = filteredBitmp7;
                    movImageView.setImageBitmap(imageOriginalBitmap);
                    break;
                case R.id.Filter7:
                    prepareFilterSource();
                    FilterChain chain8 = new FilterChain();
                    chain8.addFilter(new ColorOverlayFilter(100, .5F, .5F, 0.5F));

                    Bitmap filteredBitmp8 = chain8.processFilter(filterSourceBitmap);
                    lastFilteredBitmap = filteredBitmp8;
                    imageOriginalBitmap = filteredBitmp8;
                    movImageView.setImageBitmap(imageOriginalBitmap);
                    break;
                case R.id.Filter8:
                    prepareFilterSource();
                    FilterChain chain9 = new FilterChain();
                    chain9.addFilter(new ColorOverlayFilter(100, .1F, 1F, 0.8F));

                    Bitmap filteredBitmp9 = chain9.processFilter(filterSourceBitmap);
                    lastFilteredBitmap = filteredBitmp9;
                    imageOriginalBitmap = filteredBitmp9;
                    movImageView.setImageBitmap(imageOriginalBitmap);
                    break;
                case R.id.Filter9:
                    prepareFilterSource();
                    FilterChain chain10 = new FilterChain();
                    chain10.addFilter(new ColorOverlayFilter(100, .3F, .5F, 0F));

                    Bitmap filteredBitmp10 = chain10.processFilter(filterSourceBitmap);
                    lastFilteredBitmap = filteredBitmp10;
                    imageOriginalBitmap = filteredBitmp10;
                    movImageView.setImageBitmap(imageOriginalBitmap);
                    break;
                case R.id.Filter10:
                    prepareFilterSource();
                    FilterChain chain11 = new FilterChain();
                    chain11.addFilter(new ColorOverlayFilter(100, .8F, 0F, 0.5F));

                    Bitmap filteredBitmp11 = chain11.processFilter(filterSourceBitmap);
                    lastFilteredBitmap = filteredBitmp11;
                    imageOriginalBitmap = filteredBitmp11;
                    movImageView.setImageBitmap(imageOriginalBitmap);
                    break;
                case R.id.Filter11:
                    prepareFilterSource();
                    FilterChain chain12 = new FilterChain();
                    chain12.addFilter(new ColorOverlayFilter(100, 1F, .5F, 0F));

                    Bitmap filteredBitmp12 = chain12.processFilter(filterSourceBitmap);
                    lastFilteredBitmap = filteredBitmp12;
                    imageOriginalBitmap = filteredBitmp12;
                    movImageView.setImageBitmap(imageOriginalBitmap);
                    break;
                case R.id.Filter12:
                    prepareFilterSource();
                    FilterChain chain13 = new FilterChain();
                    chain13.addFilter(new ColorOverlayFilter(100, 0F, 0F, 1F));

                    Bitmap filteredBitmp13 = chain13.processFilter(filterSourceBitmap);
                    lastFilteredBitmap = filteredBitmp13;
                    imageOriginalBitmap = filteredBitmp13;
                    movImageView.setImageBitmap(imageOriginalBitmap);
                    break;
                case R.id.Filter13:
                    prepareFilterSource();
                    FilterChain chain14 = new FilterChain();
                    chain14.addFilter(new ColorOverlayFilter(100, 1F, .5F, 0F));

                    Bitmap filteredBitmp14 = chain14.processFilter(filterSourceBitmap);
                    lastFilteredBitmap = filteredBitmp14;
                    imageOriginalBitmap = filteredBitmp14;
                    movImageView.setImageBitmap(imageOriginalBitmap);
                    break;
                case R.id.Filter14:
                    prepareFilterSource();
                    FilterChain chain15 = new FilterChain();
                    chain15.addFilter(new ColorOverlayFilter(100, .3F, 0, 0.8F));

                    Bitmap filteredBitmp15 = chain15.processFilter(filterSourceBitmap);
                    lastFilteredBitmap = filteredBitmp15;
                    imageOriginalBitmap = filteredBitmp15;
                    movImageView.setImageBitmap(imageOriginalBitmap);
                    break;
                case R.id.Filter15:
                    prepareFilterSource();
                    FilterChain chain16 = new FilterChain();
                    // Unlike the other filters, the vignette filter also takes the application
                    // context.
                    chain16.addFilter(new VignetteFilter(getApplicationContext(), 500));

                    Bitmap filteredBitmp16 = chain16.processFilter(filterSourceBitmap);
                    lastFilteredBitmap = filteredBitmp16;
                    imageOriginalBitmap = filteredBitmp16;
                    movImageView.setImageBitmap(imageOriginalBitmap);
                    break;
                case R.id.Filter16:
                    prepareFilterSource();
                    FilterChain chain17 = new FilterChain();

                    // The RGB curve keeps black and white fixed and maps input 100 to 159; the
                    // other three curve arguments are null.
                    CurvePoint[] rgbPoints = {
                            new CurvePoint(0, 0),
                            new CurvePoint(100, 159),
                            new CurvePoint(255, 255)
                    };

                    chain17.addFilter(new CurvesFilter(rgbPoints, null, null, null));
                    Bitmap filteredBitmp17 = chain17.processFilter(filterSourceBitmap);
                    lastFilteredBitmap = filteredBitmp17;
                    imageOriginalBitmap = filteredBitmp17;
                    movImageView.setImageBitmap(imageOriginalBitmap);
                    break;
                case R.id.Filter17:
                    prepareFilterSource();
                    FilterChain chain18 = new FilterChain();
                    chain18.addFilter(new ColorOverlayFilter(100, .8F, 0, 0F));

                    Bitmap filteredBitmp18 = chain18.processFilter(filterSourceBitmap);
                    lastFilteredBitmap = filteredBitmp18;
                    imageOriginalBitmap = filteredBitmp18;
                    movImageView.setImageBitmap(imageOriginalBitmap);
                    break;
                case R.id.Filter18:
                    prepareFilterSource();
                    FilterChain chain19 = new FilterChain();
                    chain19.addFilter(new ColorOverlayFilter(100, 0F, .6F, 0F));

                    Bitmap filteredBitmp19 = chain19.processFilter(filterSourceBitmap);
                    lastFilteredBitmap = filteredBitmp19;
                    imageOriginalBitmap = filteredBitmp19;
                    movImageView.setImageBitmap(imageOriginalBitmap);
                    break;
                case R.id.Filter19:
                    prepareFilterSource();
                    FilterChain chain21 = new FilterChain();

                    // Same shape as Filter16, but input 100 maps to 200, a stronger lift.
                    CurvePoint[] rgbPoints1 = {
                            new CurvePoint(0, 0),
                            new CurvePoint(100, 200),
                            new CurvePoint(255, 255)
                    };

                    chain21.addFilter(new CurvesFilter(rgbPoints1, null, null, null));
                    Bitmap filteredBitmp21 = chain21.processFilter(filterSourceBitmap);
                    lastFilteredBitmap = filteredBitmp21;
                    imageOriginalBitmap = filteredBitmp21;
                    movImageView.setImageBitmap(imageOriginalBitmap);
                    break;
                case R.id.Filter20:
                    prepareFilterSource();
                    FilterChain chain22 = new FilterChain();
                    // Same filter as Filter1 but with a factor of 4.3 instead of 2.
                    chain22.addFilter(new SaturationFilter(4.3F));

                    Bitmap filteredBitmp22 = chain22.processFilter(filterSourceBitmap);
                    lastFilteredBitmap = filteredBitmp22;
                    imageOriginalBitmap = filteredBitmp22;
                    movImageView.setImageBitmap(imageOriginalBitmap);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles every pick made by pickImage. The picked Uri is resolved to a file path through the
     * MediaStore DATA column, and the pending flags choose the use: a picture-in-picture pick only
     * replaces the movable photo; a background pick rebuilds the framed composite; a pick with
     * neither flag set, such as the one started from onCreate, does both.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
    try {
        // A cancelled pick or a null intent leaves the current images unchanged. Any other failure
        // is reported by the catch below.
        if (requestCode == BACKpic && resultCode == RESULT_OK && null != data) {

            Uri selectedImage = data.getData();

            String[] filePath = {MediaStore.Images.Media.DATA};

            Cursor cursor = getContentResolver().query(selectedImage,
                    filePath, null, null, null);

            // The moveToFirst result is not checked: a null cursor or one with no rows makes the
            // calls below throw, and the catch shows the error toast.
            cursor.moveToFirst();

            int columnIndex = cursor.getColumnIndex(filePath[0]);

            path = cursor.getString(columnIndex);

            bgBitmap = BitmapFactory.decodeFile(path);

            cursor.close();

            if (pendingPipPick) {

                // The same file is decoded again for each field, so backgroundBitmap and pipBitmap
                // are separate bitmaps.
                backgroundBitmap = BitmapFactory.decodeFile(path);

                movImageView.setImageBitmap(backgroundBitmap);

                pipBitmap = BitmapFactory.decodeFile(path);

                // No frame is applied in this branch, so the blurred composite keeps the earlier
                // photo.
                pendingPipPick = false;

            } else if (pendingBgPick) {

                imageview.setImageBitmap(BitmapFactory.decodeFile(path));
                // The frame index comes from AdManager.selectedIndex, which ItemClickListener
                // updates; it must be a valid index into maskIds and frameIds.
                apply(imageview, maskIds[AdManager.selectedIndex], frameIds[AdManager.selectedIndex]);
                pendingBgPick = false;

            } else {

                backgroundBitmap = BitmapFactory.decodeFile(path);
                // path has just been set, so apply runs in full and does not stop at its null
                // check.
                apply(imageview, maskIds[AdManager.selectedIndex], frameIds[AdManager.selectedIndex]);
                imageOriginalBitmap = BitmapFactory.decodeFile(path);
                movImageView.setImageBitmap(imageOriginalBitmap);

            }
        }
    }catch (Exception e){
        e.printStackTrace();
        Toast.makeText(getApplicationContext(), "Could not load the photo", Toast.LENGTH_SHORT).show();
    }

    }

	/**
	 * Sets up the layout, the banner and interstitial ads, the button and gallery listeners, and
	 * opens the picker right away.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pip_love);

		RelativeLayout btAdView = findViewById(R.id.adView);
		// Loads the banner into the adView container with AdManager's third unit id, and an
		// interstitial is loaded for the save button.
		AdManager.loadAdMobBanner(this, btAdView, AdManager.adUnitId3);
		AdManager.loadAdMobInterstitial(this, AdManager.adUnitId10);

		gallery = findViewById(R.id.gallery);

        pipImageView = findViewById(R.id.pipimg);
        backgroundImageView = findViewById(R.id.pipbg);


        imgSave = findViewById(R.id.save);

        imgSave.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The save runs first; the interstitial is shown afterwards if loaded, even when
				// the save failed, because saveImage reports failure with a toast and returns
				// normally.
				saveImage();

				// Interstitial button impression
				if (AdManager.interstitialHelper.isLoaded())
					AdManager.interstitialHelper.show();
			}
		});

        imgeffect = findViewById(R.id.pipfilter);
        llFilterEffectsView = findViewById(R.id.FilterEffectView);
        imgeffect.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                // The effect button only shows the filter strip; the filters are applied by
                // applyFilter.
                llFilterEffectsView.setVisibility(View.VISIBLE);
            }
        });

		imgback = findViewById(R.id.back);
		imgback.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				onBackPressed();
			}
		});

		adpt = new GalleryAdapter(this);
		gallery.setAdapter(adpt);

		imageview = findViewById(R.id.imageview_id);

        // The picker result arrives after onCreate returns, so the views found below are assigned
        // before onActivityResult uses them.
        pickImage();

        movImageView= findViewById(R.id.iv_mov);

        mFramegroundIv= findViewById(R.id.mFrameIv);

		canvasLayout = findViewById(R.id.rl);

		// The application object must be a Global, or this cast throws at start-up.
		app = ((Global) this.getApplication());

        movImageView.setOnTouchListener(new MultiTouchListener());
		// Selection only updates the local selectedIndex, while a click also applies the frame and
		// updates AdManager.selectedIndex.
		gallery.setOnItemSelectedListener(new ItemSelectedListener());
		gallery.setOnItemClickListener(new ItemClickListener());

        pipImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the other flag keeps one pick from being handled as both kinds.
                pendingPipPick = true;
                pendingBgPick = false;
                bgBitmap = null;

                pickImage();

            }
        });

        backgroundImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After this pick, onActivityResult reapplies the current frame to the new photo.
                pendingBgPick = true;
                pendingPipPick = false;

                bgBitmap = null;

                pickImage();

            }
        });

	} // oncreate closed


	//--------GalleryAdapte---------//
	
	public class GalleryAdapter extends BaseAdapter
	{
		/**
		 * Used to create new thumbnail views and as the ImageLoader context.
		 */
		private Activity activity;

		/**
		 * This adapter field hides the activity's imageview inside the adapter; it is only the
		 * last thumbnail view created.
		 */
		private ImageView imageview;

		int backgroundRes;

		/**
		 * Reads the background drawable for thumbnails from the Gallery1 styleable through the
		 * activity's theme.
		 */
		public GalleryAdapter(Activity activity)
		{
			this.activity = activity;
			TypedArray array = obtainStyledAttributes(StyleIds.styleable.Gallery1);
			// Attribute 0 of the styleable; if it is not set, the fallback resource id 1 is kept.
			backgroundRes = array.getResourceId(0, 1);
			array.recycle();
		}

		@Override
		public int getCount()
		{
			// The item count comes from sampleFrameIds. frameIds and maskIds are indexed by
			// the same position, so all three arrays must stay the same length.
			return sampleFrameIds.length;
		}

		@Override
		public Object getItem(int position)
		{
			// The listeners use only the position, so no item object is needed.
			return null;
		}

		@Override
		public long getItemId(int position)
		{
			return 0;
		}

		/**
		 * Reuses convertView through its ViewHolder tag when possible and rebinds the thumbnail
		 * for the position on every call.
		 */
		@Override
		public View getView(final int position, View convertView, ViewGroup parent)
		{
			ViewHolder holder;

			if (convertView == null)
			{
				holder = new ViewHolder();
				imageview = new ImageView(activity);
				imageview.setPadding(3, 3, 3, 3);
				convertView = imageview;
				holder.image = imageview;
				convertView.setTag(holder);
			}

			else
				holder = (ViewHolder) convertView.getTag();

			// The thumbnail is loaded on every bind, so a reused view shows the image for its new
			// position.
			ImageLoader.with(activity).load(sampleFrameIds[position]).into(holder.image);
			holder.image.setScaleType(ImageView.ScaleType.FIT_XY);
			// Each cell is 200 by 200 pixels, and FIT_XY stretches the thumbnail to fill it.
			holder.image.setLayoutParams(new Gallery.LayoutParams(200, 200));
			holder.image.setBackgroundResource(backgroundRes);
			return convertView;
		}

		/**
		 * Holds the thumbnail view stored as convertView's tag.
		 */
		class ViewHolder
		{
			ImageView image;
		}
	}

	//----------------ItemSelectedListener------------------//
	
	class ItemSelectedListener implements AdapterView.OnItemSelectedListener
	{
		/**
		 * Tracks the centred item as the user scrolls; it does not apply the frame.
		 */
		@Override
		public void onItemSelected(AdapterView<?> parent, View v, int position, long id)
		{
			selectedIndex = position;
		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0)
		{

		}
	}

	//--------------ItemClickListener--------------//

	class ItemClickListener implements AdapterView.OnItemClickListener
	{
		/**
		 * Here imageview is the activity's field, since this listener is not inside
		 * GalleryAdapter.
		 */
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id)
		{
			// maskIds supplies the mask that is cut out of the photo, and frameIds supplies
			// the background drawn behind it.
			apply(imageview, maskIds[position], frameIds[position]);
			// Both indexes are updated; onActivityResult reads the AdManager one when it reapplies
			// a frame after a new pick.
			selectedIndex = position;
			AdManager.selectedIndex = position;
		}
	}

	// Gallery thumbnails, frame backgrounds and frame masks

	Integer[] sampleFrameIds = { R.drawable.sfancy1, R.drawable.sfancy2, R.drawable.sfancy3, R.drawable.sfancy4, R.drawable.sfancy5,
			R.drawable.sfancy6, R.drawable.sfancy7, R.drawable.sfancy8, R.drawable.sfancy9, R.drawable.sfancy10 };

	/**
	 * Entry i of frameIds and entry i of maskIds together form one frame, the one shown by
	 * thumbnail i of sampleFrameIds.
	 */
	Integer[] frameIds = { R.drawable.fancy1, R.drawable.fancy2, R.drawable.fancy3, R.drawable.fancy4, R.drawable.fancy5, R.drawable.fancy6, R.drawable.fancy7,
			R.drawable.fancy8, R.drawable.fancy9, R.drawable.fancy10 };

	/**
	 * Mask images for apply; each mask's width and height set the size of the composite for its
	 * frame.
	 */
	Integer[] maskIds = { R.drawable.fancy_n_1m, R.drawable.fancy_n_2m, R.drawable.fancy_n_3m, R.drawable.fancy_n_4m, R.drawable.fancy_n_5m,
			R.drawable.fancy_n_6m, R.drawable.fancy_n_7m, R.drawable.fancy_n_8m, R.drawable.fancy_n_9m, R.drawable.fancy_n_10m };

	/**
	 * Written by both gallery listeners.
	 */
	int selectedIndex = 0;

	/**
	 * Read on every apply call, so a new value takes effect the next time a frame is applied.
	 */
	int blurRadius = 25;
}
