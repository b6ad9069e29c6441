/*
 * Builds a picture-in-picture collage. The user picks a photo, which is shown both in a movable
 * image view and as a blurred backdrop cut by a frame mask, can recolour the movable copy with one
 * of twenty filters, and saves the composed layout as an image file. onCreate wires the views and
 * opens the picker at once. onActivityResult reads the picked file path, decodes the photo and,
 * depending on which picking flag is set, refreshes the moving image, the backdrop or both through
 * applyFrame. Gallery taps rebuild the backdrop for a new frame index, and applyFilter always
 * restarts from baseBitmap, so a photo must be picked before filters have anything to work on.
 * State is shared through imagePath, baseBitmap and several static fields on AdManager that other
 * screens read.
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

/**
 * Loads the native library once, when the class is first initialized, before any instance of the
 * activity exists.
 */
public class PIPLoveeffectActivity extends Activity {
	
	Gallery gallery;
	ImageView frameView, movingImageView, previewView;
	Bitmap maskBitmap, blurredBitmap, compositeBitmap;
	Global appGlobal;
	private HorizontalScrollView filterScrollView;
	/**
	 * baseBitmap is the photo as decoded on the last pick, and every filter starts from it.
	 * sourceBitmap is a fresh ARGB_8888 copy drawn from it. lastFilterBitmap and filteredBitmap
	 * both hold the latest filter result.
	 */
	private Bitmap baseBitmap, originalBitmap, sourceBitmap, lastFilterBitmap, filteredBitmap;
	private Bitmap pickedBitmap;
	private String imagePath;
	private ImageView pipImageView, backgroundView, saveButton, filterButton, backButton;
	/**
	 * These two flags choose the branch taken in onActivityResult. The click handlers set at most
	 * one of them, and both are false for the first pick launched from onCreate.
	 */
	private boolean pickingMainImage = false;
	private boolean pickingBackground = false;
	GalleryAdapter galleryAdapter;
	RelativeLayout canvasLayout;
	
	static {
		// Loaded in a static block so the native code is present before any method of this class
		// can run.
		System.loadLibrary("NativeImageProcessor");
	}
	
	private static int instanceCount = 1;
	
	/**
	 * The length of this array is the gallery's item count, so it fixes how many frames can be
	 * chosen: ten here.
	 */
	Integer[] thumbnailIds = {
			R.drawable.slove1, R.drawable.slove2, R.drawable.slove3, 
			R.drawable.slove4, R.drawable.slove5, R.drawable.slove6, 
			R.drawable.slove7, R.drawable.slove8, R.drawable.slove9, 
			R.drawable.slove10
	};
	
	Integer[] backgroundResIds = {
			R.drawable.love1, R.drawable.love2, R.drawable.love3, 
			R.drawable.love4, R.drawable.love5, R.drawable.love6, 
			R.drawable.love7, R.drawable.love8, R.drawable.love9, 
			R.drawable.love10
	};
	
	Integer[] maskResIds = {
			R.drawable.love_n_1m, R.drawable.love_n_2m, R.drawable.love_n_3m, 
			R.drawable.love_n_4m, R.drawable.love_n_5m, R.drawable.love_n_6m, 
			R.drawable.love_n_7m, R.drawable.love_n_8m, R.drawable.love_n_9m, 
			R.drawable.love_n_10m
	};
	
	/**
	 * Set both by scrolling and by tapping. The frame rebuild in onActivityResult reads
	 * AdManager.selectedIndex instead.
	 */
	int selectedIndex = 0;
	/**
	 * Passed unchanged to NativeBlur.blur each time applyFrame rebuilds the backdrop.
	 */
	int blurRadius = 25;
	
	/**
	 * Shows one fixed-size thumbnail per frame. The view is recycled through a holder stored in
	 * the view's tag.
	 */
	public class GalleryAdapter extends BaseAdapter {
		int backgroundRes;
		private Activity context;
		private ImageView imageView; 
		private ViewHolder holder;

