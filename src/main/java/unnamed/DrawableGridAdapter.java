/*
 * Backs a GridView with an array of drawable resource ids, one ImageView cell per id. A cell's
 * position is its index into the array, which lets callers map a tap back to the chosen entry.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Grid cells that show one drawable each, in the order of the given ids.
 */
public class DrawableGridAdapter extends BaseAdapter {
    private final Context context;
    private final int[] drawableIds;

    public DrawableGridAdapter(Context context, int[] drawableIds) {
        this.context = context;
        this.drawableIds = drawableIds;
    }

    @Override
    public int getCount() {
        return drawableIds.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed resource id, not a Drawable.
        return drawableIds[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Cells are recycled, so bounds, padding and image are set again on each call, and no
        // earlier image stays.
        ImageView cell = convertView != null ? (ImageView) convertView : new ImageView(context);
        cell.setAdjustViewBounds(true);
        cell.setPadding(4, 4, 4, 4);
        cell.setImageResource(drawableIds[position]);
        return cell;
    }
}
