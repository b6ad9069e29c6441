/*
 * Feeds a list of TextRecord items to list rows. Each row shows getValue1 as a one-line scrolling
 * name and loads getValue3 and getValue4 through ImageLoader into an icon and an install image.
 * Rows are recycled, with a ViewHolder kept in each row's tag.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import today.pip3dphotocollage.R;

public class AppListAdapter extends BaseAdapter {
    Context context;
    ArrayList<TextRecord> items;
    LayoutInflater inflater;

    public AppListAdapter(Context context, ArrayList<TextRecord> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    private class ViewHolder {
        TextView name;
        ImageView icon, installIcon;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the record; code that needs the record must read items
        // at that index.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            // A new row gets a fresh holder in its tag, so a recycled row can hand it back through
            // getTag below.
            view = inflater.inflate(R.layout.splash_adview_listitem1, null);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // The views are looked up again on each bind, recycled rows included, so the holder is
        // refilled before every use.
        holder.icon = view.findViewById(R.id.appicon);
        holder.installIcon = view.findViewById(R.id.install);
        holder.name = view.findViewById(R.id.appname);
        holder.name.setText(items.get(i).getValue1());

        // The marquee only scrolls while the view is selected, and a repeat limit of -1 keeps it
        // looping without end.
        holder.name.setSelected(true);
        holder.name.setSingleLine(true);
        holder.name.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        holder.name.setHorizontallyScrolling(true);
        holder.name.setLines(1);
        holder.name.setMarqueeRepeatLimit(-1);
        ImageLoader.with(context).load(items.get(i).getValue3()).into(holder.icon);
        ImageLoader.with(context).load(items.get(i).getValue4()).into(holder.installIcon);
        return view;
    }
}