		class ViewHolder {
			ImageView image;
		}

		public GalleryAdapter(Activity context) {
			this.context = context;
			// Reads the first attribute of the Gallery1 styleable and uses it as each cell's
			// background. The fallback id is 1 when the theme does not set it.
			TypedArray typedArray = PIPLoveeffectActivity.this.obtainStyledAttributes(StyleIds.styleable.Gallery1);
			backgroundRes = typedArray.getResourceId(0, 1);
			// A TypedArray must be recycled once it has been read, so the value is copied into
			// backgroundRes first.
			typedArray.recycle();
		}

		@Override
		public int getCount() {
			return thumbnailIds.length;
		} 

		@Override
		public Object getItem(int position) {
			// Neither the item nor the id is needed, because both gallery listeners work only with
			// the position.
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View row = convertView;
			// A new ImageView and holder are built only when the gallery offers no view to reuse.
			// The tag lets a reused view give its holder back.
			if(row == null) {
				holder = new ViewHolder();
				imageView = new ImageView(context);
				imageView.setPadding(3, 3, 3, 3);
				holder.image = imageView;
				imageView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// The thumbnail is loaded again on every call, so a reused view always shows the image
			// for its new position.
			ImageLoader.with(context).load(thumbnailIds[position]).into(holder.image);
			holder.image.setScaleType(ImageView.ScaleType.FIT_XY);
			// Cells are a fixed 200 by 200 pixels, and FIT_XY stretches each thumbnail to fill
			// them.
			holder.image.setLayoutParams(new Gallery.LayoutParams(200, 200));
			holder.image.setBackgroundResource(backgroundRes); 

			return holder.image;
		}

	}

	/**
	 * Only records the highlighted position. Scrolling never rebuilds the frame; that needs a tap.
	 */
	class ItemSelectionListener implements AdapterView.OnItemSelectedListener {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			selectedIndex = position;
		}
		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	}

