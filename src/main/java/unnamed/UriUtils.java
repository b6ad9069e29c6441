package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Finds the file behind a content or file Uri.
 */
public class UriUtils {

    /**
     * The file path of the Uri: its path for a file Uri, else the _data column its provider
     * answers with; null when the provider has none.
     */
    public static String resolve(Context context, Uri uri) {
        // A file Uri needs no provider, because its path already is the file path.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            // A null cursor, as from an authority nothing answers, or an empty result gives null
            // rather than an exception.
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
