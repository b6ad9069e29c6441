/*
 * Shows the image at AdManager.cachePath together with its path, and lets the user delete it after
 * a confirmation dialog. Confirming removes the file, removes its media-store row through
 * deleteFromMediaStore, and opens the creations screen. Leaving the screen clears
 * AdManager.collageBitmap in onDestroy.
 */
package today.pip3dphotocollage;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;

import unnamed.AdManager;
import unnamed.ImageLoader;

public class ShareActivity extends Activity {
	
	ImageView photoView;
	private ImageView deleteButton;
	private Bitmap photoBitmap;
	TextView pathText;
	
	/**
	 * Deletes the media-store row whose _data column equals the file's path. It tries the
	 * canonical path first, falling back to the absolute path when resolution fails. It retries
	 * with the absolute path only when nothing matched and the two paths differ, as when a
	 * symbolic link lies on the path.
	 */
	public void deleteFromMediaStore(ContentResolver cr, File file) {
		String filePath;
		try {
			filePath = file.getCanonicalPath();
		} catch (IOException e) {
			filePath = file.getAbsolutePath();
		}
		Uri uri = MediaStore.Files.getContentUri("external");

		int res = cr.delete(uri, "_data=?", new String[] { filePath });
		if (res == 0) {
			String absolutePath = file.getAbsolutePath();
			if (!absolutePath.equals(filePath)) {
				cr.delete(uri, "_data=?", new String[] { absolutePath });
			}
		}
	}
	
	@Override
	public void onBackPressed(){
		finish();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.share_activity);
		photoView = findViewById(R.id.imgphoto);
		ImageLoader.with(this).load(AdManager.cachePath).into(photoView);
		pathText = findViewById(R.id.text_path);
		deleteButton = findViewById(R.id.deleteimg);
		// Decoded again in full, on top of the ImageLoader call above, so the path is read twice.
		photoBitmap = BitmapFactory.decodeFile(AdManager.cachePath);
		photoView.setImageBitmap(photoBitmap);
		pathText.setText(AdManager.cachePath);
		
		deleteButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final Dialog dialog = new Dialog(ShareActivity.this,
						android.R.style.Theme_Translucent);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.delete_confirmation);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				dialog.setCanceledOnTouchOutside(true);
				TextView yesTv=dialog.findViewById(R.id.delete_yes);
				yesTv.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						boolean isDeleted=false;
						File file = new File(AdManager.cachePath);
						if (file.exists()) {
							 isDeleted = file.delete();
						}
						 isDeleted = file.delete();
						// The media-store row is removed whether or not the file delete succeeded.
						deleteFromMediaStore(getContentResolver(), new File(AdManager.cachePath));

						dialog.dismiss();
						Intent mIntent = new Intent(getApplicationContext(),
					            MyCreationActivity.class);
						// The creations screen is started without finishing this one, so this
						// screen stays below it.
						startActivity(mIntent);
					}
				});
				TextView deleteNoTv=dialog.findViewById(R.id.delete_no);
				deleteNoTv.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						dialog.dismiss();
					}
				});
				
				dialog.show();		
			}
		});
	}

	@Override
	protected void onDestroy() {
		AdManager.collageBitmap = null;
		super.onDestroy();
	}
}