	class ItemClickHandler implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
			// The same position indexes maskResIds and backgroundResIds. Both arrays must stay
			// the same length as thumbnailIds and in the same order.
			applyFrame(previewView, maskResIds[position], backgroundResIds[position]);
			// The AdManager copy is the one onActivityResult reads, so after a later photo pick
			// the frame stays the last one tapped.
			selectedIndex = position;
			AdManager.selectedIndex = position;
		} 
	}

	/**
	 * Starts the system picker for images. The choice comes back to onActivityResult under request
	 * code 99.
	 */
	private void pickImageFromGallery() {
		Intent photoPickerIntent = new Intent("android.intent.action.PICK");
		// The data URI is the public Pictures directory path, and the type restricts the choice to
		// images.
		photoPickerIntent.setDataAndType(Uri.parse(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath()), "image/*");
		PIPLoveeffectActivity.this.startActivityForResult(photoPickerIntent, 99);
	}

	/**
	 * Captures canvasLayout's drawing cache, which holds the photo, frame and backdrop as laid out
	 * on screen. The capture is written to a new file in a folder named after AdManager.appName on
	 * external storage, the media scanner is told about it, and MyCreationActivity is opened.
	 */
	private void saveCollage() {
		canvasLayout.setDrawingCacheEnabled(true);
		AdManager.previewBitmap = canvasLayout.getDrawingCache();
		String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
		File file1 = new File(extStorageDirectory + "/" + AdManager.appName);
		file1.mkdirs();
		// The millisecond timestamp keeps each save's name distinct, so the delete branch below
		// runs only if a name happens to repeat.
		File imageFile = new File(file1, "PIP" + " " + System.currentTimeMillis() + ".jpg");
		AdManager.outputPath = imageFile.getPath();
		// Set first as a plain path, then replaced with a file URI after a successful write,
		// before it is broadcast.
		AdManager.selectedImageUri = Uri.parse(AdManager.outputPath);
		if (imageFile.exists()) {
			imageFile.delete();
		}
		try {
			if (!imageFile.exists()) {
				imageFile.createNewFile();
			}
			FileOutputStream out = new FileOutputStream(imageFile);
			AdManager.previewBitmap.compress(Bitmap.CompressFormat.PNG, 80, out);
			out.close();
			canvasLayout.setDrawingCacheEnabled(false);
		} catch (Exception e) {
			e.printStackTrace();
			// On any failure the method returns here, so no scan broadcast is sent and the screen
			// stays open.
			Toast.makeText(getApplicationContext(), "Save failed", Toast.LENGTH_SHORT).show();
			return;
		}
		Toast.makeText(getApplicationContext(), "Saved Successfully", Toast.LENGTH_SHORT).show();

		// The media scanner broadcast makes the new file visible to gallery apps without waiting
		// for a rescan.
		Intent scanfile = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
		AdManager.selectedImageUri = Uri.fromFile(new File(AdManager.outputPath));
		scanfile.setData(AdManager.selectedImageUri);
		this.sendBroadcast(scanfile);
		Intent intent = new Intent(PIPLoveeffectActivity.this, MyCreationActivity.class);
		// CLEAR_TOP means that if MyCreationActivity is already in the task, the activities above
		// it are closed rather than a second copy being stacked.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	/**
	 * The scale factor is the larger of the two side ratios, so the result covers the target, and
	 * the same factor is applied to both axes so the aspect ratio is kept. For example, a 400x800
	 * bitmap with a 1000x1000 target gives 1000/400 = 2.5, which produces a 1000x2000 result.
	 */
	public Bitmap scaleToFit(Bitmap originalBitmap, int width, int height) {
		int originalWidth = originalBitmap.getWidth();
		int originalHeight = originalBitmap.getHeight();
		float scale = Math.max((float) width / originalWidth, (float) height / originalHeight);
		Matrix matrix = new Matrix();
		matrix.postScale(scale, scale);
		// Scaling starts from the whole source at 0,0, so the result can be larger than the target
		// on one axis. applyFrame draws it at 0,0 on a mask-sized canvas, so the 1000x2000 example
		// loses its bottom 1000 rows.
		return Bitmap.createBitmap(originalBitmap, 0, 0, originalWidth, originalHeight, matrix, false);
	}

	/**
	 * Puts baseBitmap back into movingImageView and redraws its drawable into a new bitmap at the
	 * drawable's intrinsic size. Because of this, filters never stack: each one is applied to the
	 * unfiltered photo.
	 */
	public void prepareSourceBitmap() {
		movingImageView.setImageBitmap(baseBitmap);
		Drawable sourceDrawable = movingImageView.getDrawable();
		sourceBitmap = Bitmap.createBitmap(sourceDrawable.getIntrinsicWidth(), sourceDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(sourceBitmap);
		sourceDrawable.draw(canvas);
	}
	
	/**
	 * Sets the frame background, then builds compositeBitmap: the picked photo, scaled to the
	 * mask's size and blurred, with the mask's opaque areas cut away. The result is shown in
	 * previewView.
	 */
	public void applyFrame(final ImageView target, int maskResource, int backgroundResource) {
		// The frame background changes even when no photo is loaded yet.
		frameView.setBackgroundResource(backgroundResource);
		// Before a photo is picked there is nothing to blur, so only the frame is shown.
		if (imagePath == null) {
			return;
		}
		try {
			// On the first call compositeBitmap is still null, so the exception is caught and
			// printed and the method carries on.
			compositeBitmap.recycle();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The mask's pixel size fixes the size of the composite and the target size for scaling
		// the photo.
		maskBitmap = BitmapFactory.decodeResource(getResources(), maskResource);
		compositeBitmap = Bitmap.createBitmap(maskBitmap.getWidth(), maskBitmap.getHeight(), Bitmap.Config.ARGB_8888);
		// The photo is decoded again from imagePath on every frame change, scaled against the
		// mask's size and blurred with blurRadius. That blurred copy becomes the backdrop.
		blurredBitmap = NativeBlur.blur(scaleToFit(BitmapFactory.decodeFile(imagePath), maskBitmap.getWidth(), maskBitmap.getHeight()), blurRadius);
		Canvas canvas = new Canvas(compositeBitmap);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// DST_OUT keeps the destination only where the source is transparent. Drawing the mask
		// with this paint punches holes in the blurred photo wherever the mask is opaque, and
		// leaves the photo showing through the mask's transparent areas.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
		// The order matters. The blurred photo has to be on the canvas before the mask is drawn
		// with DST_OUT, or there is nothing to erase and the result stays empty.
		canvas.drawBitmap(blurredBitmap, 0.0f, 0.0f, null);
		canvas.drawBitmap(maskBitmap, 0.0f, 0.0f, paint);
		// Clears the transfer mode so the paint no longer erases if it is drawn with again.
		paint.setXfermode(null);
		// The composite always goes to previewView; the target argument only receives the scale
		// type. Every call shown passes previewView.
		previewView.setImageBitmap(compositeBitmap);
		target.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

		try {
			// compositeBitmap already holds the drawn pixels, so the mask and blurred copies are
			// released as soon as drawing ends.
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
	 * Switches on the id of the view passed in. Ids without a case do nothing. Every filter case
	 * follows the same steps: rebuild sourceBitmap, run a one-filter chain on it, store the result
	 * in both fields and show it in movingImageView.
	 */
	public void applyFilter(View view) {
		try {
			switch (view.getId()) {
			// Filter0 only resets movingImageView to baseBitmap. It leaves filteredBitmap and
			// lastFilterBitmap as they were.
			case R.id.Filter0:
				prepareSourceBitmap();
				break;
			case R.id.Filter1:
				prepareSourceBitmap();
				FilterChain chain1 = new FilterChain();
				chain1.addFilter(new SaturationFilter(2.0f));  //1
				Bitmap result1 = chain1.processFilter(sourceBitmap);
				lastFilterBitmap = result1;
				filteredBitmap = result1;
				movingImageView.setImageBitmap(result1);
				break;
			case R.id.Filter2:
				prepareSourceBitmap();
				FilterChain chain2 = new FilterChain();
				// The first ColorOverlayFilter argument is 80 here and 100 in the other overlay
				// cases; the three floats differ from case to case.
				chain2.addFilter(new ColorOverlayFilter(80, 0.6f, 0.4f, 0.5f)); //2
				Bitmap result2 = chain2.processFilter(sourceBitmap);
				lastFilterBitmap = result2;
				filteredBitmap = result2;
				movingImageView.setImageBitmap(result2);
				break;
			case R.id.Filter3:
				prepareSourceBitmap();
				FilterChain chain3 = new FilterChain();
				chain3.addFilter(new ColorOverlayFilter(100, 0.2f, 0.2f, 0.0f)); //3
				Bitmap result3 = chain3.processFilter(sourceBitmap);
				lastFilterBitmap = result3;
				filteredBitmap = result3;
				movingImageView.setImageBitmap(result3);
				break;
			case R.id.Filter4:
				prepareSourceBitmap();
				FilterChain chain4 = new FilterChain();
				chain4.addFilter(new ContrastFilter(1.2f)); //4
				Bitmap result4 = chain4.processFilter(sourceBitmap);
				lastFilterBitmap = result4;
				filteredBitmap = result4;
				movingImageView.setImageBitmap(result4);
				break;
			case R.id.Filter5:
				prepareSourceBitmap();
				FilterChain chain5 = new FilterChain();
				chain5.addFilter(new BrightnessFilter(30));  //5
				Bitmap result5 = chain5.processFilter(sourceBitmap);
				lastFilterBitmap = result5;
				filteredBitmap = result5;
				movingImageView.setImageBitmap(result5);
				break;
			case R.id.Filter6:
				prepareSourceBitmap();
				FilterChain chain6 = new FilterChain();
				chain6.addFilter(new ColorOverlayFilter(100, 0.0f, 0.4f, 1.0f)); //6 
				Bitmap result6 = chain6.processFilter(sourceBitmap);
				lastFilterBitmap = result6;
				filteredBitmap = result6;
				movingImageView.setImageBitmap(result6);
				break;
			case R.id.Filter7:
				prepareSourceBitmap();
				FilterChain chain7 = new FilterChain();
				chain7.addFilter(new ColorOverlayFilter(100, 0.5f, 0.5f, 0.5f)); //7 
				Bitmap result7 = chain7.processFilter(sourceBitmap);
				lastFilterBitmap = result7;
				filteredBitmap = result7;
				movingImageView.setImageBitmap(result7);
				break;
			case R.id.Filter8:
				prepareSourceBitmap();
				FilterChain chain8 = new FilterChain();
				chain8.addFilter(new ColorOverlayFilter(100, 0.1f, 1.0f, 0.8f));  //8
				Bitmap result8 = chain8.processFilter(sourceBitmap);
				lastFilterBitmap = result8;
				filteredBitmap = result8;
				movingImageView.setImageBitmap(result8);
				break;
			case R.id.Filter9:
				prepareSourceBitmap();
				FilterChain chain9 = new FilterChain();
				chain9.addFilter(new ColorOverlayFilter(100, 0.3f, 0.5f, 0.0f));  //9
				Bitmap result9 = chain9.processFilter(sourceBitmap);
				lastFilterBitmap = result9;
				filteredBitmap = result9;
				movingImageView.setImageBitmap(result9);
				break;
			case R.id.Filter10:
				prepareSourceBitmap();
				FilterChain chain10 = new FilterChain();
				chain10.addFilter(new ColorOverlayFilter(100, 0.8f, 0.0f, 0.5f)); //10
				Bitmap result10 = chain10.processFilter(sourceBitmap);
				lastFilterBitmap = result10;
				filteredBitmap = result10;
				movingImageView.setImageBitmap(result10);
				break;
			case R.id.Filter11:
				prepareSourceBitmap();
				FilterChain chain11 = new FilterChain();
				chain11.addFilter(new ColorOverlayFilter(100, 1.0f, 0.5f, 0.0f)); //11
				Bitmap result11 = chain11.processFilter(sourceBitmap);
				lastFilterBitmap = result11;
				filteredBitmap = result11;
				movingImageView.setImageBitmap(result11);
				break;
			case R.id.Filter12:
				prepareSourceBitmap();
				FilterChain chain12 = new FilterChain();
				chain12.addFilter(new ColorOverlayFilter(100, 0.0f, 0.0f, 1.0f)); //12
				Bitmap result12 = chain12.processFilter(sourceBitmap);
				lastFilterBitmap = result12;
				filteredBitmap = result12;
				movingImageView.setImageBitmap(result12);
				break;
			case R.id.Filter13:
				prepareSourceBitmap();
				FilterChain chain13 = new FilterChain();
				chain13.addFilter(new ColorOverlayFilter(100, 1.0f, 0.5f, 0.0f)); //13 
				Bitmap result13 = chain13.processFilter(sourceBitmap);
				lastFilterBitmap = result13;
				filteredBitmap = result13;
				movingImageView.setImageBitmap(result13);
				break;
			case R.id.Filter14:
				prepareSourceBitmap();
				FilterChain chain14 = new FilterChain();
				chain14.addFilter(new ColorOverlayFilter(100, 0.3f, 0.0f, 0.8f)); //14 
				Bitmap result14 = chain14.processFilter(sourceBitmap);
				lastFilterBitmap = result14;
				filteredBitmap = result14;
				movingImageView.setImageBitmap(result14);
				break;
			case R.id.Filter15:
				prepareSourceBitmap();
				FilterChain chain15 = new FilterChain();
				// Takes the application context and the value 500 along with the image.
				chain15.addFilter(new VignetteFilter(getApplicationContext(), 500));  //15 
				Bitmap result15 = chain15.processFilter(sourceBitmap);
				lastFilterBitmap = result15;
				filteredBitmap = result15;
				movingImageView.setImageBitmap(result15);
				break;
			case R.id.Filter16:
				prepareSourceBitmap(); 
				FilterChain chain16 = new FilterChain();
				// Only the first of the four curve arguments is given; the other three are null.
				// The points keep 0 and 255 fixed and map input 100 to 159.
				chain16.addFilter(new CurvesFilter(
						new CurvePoint[] { 
								new CurvePoint(0.0f, 0.0f), 
								new CurvePoint(100.0f, 159.0f), 
								new CurvePoint(255.0f, 255.0f) }, 
						null, null, null));//16 
				Bitmap result16 = chain16.processFilter(sourceBitmap);
				lastFilterBitmap = result16;
				filteredBitmap = result16;
				movingImageView.setImageBitmap(result16);
				break;
			case R.id.Filter17:
				prepareSourceBitmap();
				FilterChain chain17 = new FilterChain();
				chain17.addFilter(new ColorOverlayFilter(100, 0.8f, 0.0f, 0.0f)); //17 
				Bitmap result17 = chain17.processFilter(sourceBitmap);
				lastFilterBitmap = result17;
				filteredBitmap = result17;
				movingImageView.setImageBitmap(result17);
				break;
			case R.id.Filter18:
				prepareSourceBitmap(); 
				FilterChain chain18 = new FilterChain();
				chain18.addFilter(new ColorOverlayFilter(100, 0.0f, 0.6f, 0.0f)); //18 
				Bitmap result18 = chain18.processFilter(sourceBitmap);
				lastFilterBitmap = result18;
				filteredBitmap = result18;
				movingImageView.setImageBitmap(result18);
				break;
			case R.id.Filter19:
				prepareSourceBitmap();
				FilterChain chain19 = new FilterChain();
				// Same form as Filter16, but input 100 maps to 200, a steeper lift of the lower
				// and middle tones.
				chain19.addFilter(new CurvesFilter(
						new CurvePoint[] { 
								new CurvePoint(0.0f, 0.0f), 
								new CurvePoint(100.0f, 200.0f), 
								new CurvePoint(255.0f, 255.0f) }, 
						null, null, null)); //19 
				Bitmap result19 = chain19.processFilter(sourceBitmap);
				lastFilterBitmap = result19;
				filteredBitmap = result19;
				movingImageView.setImageBitmap(result19);
				break;
			case R.id.Filter20:
				prepareSourceBitmap();
				FilterChain chain20 = new FilterChain();
				// The same filter type as Filter1, with 4.3 in place of 2.0.
				chain20.addFilter(new SaturationFilter(4.3f));  //20 
				Bitmap result20 = chain20.processFilter(sourceBitmap);
				lastFilterBitmap = result20;
				filteredBitmap = result20;
				movingImageView.setImageBitmap(result20);
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
 
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		try {
			// 99 is the request code passed by pickImageFromGallery.
			// A cancelled pick returns no data and is ignored.
			if (requestCode == 99 && resultCode == RESULT_OK && data != null) {
				Uri selectedImage = data.getData();
				String[] filePathColumn = { MediaStore.Images.Media.DATA };
				// Queries the returned URI for the DATA column, then reads the first row to get a
				// file-system path that BitmapFactory can decode.
				Cursor cursor = PIPLoveeffectActivity.this.getContentResolver().query(selectedImage, filePathColumn, null, null, null);
				cursor.moveToFirst();
				int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
				imagePath = cursor.getString(columnIndex);
				// pickedBitmap is decoded on every successful pick, whichever branch follows.
				pickedBitmap = BitmapFactory.decodeFile(imagePath);
				cursor.close();
				if (pickingMainImage) {
					// baseBitmap and originalBitmap are separate decodes of the same file, so
					// changes to one do not touch the other.
					baseBitmap = BitmapFactory.decodeFile(imagePath);
					movingImageView.setImageBitmap(baseBitmap);
					originalBitmap = BitmapFactory.decodeFile(imagePath);
					pickingMainImage = false;
				} else if (pickingBackground) {
					// This raw photo is shown only briefly, because applyFrame replaces it with
					// the blurred, masked composite.
					previewView.setImageBitmap(BitmapFactory.decodeFile(imagePath));
					// The frame is chosen with AdManager.selectedIndex, which a frame tap sets, not
					// with this activity's selectedIndex, which scrolling also sets.
					applyFrame(previewView, maskResIds[AdManager.selectedIndex], backgroundResIds[AdManager.selectedIndex]);
					pickingBackground = false;
				} else {
					// The first pick, launched from onCreate with both flags false, fills the
					// backdrop and the movable image from the same photo.
					baseBitmap = BitmapFactory.decodeFile(imagePath);
					applyFrame(previewView, maskResIds[AdManager.selectedIndex], backgroundResIds[AdManager.selectedIndex]);
					filteredBitmap = BitmapFactory.decodeFile(imagePath);
					movingImageView.setImageBitmap(filteredBitmap);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Any error while reading or decoding, such as a null cursor, ends in this message,
			// and the current images are kept.
			Toast.makeText(getApplicationContext(), "Could not load the photo", Toast.LENGTH_SHORT).show();
		}
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pip_love);
		
		RelativeLayout adContainer = findViewById(R.id.adView);
		// The banner and the interstitial each use their own ad unit id from AdManager. The
		// interstitial is requested now so that it can be ready when Save is tapped.
		AdManager.loadAdMobBanner(this, adContainer, AdManager.adUnitId5);
		AdManager.loadAdMobInterstitial(this, AdManager.adUnitId11);
		
		gallery = findViewById(R.id.gallery);
		pipImageView = findViewById(R.id.pipimg);
		backgroundView = findViewById(R.id.pipbg);
		saveButton = findViewById(R.id.save);
		saveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				saveCollage();
				// The interstitial is shown only if it has finished loading. It is shown after
				// saveCollage has already started MyCreationActivity.
				if (AdManager.interstitialHelper.isLoaded()) {
					AdManager.interstitialHelper.show();
				}
			}
		});
		
		filterButton = findViewById(R.id.pipfilter);
		filterScrollView = findViewById(R.id.FilterEffectView);
		filterButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only shows the filter strip. Nothing in this activity hides it again.
				filterScrollView.setVisibility(View.VISIBLE);
			}
		});
		backButton = findViewById(R.id.back);
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Calls the superclass handler directly, so the result is the same as the
				// activity's own onBackPressed.
				PIPLoveeffectActivity.super.onBackPressed();
			}
		});
		
		galleryAdapter = new GalleryAdapter(this);
		gallery.setAdapter(galleryAdapter);
		
		previewView = findViewById(R.id.imageview_id);
		// The picker opens before the remaining views are looked up. Its result is delivered only
		// after onCreate has returned, so movingImageView and frameView are already set by then.
		pickImageFromGallery();
		
		movingImageView = findViewById(R.id.iv_mov);
		frameView = findViewById(R.id.mFrameIv);
		canvasLayout = findViewById(R.id.rl);
		// The cast requires the application class to be Global. If it is not, onCreate throws.
		appGlobal = (Global) getApplication();
		
		// Lets the user move and resize the photo over the frame. The save captures it wherever it
		// has been placed.
		movingImageView.setOnTouchListener(new MultiTouchListener());
		gallery.setOnItemSelectedListener(new ItemSelectionListener());
		gallery.setOnItemClickListener(new ItemClickHandler());
		
		pipImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only the movable photo is replaced, and the backdrop keeps its earlier image. A
				// later frame tap, however, blurs whatever file imagePath now names.
				pickingMainImage = true;
				pickingBackground = false;
				pickedBitmap = null;
				pickImageFromGallery();
			}
		});
		
		backgroundView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only the backdrop is rebuilt from the new photo, and the movable image is left
				// as it is.
				pickingBackground = true;
				pickingMainImage = false;
				pickedBitmap = null;
				pickImageFromGallery();
			}
		});
		
	}

}
