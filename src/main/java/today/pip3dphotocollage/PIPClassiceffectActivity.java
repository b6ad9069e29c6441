/*
 * Builds a picture-in-picture collage from one picked photo. A blurred copy of the photo, with a
 * frame mask cut out of it, fills the background, and an unblurred copy sits on top in a separate
 * view. onCreate opens the picker at once, and onActivityResult sends the decoded photo to the
 * foreground, the background or both, depending on the two pending flags. The gallery chooses
 * which frame and mask setMaskEffect applies. applyFilter restyles only the foreground, always
 * starting again from baseBitmap. saveImage captures the whole composed layout and writes it to
 * external storage.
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

public class PIPClassiceffectActivity extends Activity  {


	/**
	 * Gallery thumbnails; getCount returns this array's length. The same position also indexes
	 * classicThumbIds and classicMaskIds, so all three arrays must stay the same length and in the
	 * same order.
	 */
	Integer[] scaleThumbIds = {R.drawable.scls1, R.drawable.scls2,
			R.drawable.scls3, R.drawable.scls4, R.drawable.scls5, R.drawable.scls6,R.drawable.scls7, R.drawable.scls8, R.drawable.scls9, R.drawable.scls10 };

	/**
	 * Frame drawables that setMaskEffect sets as the background of frameImageView.
	 */
	Integer[] classicThumbIds = { R.drawable.cls1,
			R.drawable.cls2, R.drawable.cls3, R.drawable.cls4, R.drawable.cls5,
			R.drawable.cls6,R.drawable.cls7, R.drawable.cls8, R.drawable.cls9, R.drawable.cls10 };
	
	/**
	 * Mask drawables, drawn with DST_OUT in setMaskEffect; their opaque pixels erase the blurred
	 * photo underneath.
	 */
	Integer[] classicMaskIds = { R.drawable.cls_n_1m, R.drawable.cls_n_2m,
			R.drawable.cls_n_3m, R.drawable.cls_n_4m, R.drawable.cls_n_5m,
			R.drawable.cls_n_6m,R.drawable.cls_n_7m, R.drawable.cls_n_8m, R.drawable.cls_n_9m, R.drawable.cls_n_10m };

	int selectedPosition = 0;
	/**
	 * Passed to NativeBlur.blur for every background rebuild.
	 */
	int blurRadius = 25;
	ImageView mainImageView;
	Gallery galleryView;
	GalleryAdapter galleryAdapter;
	/**
	 * resultBitmap is kept between calls so the next setMaskEffect can recycle it; blurredBitmap
	 * and maskBitmap are recycled and nulled as soon as the composite is drawn.
	 */
	Bitmap resultBitmap, blurredBitmap, maskBitmap;
	RelativeLayout canvasLayout;
	ImageView effectImageView,frameImageView;
	Global appGlobal;	
	
	static {
		// Runs once, when the class is initialized, so the native library is loaded before any
		// instance is created.
		System.loadLibrary("NativeImageProcessor");
	}
