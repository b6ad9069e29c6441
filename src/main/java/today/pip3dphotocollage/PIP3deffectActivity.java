/*
 * Builds a picture-in-picture collage from one picked photo. The photo is shown twice: as a
 * blurred backdrop with a frame-shaped hole cut into it by a mask, and as a separate foreground
 * image that can be filtered. A gallery of ten thumbnails chooses one of ten frame and mask pairs,
 * and tapping one calls mask, which sets the frame and rebuilds the cut-out backdrop from
 * photoPath. Photos arrive through openImagePicker and onActivityResult, where the moving and bg
 * flags decide which images the new photo replaces. applyFilter redraws filterImage from ori
 * before running one filter chain, and saveImage writes the rl layout to a file and then opens
 * MyCreationActivity.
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

public class PIP3deffectActivity extends Activity {
    Bitmap maskBitmap;
    Gallery gallery;
    /**
     * Blurred copy of the picked photo, scaled to the mask's size; it only lives inside mask and
     * is recycled and nulled there once result is drawn.
     */
    Bitmap blurredBitmap;
    /**
     * Decoded picked photo used as the unfiltered source for the foreground; prepareFilterSource
     * redraws it into filterImage before every filter.
     */
    private Bitmap ori;
    ImageView frameImageView;
    private Bitmap cur;
    private String photoPath;
    Global global;
    ImageAdapter imageAdapter;
    ImageView mask_imageview;
    ImageView movingImageView;
    /**
     * Backdrop bitmap shown in mask_imageview; mask recycles the previous one before building a
     * new one the size of the mask resource.
     */
    Bitmap result;
    /**
     * Fresh ARGB_8888 copy of ori that each filter chain reads, rebuilt by prepareFilterSource
     * each time so filters never stack on an earlier result.
     */
    private Bitmap filterImage;
    private ImageView pipimgView;
    private ImageView pipbgView;
    /**
     * Bitmap currently shown in the foreground view: the decoded photo after a first pick, or the
     * output of the last filter.
     */
    private Bitmap copyImage;
    private ImageView backView;
    private Bitmap bitmapPick;
    private ImageView filterView;
    private Bitmap filteredImage;
    /**
     * Set by the foreground button so that the next picker result replaces only the foreground
     * image; onActivityResult clears it again.
     */
    private boolean moving = false;
    /**
     * When set, the next picker result replaces the backdrop and reruns mask instead of the
     * foreground; onActivityResult clears it again.
     */
    private boolean bg = false;
    /**
     * Gallery thumbnails; thumbnails, frame and maskIds are parallel arrays of ten entries, so a
     * gallery position or AdManager.selectedIndex picks the same entry in each.
     */
    Integer[] thumbnails = new Integer[]{
            R.drawable.sp3d1, R.drawable.sp3d2, R.drawable.sp3d3, R.drawable.sp3d4,
            R.drawable.sp3d5, R.drawable.sp3d6, R.drawable.sp3d7, R.drawable.sp3d8,
            R.drawable.sp3d9, R.drawable.sp3d10};

    /**
     * Frame drawables, set by mask as the background of frameImageView.
     */
    Integer[] frame = new Integer[]{
            R.drawable.p3d1, R.drawable.p3d2, R.drawable.p3d3, R.drawable.p3d4,
            R.drawable.p3d5, R.drawable.p3d6, R.drawable.p3d7, R.drawable.p3d8,
            R.drawable.p3d9, R.drawable.p3d10};
    /**
     * Mask drawables whose opaque shape is cut out of the blurred backdrop in mask.
     */
    Integer[] maskIds = new Integer[]{
            R.drawable.p3d_n_1m, R.drawable.p3d_n_2m, R.drawable.p3d_n_3m, R.drawable.p3d_n_4m,
            R.drawable.p3d_n_5m, R.drawable.p3d_n_6m, R.drawable.p3d_n_7m, R.drawable.p3d_n_8m,
            R.drawable.p3d_n_9m, R.drawable.p3d_n_10m};
    private ImageView saveImg;
    int pos = 0;
    /**
     * Blur radius passed to NativeBlur.blur each time mask rebuilds the backdrop.
     */
    int blurRadius = 25;
    RelativeLayout rLayout;
    private HorizontalScrollView scrollView;

    /**
     * Supplies one square thumbnail view per entry of thumbnails; its item count fixes the
     * positions that the click listener uses to index frame and maskIds.
     */
    public class ImageAdapter extends BaseAdapter {
        private Activity context;
        private ImageView ci;
        /**
         * Holder from the latest getView call; it is a field shared by all calls rather than a
         * local, and each call overwrites it before use.
         */
        private ThumbnailHolder holder;
        int mGalleryItemBackground;

        class ThumbnailHolder {
            ImageView cImageView;

            private ThumbnailHolder() {
            }
        }

        /**
         * Reads the background resource for every thumbnail from the first attribute of the
         * Gallery1 styleable and recycles the TypedArray once that value is copied.
         */
        public ImageAdapter(Activity c) {
            this.context = c;
            TypedArray array = PIP3deffectActivity.this.obtainStyledAttributes(StyleIds.styleable.Gallery1);
            this.mGalleryItemBackground = array.getResourceId(0, 1);
            array.recycle();
        }

        @Override
        public int getCount() {
            // Ten thumbnails, so gallery positions run from 0 to 9.
            return PIP3deffectActivity.this.thumbnails.length;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Reuses a recycled view by reading its holder from the tag; otherwise it creates a padded
         * ImageView that serves as both the row view and the holder's image.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                this.holder = new ThumbnailHolder();
                this.ci = new ImageView(this.context);
                this.ci.setPadding(3, 3, 3, 3);
                convertView = this.ci;
                this.holder.cImageView = this.ci;
                convertView.setTag(this.holder);
            } else {
                this.holder = (ThumbnailHolder) convertView.getTag();
            }
            // The image is loaded on every call, reused view or not, so a recycled view is
            // refilled with the thumbnail for its new position.
            ImageLoader.with(this.context).load(PIP3deffectActivity.this.thumbnails[position]).into(this.holder.cImageView);
            this.holder.cImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Every thumbnail is forced to 200 by 200 pixels and stretched to fit with FIT_XY.
            this.holder.cImageView.setLayoutParams(new Gallery.LayoutParams(200, 200));
            this.holder.cImageView.setBackgroundResource(this.mGalleryItemBackground);
            return convertView;
        }
    }

    static {
        // Loaded once when the class is first initialised, before any activity instance exists; if
        // the library is missing, class loading fails with UnsatisfiedLinkError.
        System.loadLibrary("NativeImageProcessor");
    }

    /**
     * Starts the system picker; its result comes back asynchronously in onActivityResult under
     * request code 99.
     */
    private void openImagePicker() {
        Intent intent = new Intent("android.intent.action.PICK");
        intent.setDataAndType(Uri.parse(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath()), "image/*");
        startActivityForResult(intent, 99);
    }

    /**
     * Captures the current rendering of rl, writes it under a folder named by AdManager.appName on
     * external storage, and leaves the path and Uri in AdManager's static fields.
     */
    private void saveImage() {
        // The drawing cache must be enabled before getDrawingCache so that the layout is rendered
        // into a bitmap; it is turned off again only after a successful write.
        this.rLayout.setDrawingCacheEnabled(true);
        AdManager.previewBitmap = this.rLayout.getDrawingCache();
        String extr = Environment.getExternalStorageDirectory().toString();
        File mFolder = new File(extr + "/" + AdManager.appName);
        mFolder.mkdirs();
        // The millisecond timestamp makes each saved name unique per save, so repeated saves do
        // not overwrite one another.
        File f = new File(mFolder, "PIP " + System.currentTimeMillis() + ".jpg");
        AdManager.outputPath = f.getPath();
        AdManager.selectedImageUri = Uri.parse(AdManager.outputPath);
        if (f.exists()) f.delete();

        try {
            if (!f.exists()) f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f);
            AdManager.previewBitmap.compress(Bitmap.CompressFormat.PNG, 80, fo);
            fo.close();
            this.rLayout.setDrawingCacheEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Save failed", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(getApplicationContext(), "Save Successfully", Toast.LENGTH_SHORT).show();

        // The media scanner broadcast makes the new file visible to other apps; selectedImageUri
        // is rebuilt here as a file Uri, replacing the plain path Uri set earlier.
        Intent iscan = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        AdManager.selectedImageUri = Uri.fromFile(new File(AdManager.outputPath));
        iscan.setData(AdManager.selectedImageUri);
        sendBroadcast(iscan);
        Intent resultShowIntent = new Intent(this, MyCreationActivity.class);
        // CLEAR_TOP means that if MyCreationActivity is already in the task, the activities above
        // it are closed instead of a second copy being stacked on top.
        resultShowIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(resultShowIntent);
    }

    /**
     * Scales uniformly by the larger of the two side ratios, so the output covers the requested
     * size. Example: a 400x800 bitmap with 1000x1000 gives a = 1000/400 = 2.5, so the output is
     * 1000x2000. A zero-sized source would divide by zero.
     */
    public Bitmap ScaleBitmap(Bitmap bt, int width, int height) {
        Matrix m = new Matrix();
        int bWidth = bt.getWidth();
        int bHeight = bt.getHeight();
        float a = Math.max(((float) width) / ((float) bWidth), ((float) height) / ((float) bHeight));
        m.postScale(a, a);
        return Bitmap.createBitmap(bt, 0, 0, bWidth, bHeight, m, false);
    }

    /**
     * Renders ori through movingImageView's drawable into a new ARGB_8888 bitmap of the drawable's
     * intrinsic size, so filterImage is a separate bitmap the filters can read without touching
     * ori.
     */
    public void prepareFilterSource() {
        // Showing ori here also resets the foreground to the unfiltered photo before a filter
        // result replaces it.
        this.movingImageView.setImageBitmap(ori);
        Drawable image = this.movingImageView.getDrawable();
        int w = image.getIntrinsicWidth();
        int h = image.getIntrinsicHeight();
        filterImage = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas newCanvas = new Canvas(filterImage);
        image.draw(newCanvas);
    }

    /**
     * Always sets frameid as the frame background first, so a gallery tap changes the frame even
     * before a photo is picked; v is only given a CENTER_INSIDE scale type.
     */
    public void mask(ImageView v, int mid, int frameid) {
        this.frameImageView.setBackgroundResource(frameid);
        // Without a picked photo there is no backdrop to cut; only the frame is shown.
        if (this.photoPath == null) return;
        // On the first call result is still null, so recycle throws and the catch absorbs the
        // exception; on later calls it frees the previous backdrop.
        try {
            this.result.recycle();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // The mask resource is decoded anew on every call because it is recycled at the end of the
        // previous one.
        this.maskBitmap = BitmapFactory.decodeResource(getResources(), mid);
        // The backdrop takes the mask's size, so the blurred photo is scaled to cover exactly
        // these dimensions before drawing.
        this.result = Bitmap.createBitmap(this.maskBitmap.getWidth(), this.maskBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // The photo is scaled to cover the mask size, then blurred with blurRadius; the blurred
        // copy becomes the backdrop that the mask is cut from.
        this.blurredBitmap = NativeBlur.blur(ScaleBitmap(BitmapFactory.decodeFile(this.photoPath), this.maskBitmap.getWidth(), this.maskBitmap.getHeight()), this.blurRadius);
        Canvas mCanvas = new Canvas(this.result);
        Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // the mask shape is cut out of the blurred photo
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        // The blurred photo is drawn first with no paint, so that the DST_OUT pass that follows
        // can remove pixels from it.
        mCanvas.drawBitmap(this.blurredBitmap, 0.0f, 0.0f, null);
        mCanvas.drawBitmap(this.maskBitmap, 0.0f, 0.0f, mPaint);
        mPaint.setXfermode(null);
        this.mask_imageview.setImageBitmap(this.result);
        v.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        try {
            // maskBitmap and blurredBitmap are recycled only after result is drawn and handed to
            // the ImageView, since result holds its own pixels.
            this.maskBitmap.recycle();
            this.maskBitmap = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.blurredBitmap.recycle();
            this.blurredBitmap = null;
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Dispatches on the id of the tapped filter button; every case first calls
     * prepareFilterSource, so each filter starts from the unfiltered ori.
     */
    public void applyFilter(View v) {
        FilterChain filterChain;
        try {
            int filtId = v.getId();
            switch (filtId) {
                case R.id.Filter0:
                    // Filter0 only restores the unfiltered photo and leaves copyImage and
                    // filteredImage as they were.
                    prepareFilterSource();
                    return;

                case R.id.Filter1:
                    prepareFilterSource();
                    filterChain = new FilterChain();
                    SaturationFilter saturationFilter = new SaturationFilter(2.0f);
                    filterChain.addFilter(saturationFilter);
                    // The chain reads filterImage, and its output is stored in both copyImage and
                    // filteredImage and then shown in the foreground view.
                    Bitmap bmOut = filterChain.processFilter(filterImage);
                    this.copyImage = bmOut;
                    this.filteredImage = bmOut;
                    this.movingImageView.setImageBitmap(bmOut);
                    return;

                case R.id.Filter2:
                    prepareFilterSource();

                    filterChain = new FilterChain();
                    // The ColorOverlayFilter cases differ only in their four arguments; the last
                    // three differ from case to case while most cases pass 100 as the first.
                    ColorOverlayFilter filterYR = new ColorOverlayFilter(80, 0.6f, 0.4f, 0.5f);
                    filterChain.addFilter(filterYR);
                    bmOut = filterChain.processFilter(filterImage);
                    this.copyImage = bmOut;
                    this.filteredImage = bmOut;
                    this.movingImageView.setImageBitmap(bmOut);
                    return;

                case R.id.Filter3:
                    prepareFilterSource();
                    filterChain = new FilterChain();
                    ColorOverlayFilter filterBlue = new ColorOverlayFilter(100, 0.2f, 0.2f, 0.0f);
                    filterChain.addFilter(filterBlue);
                    bmOut = filterChain.processFilter(filterImage);
                    this.copyImage = bmOut;
                    this.filteredImage = bmOut;
                    this.movingImageView.setImageBitmap(bmOut);
                    return;

                case R.id.Filter4:
                    prepareFilterSource();
                    filterChain = new FilterChain();
                    ContrastFilter contrastFilter = new ContrastFilter(1.2f);
                    filterChain.addFilter(contrastFilter);
                    bmOut = filterChain.processFilter(filterImage);
                    this.copyImage = bmOut;
                    this.filteredImage = bmOut;
                    this.movingImageView.setImageBitmap(bmOut);
                    return;

                case R.id.Filter5:
                    prepareFilterSource();
                    filterChain = new FilterChain();
                    BrightnessFilter brightnessFilter = new BrightnessFilter(30);
                    filterChain.addFilter(brightnessFilter);
                    bmOut = filterChain.processFilter(filterImage);
                    this.copyImage = bmOut;
                    this.filteredImage = bmOut;
                    this.movingImageView.setImageBitmap(bmOut);
                    return;

                case R.id.Filter6:
                    prepareFilterSource();
                    filterChain = new FilterChain();
                    ColorOverlayFilter filterOT = new ColorOverlayFilter(100, 0.0f, 0.4f, 1.0f);
                    filterChain.addFilter(filterOT);
                    bmOut = filterChain.processFilter(filterImage);
                    this.copyImage = bmOut;
                    this.filteredImage = bmOut;
                    this.movingImageView.setImageBitmap(bmOut);
                    return;

                case R.id.Filter7:
                    prepareFilterSource();
                    filterChain = new FilterChain();
                    ColorOverlayFilter filterGr = new ColorOverlayFilter(100, 0.5f, 0.5f, 0.5f);
                    filterChain.addFilter(filterGr);
                    bmOut = filterChain.processFilter(filterImage);
                    this.copyImage = bmOut;
                    this.filteredImage = bmOut;
                    this.movingImageView.setImageBitmap(bmOut);
                    return;

                case R.id.Filter8:
                    prepareFilterSource();
                    filterChain = new FilterChain();
                    ColorOverlayFilter filterBC = new ColorOverlayFilter(100, 0.1f, 1.0f, 0.8f);
                    filterChain.addFilter(filterBC);
                    bmOut = filterChain.processFilter(filterImage);
                    this.copyImage = bmOut;
                    this.filteredImage = bmOut;
                    this.movingImageView.setImageBitmap(bmOut);
                    return;

                case R.id.Filter9:
                    prepareFilterSource();

                    filterChain = new FilterChain();
                    ColorOverlayFilter filterYG = new ColorOverlayFilter(100, 0.3f, 0.5f, 0.0f);
                    filterChain.addFilter(filterYG);
                    bmOut = filterChain.processFilter(filterImage);
                    this.copyImage = bmOut;
                    this.filteredImage = bmOut;
                    this.movingImageView.setImageBitmap(bmOut);
                    return;

                case R.id.Filter10:
                    prepareFilterSource();

                    filterChain = new FilterChain();
                    ColorOverlayFilter filterP = new ColorOverlayFilter(100, 0.8f, 0.0f, 0.5f);
                    filterChain.addFilter(filterP);
                    bmOut = filterChain.processFilter(filterImage);
                    this.copyImage = bmOut;
                    this.filteredImage = bmOut;
                    this.movingImageView.setImageBitmap(bmOut);
                    return;

                case R.id.Filter11:
                    prepareFilterSource();

                    filterChain = new FilterChain();
                    ColorOverlayFilter filterO = new ColorOverlayFilter(100, 1.0f, 0.5f, 0.0f);
                    filterChain.addFilter(filterO);
                    bmOut = filterChain.processFilter(filterImage);
                    this.copyImage = bmOut;
                    this.filteredImage = bmOut;
                    this.movingImageView.setImageBitmap(bmOut);
                    return;

                case R.id.Filter12:
                    prepareFilterSource();

                    filterChain = new FilterChain();
                    ColorOverlayFilter filterB = new ColorOverlayFilter(100, 0.0f, 0.0f, 1.0f);
                    filterChain.addFilter(filterB);
                    bmOut = filterChain.processFilter(filterImage);
                    this.copyImage = bmOut;
                    this.filteredImage = bmOut;
                    this.movingImageView.setImageBitmap(bmOut);
                    return;

                case R.id.Filter13:
                    prepareFilterSource();

                    filterChain = new FilterChain();
                    ColorOverlayFilter filter = new ColorOverlayFilter(100, 1.0f, 0.5f, 0.0f);
                    filterChain.addFilter(filter);
                    bmOut = filterChain.processFilter(filterImage);
                    this.copyImage = bmOut;
                    this.filteredImage = bmOut;
                    this.movingImageView.setImageBitmap(bmOut);
                    return;

                case R.id.Filter14:
                    prepareFilterSource();

                    filterChain = new FilterChain();
                    ColorOverlayFilter FilterP = new ColorOverlayFilter(100, 0.3f, 0.0f, 0.8f);
                    filterChain.addFilter(FilterP);
                    bmOut = filterChain.processFilter(filterImage);
                    this.copyImage = bmOut;
                    this.filteredImage = bmOut;
                    this.movingImageView.setImageBitmap(bmOut);
                    return;

                case R.id.Filter15:
                    prepareFilterSource();

                    filterChain = new FilterChain();
                    VignetteFilter vignette = new VignetteFilter(getApplicationContext(), 500);
                    filterChain.addFilter(vignette);
                    bmOut = filterChain.processFilter(filterImage);
                    this.copyImage = bmOut;
                    this.filteredImage = bmOut;
                    this.movingImageView.setImageBitmap(bmOut);
                    return;

                case R.id.Filter16:
                    prepareFilterSource();

                    filterChain = new FilterChain();
                    CurvePoint[] points1 = new CurvePoint[]{new CurvePoint(0.0f, 0.0f), new CurvePoint(100.0f, 159.0f), new CurvePoint(255.0f, 255.0f)};
                    // Only the first curve argument is given; the other three are passed as null.
                    CurvesFilter curvesFilter = new CurvesFilter(points1, null, null, null);
                    filterChain.addFilter(curvesFilter);
                    bmOut = filterChain.processFilter(filterImage);
                    this.copyImage = bmOut;
                    this.filteredImage = bmOut;
                    this.movingImageView.setImageBitmap(bmOut);
                    return;

                case R.id.Filter17:
                    prepareFilterSource();

                    filterChain = new FilterChain();
                    ColorOverlayFilter filtRD = new ColorOverlayFilter(100, 0.8f, 0.0f, 0.0f);
                    filterChain.addFilter(filtRD);
                    bmOut = filterChain.processFilter(filterImage);
                    this.copyImage = bmOut;
                    this.filteredImage = bmOut;
                    this.movingImageView.setImageBitmap(bmOut);
                    return;

                case R.id.Filter18:
                    prepareFilterSource();

                    filterChain = new FilterChain();
                    ColorOverlayFilter filtGR = new ColorOverlayFilter(100, 0.0f, 0.6f, 0.0f);
                    filterChain.addFilter(filtGR);
                    bmOut = filterChain.processFilter(filterImage);
                    this.copyImage = bmOut;
                    this.filteredImage = bmOut;
                    this.movingImageView.setImageBitmap(bmOut);
                    return;

                case R.id.Filter19:
                    prepareFilterSource();

                    filterChain = new FilterChain();
                    // Same three-point shape as Filter16, but with the middle point raised from
                    // 159 to 200.
                    CurvePoint[] points = new CurvePoint[]{new CurvePoint(0.0f, 0.0f), new CurvePoint(100.0f, 200.0f), new CurvePoint(255.0f, 255.0f)};
                    CurvesFilter steeperCurvesFilter = new CurvesFilter(points, null, null, null);
                    filterChain.addFilter(steeperCurvesFilter);
                    bmOut = filterChain.processFilter(filterImage);
                    this.copyImage = bmOut;
                    this.filteredImage = bmOut;
                    this.movingImageView.setImageBitmap(bmOut);
                    return;

                case R.id.Filter20:
                    prepareFilterSource();

                    filterChain = new FilterChain();
                    // Same filter as Filter1 but with a factor of 4.3 instead of 2.0.
                    SaturationFilter saturationFilter1 = new SaturationFilter(4.3f);
                    filterChain.addFilter(saturationFilter1);
                    bmOut = filterChain.processFilter(filterImage);
                    this.copyImage = bmOut;
                    this.filteredImage = bmOut;
                    this.movingImageView.setImageBitmap(bmOut);
                    return;

                // Ids with no case leave the images untouched.
                default:
                    return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent imageIntent) {
        super.onActivityResult(requestCode, resultCode, imageIntent);
        try {
            Cursor cursor;
            int columnIndex;

            // 99 matches the request code used in openImagePicker.
            if (requestCode == 99 && resultCode == RESULT_OK && null != imageIntent) {
                Uri selectedImage = imageIntent.getData();
                String[] filePathColumn = new String[]{"_data"};
                // The path is read from the "_data" column of the returned content URI; if the
                // query returns null the next line throws and the outer catch says the photo could
                // not be loaded.
                cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                cursor.moveToFirst();
                columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                // photoPath is stored before the branches below because mask reads it again to
                // build the backdrop.
                this.photoPath = cursor.getString(columnIndex);
                this.bitmapPick = BitmapFactory.decodeFile(this.photoPath);
                cursor.close();
                // The branches are tried in order: moving replaces only the foreground, bg
                // replaces only the backdrop, and otherwise, as for the first pick started in
                // onCreate, both are built from the photo.
                if (this.moving) {
                    this.ori = BitmapFactory.decodeFile(this.photoPath);
                    this.movingImageView.setImageBitmap(this.ori);
                    // cur holds a separate decode of the same file from ori.
                    this.cur = BitmapFactory.decodeFile(this.photoPath);
                    this.moving = false;
                } else if (this.bg) {
                    Bitmap bit = BitmapFactory.decodeFile(this.photoPath);
                    // The raw photo is shown at once, then replaced by the cut-out backdrop when
                    // mask finishes.
                    this.mask_imageview.setImageBitmap(bit);
                    // selectedIndex must be within 0..9 because maskIds and frame each hold ten
                    // entries.
                    mask(this.mask_imageview, this.maskIds[AdManager.selectedIndex], this.frame[AdManager.selectedIndex]);
                    this.bg = false;
                } else {
                    // ori must be set here so that later filters have a source; the same file is
                    // decoded again for copyImage.
                    this.ori = BitmapFactory.decodeFile(this.photoPath);
                    mask(this.mask_imageview, this.maskIds[AdManager.selectedIndex], this.frame[AdManager.selectedIndex]);
                    this.copyImage = BitmapFactory.decodeFile(this.photoPath);
                    this.movingImageView.setImageBitmap(this.copyImage);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Could not load the photo", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The picker is launched partway through setup, but its result only arrives after onCreate
        // returns, so the views found after that call are ready by the time onActivityResult uses
        // them.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pip_love);
        // Banner and interstitial ads are requested with ad unit ids held in AdManager.
        AdManager.loadAdMobBanner(this, findViewById(R.id.adView), AdManager.adUnitId1);
        AdManager.loadAdMobInterstitial(this, AdManager.adUnitId9);

        this.filterView = findViewById(R.id.pipfilter);
        this.scrollView = findViewById(R.id.FilterEffectView);
        // The filter strip is only made visible here; nothing in this activity hides it again.
        this.filterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PIP3deffectActivity.this.scrollView.setVisibility(View.VISIBLE);
            }
        });

        this.backView = findViewById(R.id.back);
        this.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls Activity's own back handling directly, which matches onBackPressed because
                // that override only calls super.
                PIP3deffectActivity.super.onBackPressed();
            }
        });


        this.pipimgView = findViewById(R.id.pipimg);
        this.pipbgView = findViewById(R.id.pipbg);
        // The backdrop button is hidden from the start, so its listener below is not reachable
        // through a tap while it stays GONE.
        this.pipbgView.setVisibility(View.GONE);

        this.saveImg = findViewById(R.id.save);
        this.saveImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                PIP3deffectActivity.this.saveImage();
                // The interstitial is shown only if it has finished loading; saveImage has already
                // started MyCreationActivity by then.
                if (AdManager.interstitialHelper.isLoaded()) {
                    AdManager.interstitialHelper.show();
                }
            }
        });

        this.mask_imageview = findViewById(R.id.imageview_id);

        this.imageAdapter = new ImageAdapter(this);

        this.gallery = findViewById(R.id.gallery);
        this.gallery.setAdapter(this.imageAdapter);

        // The first pick goes to the default branch of onActivityResult because moving and bg both
        // start false.
        openImagePicker();

        this.movingImageView = findViewById(R.id.iv_mov);
        this.frameImageView = findViewById(R.id.mFrameIv);
        this.rLayout = findViewById(R.id.rl);
        this.global = (Global) getApplication();

        try {
            // Touch handling of the foreground image is given to MultiTouchListener; if creating
            // or attaching it throws, the exception is printed and setup continues without it.
            this.movingImageView.setOnTouchListener(new MultiTouchListener());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Selection only records the position, while a click also rebuilds the frame and backdrop
        // through mask.
        this.gallery.setOnItemSelectedListener(new ItemSelectedListener());
        this.gallery.setOnItemClickListener(new ItemClickListener());
        this.pipimgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next picker result will replace only the foreground image and reset this
                // flag.
                PIP3deffectActivity.this.moving = true;
                PIP3deffectActivity.this.bitmapPick = null;
                PIP3deffectActivity.this.openImagePicker();
            }
        });
        this.pipbgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This only sets the flag and does not open the picker, so the backdrop is
                // replaced on the next pick that arrives while bg is still set.
                PIP3deffectActivity.this.bg = true;
                PIP3deffectActivity.this.bitmapPick = null;
            }
        });
    }

    class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
        ItemSelectedListener() {
        }

        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1, int pos, long arg3) {
            // Records the highlighted position in the activity's pos field; the parameter shadows
            // that field, so the outer reference is needed.
            PIP3deffectActivity.this.pos = pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }
    }

    class ItemClickListener implements AdapterView.OnItemClickListener {
        ItemClickListener() {
        }

        @Override
        public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {
            // A tap shows the chosen frame and, once a photo is picked, rebuilds the masked backdrop.
            PIP3deffectActivity.this.mask(PIP3deffectActivity.this.mask_imageview, PIP3deffectActivity.this.maskIds[pos], PIP3deffectActivity.this.frame[pos]);
            PIP3deffectActivity.this.pos = pos;
        }
    }
}