private HorizontalScrollView filterScrollView;

	/**
	 * Scales uniformly by the larger of the two side ratios, so the result covers wantedWidth x
	 * wantedHeight; the other side is not clamped. Example: 600x800 with 1200x1200 gives scale 2.0
	 * and a 1200x1600 result. A zero-sized bitmap would divide by zero.
	 */
	public Bitmap scaleBitmap(Bitmap bitmap, int wantedWidth, int wantedHeight) {
		int bitmapWidth = bitmap.getWidth();
		int bitmapHeight = bitmap.getHeight();
		float scale = Math.max((float) wantedWidth/bitmapWidth, (float) wantedHeight/bitmapHeight);

		Matrix m = new Matrix();
	    m.postScale(scale, scale);
	    // The filter argument is false, so the scaled pixels are not smoothed.
	    return Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, m, false);

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	/**
	 * Path of the last picked photo. setMaskEffect decodes the photo again from this path, and it
	 * stays null until the first successful pick.
	 */
	private String imagePath;	
	/**
	 * Decoded on every successful pick, and set to null by the foreground and background buttons
	 * before they reopen the picker.
	 */
	public Bitmap pickedBitmap;
	private ImageView backButton;

	/**
	 * At most one of the two pending flags is true at a time; both buttons set one and clear the
	 * other. With both false, the next result is treated as the first pick.
	 */
	private boolean pendingBgPick = false;

	private boolean pendingPipPick = false;

	private ImageView pipImageView;

	private ImageView pipBgView;

	private ImageView saveButton;

	private ImageView filterButton;

		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pip_love);

		RelativeLayout adContainer = findViewById(R.id.adView);
		// The banner goes into the adView container, and the interstitial is loaded now so that
		// the save button can show it later.
		AdManager.loadAdMobBanner(this, adContainer, AdManager.adUnitId2);
		AdManager.loadAdMobInterstitial(this, AdManager.adUnitId8);
		
		galleryView = findViewById(R.id.gallery);
		pipImageView = findViewById(R.id.pipimg);
		pipBgView = findViewById(R.id.pipbg);
		saveButton = findViewById(R.id.save);
		saveButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The image is saved first, and the interstitial is shown only if it has finished
				// loading.
				saveImage();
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
				// Only reveals the filter strip; the filter views themselves lead to applyFilter,
				// which picks a filter by view id.
				filterScrollView.setVisibility(View.VISIBLE);

			}
		});
		backButton = findViewById(R.id.back);
		backButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Calls Activity's own back handling directly, which ends this screen just as the
				// override does.
				PIPClassiceffectActivity.super.onBackPressed();
				
			}
		});
		galleryAdapter = new GalleryAdapter(this);
		galleryView.setAdapter(galleryAdapter);
		mainImageView = findViewById(R.id.imageview_id);
		// The picker's result is delivered only after onCreate returns, so the views looked up
		// below are assigned before onActivityResult uses them.
		pickImage();
		
		effectImageView = findViewById(R.id.iv_mov);
		frameImageView = findViewById(R.id.mFrameIv);
		
		canvasLayout = findViewById(R.id.rl);
		// The application object must be a Global, or this cast throws.
		appGlobal = (Global) PIPClassiceffectActivity.this.getApplication();

		effectImageView.setOnTouchListener(new MultiTouchListener());
		galleryView
				.setOnItemSelectedListener(new GalleryItemSelectedListener());
		galleryView.setOnItemClickListener(new GalleryItemClickListener());
		
		pipImageView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The flag has to be set before the picker opens, because onActivityResult reads
				// it to decide that only the foreground layer is replaced.
				pendingPipPick = true;
				pendingBgPick = false;
				pickedBitmap = null;
				pickImage();
				
			}
		});
		pipBgView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				pendingBgPick = true;
				pendingPipPick = false;
				pickedBitmap = null;
				pickImage();
				
			}
		});


	}
	
	/**
	 * Every pick uses request code 99, which is the only code onActivityResult accepts. The data
	 * is a bare path to the public Pictures folder, parsed as a Uri, paired with an image type
	 * filter.
	 */
	private void pickImage() {
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setDataAndType(Uri.parse(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath()),  "image/*");
		startActivityForResult(intent, 99);
	}

	/**
	 * Handles all three pick modes through the one request code 99. pendingPipPick and
	 * pendingBgPick choose where the photo goes; with neither set, this is the first pick from
	 * onCreate, which fills both layers. Any failure, including a cancelled query or a missing
	 * file path, is reported with a toast.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		try {
			// A cancelled pick returns RESULT_CANCELED and is skipped here without a toast.
			if (requestCode == 99 && resultCode == Activity.RESULT_OK
					&& null != data) {
				Uri selectedImage = data.getData();
				String[] filePathColumn = { MediaStore.Images.Media.DATA };
				// Asks the content resolver for the DATA column, the file path behind the returned
				// Uri.
				Cursor cursor = getContentResolver().query(selectedImage,
						filePathColumn, null, null, null);
				// The result of moveToFirst is not checked. With an empty cursor, getString
				// throws, and the catch below shows the toast.
				cursor.moveToFirst();
				int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
				imagePath = cursor.getString(columnIndex);
				pickedBitmap = BitmapFactory.decodeFile(imagePath);
				cursor.close();
				
				if (pendingPipPick) {
					// baseBitmap is replaced too, so any later filter works on the new foreground
					// photo and not on the old one.
					baseBitmap = BitmapFactory.decodeFile(imagePath);
					effectImageView.setImageBitmap(baseBitmap);
					pendingPipPick = false;
				}
				else if (pendingBgPick) {
					mainImageView.setImageBitmap(BitmapFactory.decodeFile(imagePath));
					// AdManager.selectedIndex, the last tapped frame, picks the mask and frame
					// here, so it must stay within 0..9 to index the ten-entry arrays.
					setMaskEffect(mainImageView, classicMaskIds[AdManager.selectedIndex],classicThumbIds[AdManager.selectedIndex]);
					pendingBgPick = false;
				} else {
					// First pick: the same file is decoded into both baseBitmap and
					// filteredBitmap, so the filter source and the displayed foreground are
					// separate bitmaps.
					baseBitmap = BitmapFactory.decodeFile(imagePath);
					setMaskEffect(mainImageView,
							classicMaskIds[AdManager.selectedIndex],
							classicThumbIds[AdManager.selectedIndex]);
					filteredBitmap = BitmapFactory.decodeFile(imagePath);
					effectImageView.setImageBitmap(filteredBitmap);				
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(getApplicationContext(), "Could not load the photo", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * baseBitmap is the unfiltered foreground; drawnBitmap is the ARGB_8888 copy that filters
	 * read; previewBitmap and filteredBitmap both hold the latest filter result.
	 */
	private Bitmap drawnBitmap, filteredBitmap, previewBitmap, baseBitmap;

	/**
	 * Puts the unfiltered baseBitmap back into the foreground view, then draws its drawable at
	 * intrinsic size into a fresh ARGB_8888 bitmap. Because of this, each filter starts from the
	 * original photo instead of stacking on the previous result.
	 */
	public void captureEffectSource() {
		effectImageView.setImageBitmap(baseBitmap);
		Drawable drawable = effectImageView.getDrawable();
		drawnBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
				drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(drawnBitmap);
		drawable.draw(canvas);
	}

	/**
	 * Each case restores the source, runs a one-filter FilterChain on drawnBitmap, stores the
	 * result in both previewBitmap and filteredBitmap, and shows it. An id with no case does
	 * nothing. Exceptions are only printed; since captureEffectSource has already run, a filter
	 * that throws leaves the unfiltered photo showing.
	 */
	public void applyFilter(View v) {
		try {
			switch (v.getId()) {
			// No filter is applied, so this case just restores the original foreground.
			case R.id.Filter0:				
				captureEffectSource();
				break;
			case R.id.Filter1:
				captureEffectSource();
				FilterChain chain=new FilterChain();
				chain.addFilter(new SaturationFilter(2.0f));
				previewBitmap = chain.processFilter(drawnBitmap);
				filteredBitmap = previewBitmap;
				effectImageView.setImageBitmap(previewBitmap);
				break;
			case R.id.Filter2:
				captureEffectSource();
				chain=new FilterChain();
				chain.addFilter(new ColorOverlayFilter(80, .6f, .4f, .5f));
				previewBitmap = chain.processFilter(drawnBitmap);
				filteredBitmap = previewBitmap;
				effectImageView.setImageBitmap(previewBitmap);
				break;
			case R.id.Filter3:
				captureEffectSource();
				chain=new FilterChain();
				chain.addFilter(new ColorOverlayFilter(100, .2f, .2f, 0.0f));
				previewBitmap = chain.processFilter(drawnBitmap);
				filteredBitmap = previewBitmap;
				effectImageView.setImageBitmap(previewBitmap);
				break;
			case R.id.Filter4:
				captureEffectSource();
				chain=new FilterChain();
				chain.addFilter(new ContrastFilter(1.2f));
				previewBitmap = chain.processFilter(drawnBitmap);
				filteredBitmap = previewBitmap;
				effectImageView.setImageBitmap(previewBitmap);
				break;
			case R.id.Filter5:
				captureEffectSource();
				chain=new FilterChain();
				chain.addFilter(new BrightnessFilter(30));
				previewBitmap = chain.processFilter(drawnBitmap);
				filteredBitmap = previewBitmap;
				effectImageView.setImageBitmap(previewBitmap);
				break;
			case R.id.Filter6:
				captureEffectSource();
				chain=new FilterChain();
				chain.addFilter(new ColorOverlayFilter(100, 0.0f, .4f, 1.0f));
				previewBitmap = chain.processFilter(drawnBitmap);
				filteredBitmap = previewBitmap;
				effectImageView.setImageBitmap(previewBitmap);
				break;
			case R.id.Filter7:
				captureEffectSource();
				chain=new FilterChain();
				chain.addFilter(new ColorOverlayFilter(100, .5f, .5f, .5f));
				previewBitmap = chain.processFilter(drawnBitmap);
				filteredBitmap = previewBitmap;
				effectImageView.setImageBitmap(previewBitmap);
				break;
			case R.id.Filter8:
				captureEffectSource();
				chain=new FilterChain();
				chain.addFilter(new ColorOverlayFilter(100, 0.1f, 1.0f, 0.8f));
				previewBitmap = chain.processFilter(drawnBitmap);
				filteredBitmap = previewBitmap;
				effectImageView.setImageBitmap(previewBitmap);
				break;
			case R.id.Filter9:
				captureEffectSource();
				chain=new FilterChain();
				chain.addFilter(new ColorOverlayFilter(100, .3f, .5f, 0.0f));
				previewBitmap = chain.processFilter(drawnBitmap);
				filteredBitmap = previewBitmap;
				effectImageView.setImageBitmap(previewBitmap);
				break;
			case R.id.Filter10:
				captureEffectSource();
				chain=new FilterChain();
				chain.addFilter(new ColorOverlayFilter(100, .8f, 0.0f, 0.5f));
				previewBitmap = chain.processFilter(drawnBitmap);
				filteredBitmap = previewBitmap;
				effectImageView.setImageBitmap(previewBitmap);
				break;
			case R.id.Filter11:
				captureEffectSource();
				chain=new FilterChain();
				chain.addFilter(new ColorOverlayFilter(100, 1.0f, .5f, 0.0f));
				previewBitmap = chain.processFilter(drawnBitmap);
				filteredBitmap = previewBitmap;
				effectImageView.setImageBitmap(previewBitmap);
				break;
			case R.id.Filter12:
				captureEffectSource();
				chain=new FilterChain();
				chain.addFilter(new ColorOverlayFilter(100, 0.0f, 0.0f, 1.0f));
				previewBitmap = chain.processFilter(drawnBitmap);
				filteredBitmap = previewBitmap;
				effectImageView.setImageBitmap(previewBitmap);
				break;
			case R.id.Filter13:
				captureEffectSource();
				chain=new FilterChain();
				// Same overlay arguments as Filter11.
				chain.addFilter(new ColorOverlayFilter(100, 1.0f, .5f, 0.0f));
				previewBitmap = chain.processFilter(drawnBitmap);
				filteredBitmap = previewBitmap;
				effectImageView.setImageBitmap(previewBitmap);
				break;
			case R.id.Filter14:
				captureEffectSource();
				chain=new FilterChain();
				chain.addFilter(new ColorOverlayFilter(100, .3f, 0.0f, 0.8f));
				previewBitmap = chain.processFilter(drawnBitmap);
				filteredBitmap = previewBitmap;
				effectImageView.setImageBitmap(previewBitmap);
				break;
			case R.id.Filter15:
				captureEffectSource();
				chain=new FilterChain();
				chain.addFilter(new VignetteFilter(getApplicationContext(),500));
				previewBitmap = chain.processFilter(drawnBitmap);
				filteredBitmap = previewBitmap;
				effectImageView.setImageBitmap(previewBitmap);
				break;
			case R.id.Filter16:
				captureEffectSource();
				chain=new FilterChain();				
				chain.addFilter(new CurvesFilter(new CurvePoint[]{new CurvePoint(0, 0),new CurvePoint(100, 159),new CurvePoint(255, 255)}, null, null, null));
				previewBitmap = chain.processFilter(drawnBitmap);
				filteredBitmap = previewBitmap;
				effectImageView.setImageBitmap(previewBitmap);
				break;
			case R.id.Filter17:
				captureEffectSource();
				chain=new FilterChain();
				chain.addFilter(new ColorOverlayFilter(100, 0.8f, 0.0f, 0.0f));
				previewBitmap = chain.processFilter(drawnBitmap);
				filteredBitmap = previewBitmap;
				effectImageView.setImageBitmap(previewBitmap);
				break;
			case R.id.Filter18:
				captureEffectSource();
				chain=new FilterChain();
				chain.addFilter(new ColorOverlayFilter(100, 0.0f, 0.6f, 0.0f));
				previewBitmap = chain.processFilter(drawnBitmap);
				filteredBitmap = previewBitmap;
				effectImageView.setImageBitmap(previewBitmap);
				break;
			case R.id.Filter19:
				captureEffectSource();
				chain=new FilterChain();
				chain.addFilter(new CurvesFilter(new CurvePoint[]{new CurvePoint(0, 0),new CurvePoint(100, 200),new CurvePoint(255, 255)}, null, null, null));
				previewBitmap = chain.processFilter(drawnBitmap);
				filteredBitmap = previewBitmap;
				effectImageView.setImageBitmap(previewBitmap);
				break;
			case R.id.Filter20:
				captureEffectSource();
				chain=new FilterChain();
				chain.addFilter(new SaturationFilter(4.3f));
				previewBitmap = chain.processFilter(drawnBitmap);
				filteredBitmap = previewBitmap;
				effectImageView.setImageBitmap(previewBitmap);
				break;
			
				
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Supplies one 200x200 thumbnail view per entry of scaleThumbIds; items are identified only by
	 * position.
	 */
	public class GalleryAdapter extends BaseAdapter {
		private ImageView imageView;
		private Activity context;
		int backgroundRes;

		public GalleryAdapter(Activity activity) {
			context = activity;
			TypedArray typedArray = PIPClassiceffectActivity.this
					.obtainStyledAttributes(StyleIds.styleable.Gallery1);
			// Reads the first attribute of the Gallery1 styleable as the item background, with 1
			// as the fallback value if the attribute is unset.
			backgroundRes = typedArray.getResourceId(0, 1);
			// The TypedArray is handed back with recycle once its value has been read.
			typedArray.recycle();
		}

		@Override
		public int getCount() {
			return scaleThumbIds.length;
		}

		@Override
		public Object getItem(int arg0) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		class ViewHolder {
			ImageView image;

			private ViewHolder() {
			}
		}

		/**
		 * Shared across calls, but getView reassigns it before every use, so it only ever holds
		 * the holder for the current view.
		 */
		private ViewHolder holder;

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A recycled convertView keeps its ImageView, which is found again through the tag.
			if (convertView == null) {
				holder = new ViewHolder();
				imageView = new ImageView(context);
				imageView.setPadding(3, 3, 3, 3);
				convertView = imageView;
				holder.image = imageView;
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// The thumbnail is loaded on every call, including for recycled views, so a reused
			// view never keeps the previous position's image.
			ImageLoader.with(context).load(scaleThumbIds[position])
					.into(holder.image);
			holder.image.setScaleType(ImageView.ScaleType.FIT_XY);
			holder.image.setLayoutParams(new Gallery.LayoutParams(200, 200));
			holder.image.setBackgroundResource(backgroundRes);
			return convertView;
		}
	}

	/**
	 * A tap applies that frame and mask at once and stores the position in
	 * AdManager.selectedIndex, which the later background and first picks reuse.
	 */
	class GalleryItemClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {

			setMaskEffect(mainImageView, classicMaskIds[position],
					classicThumbIds[position]);
			selectedPosition = position;
			AdManager.selectedIndex = position;
			

		}
	}

	/**
	 * Rebuilds the framed background: the picked photo is scaled to the mask's size and blurred,
	 * then the mask is cut out of it. The first argument is only given a scale type; the result
	 * always goes to mainImageView. The photo is decoded again from imagePath on every call;
	 * before a photo is picked only the frame is set.
	 */
	public void setMaskEffect(ImageView mImageView, int maskImg, int frame) {

		frameImageView.setBackgroundResource(frame);
		if (imagePath == null) {
			return;
		}

		try {
			// On the first call resultBitmap is still null; the NullPointerException is caught and
			// printed, and the method carries on.
			resultBitmap.recycle();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The decoded mask sets the size of both the output and the scaled photo.
		maskBitmap = BitmapFactory.decodeResource(getResources(), maskImg);

		resultBitmap = Bitmap.createBitmap(maskBitmap.getWidth(),
				maskBitmap.getHeight(), Bitmap.Config.ARGB_8888);

		// scale the picked photo to the mask size, then blur it
		blurredBitmap = NativeBlur.blur(scaleBitmap(BitmapFactory.decodeFile(imagePath),
				maskBitmap.getWidth(), maskBitmap.getHeight()), blurRadius);

		Canvas canvas = new Canvas(resultBitmap);
		Paint bp = new Paint(Paint.ANTI_ALIAS_FLAG);
		// DST_OUT scales the destination alpha by one minus the source alpha. A mask pixel with
		// alpha 255 leaves the result transparent, alpha 0 keeps the blurred photo as it is, and
		// alpha 128 leaves the photo at about half opacity.
		bp.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

		// The blurred photo must be drawn first, because DST_OUT can only erase pixels that are
		// already in the destination.
		canvas.drawBitmap(blurredBitmap, 0, 0, null);
		canvas.drawBitmap(maskBitmap, 0, 0, bp);
		bp.setXfermode(null);
		mainImageView.setImageBitmap(resultBitmap);
		mImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

		try {
			// Only resultBitmap stays alive after this, since it is the one now displayed.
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
	 * Selecting an item, without tapping it, only records the position; no frame or mask is
	 * applied.
	 */
	class GalleryItemSelectedListener implements AdapterView.OnItemSelectedListener {

		@Override
		public void onItemSelected(AdapterView<?> parent, View view,
				int position, long id) {
			selectedPosition = position;

		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) {

		}
	}

	

	/**
	 * Captures the whole composed layout from its drawing cache and writes it under external
	 * storage with a timestamped name. A failed write is reported and nothing more is done.
	 */
	private void saveImage() {
		// The drawing cache has to be enabled before getDrawingCache returns the layout's pixels.
		// It is turned off again only after a successful write.
		canvasLayout.setDrawingCacheEnabled(true);
		// The captured layout is also stored in the shared AdManager.previewBitmap field.
		AdManager.previewBitmap = canvasLayout.getDrawingCache();
		String extStorageDirectory = Environment
				.getExternalStorageDirectory().toString();
		FileOutputStream outStream = null;

		File file = new File(extStorageDirectory + "/"+AdManager.appName);
		file.mkdirs();
		// The millisecond timestamp gives each save a new file name, so the delete just below only
		// happens if two saves share the same millisecond.
		file = new File(file, "PIP" + System.currentTimeMillis() + ".jpg");
		AdManager.outputPath = file.getPath();
		// This first value is a bare path. After a successful write it is replaced with a file
		// Uri, which is what the media scan uses.
		AdManager.selectedImageUri = Uri.parse(AdManager.outputPath);

		if (file.exists()) {
			file.delete();
		}
		try {
			if (!file.exists()) {
				file.createNewFile();
			}
			outStream = new FileOutputStream(file);
			// The data is written as PNG, and PNG is lossless, so the quality value 80 has no
			// effect.
			AdManager.previewBitmap.compress(Bitmap.CompressFormat.PNG, 80, outStream);
			outStream.close();
			canvasLayout.setDrawingCacheEnabled(false);
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(getApplicationContext(), "Save failed",
					Toast.LENGTH_SHORT).show();
			return;
		}
		Toast.makeText(getApplicationContext(), "Saved Successfully",
				Toast.LENGTH_SHORT).show();
		// The media scanner broadcast asks the system to index the new file so that gallery apps
		// can list it.
		Intent mediaScanIntent = new Intent(
				Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		AdManager.selectedImageUri = Uri.fromFile(new File(
				AdManager.outputPath));
		mediaScanIntent.setData(AdManager.selectedImageUri);
		this.sendBroadcast(mediaScanIntent);

		Intent creationIntent = new Intent(this, MyCreationActivity.class);
		// If a MyCreationActivity already exists in the task, CLEAR_TOP finishes every activity
		// above it, this one included.
		creationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(creationIntent);

	}

	
}
