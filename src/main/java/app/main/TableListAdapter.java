/*
 * Lists strings one per row in a given item layout, whose text view must have the id
 * item_show_table_text_view. Each row's height comes from the screen height read once in the
 * constructor. Rows are inflated only when none is passed in for reuse, and they are rebound
 * through a cached TableViewHolder by changing their text.
 */
package app.main;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.veltano.allinonemathtablesgame.R;

public class TableListAdapter extends ArrayAdapter<String> {

    public Context context;
    public final String[] items;
    public final int itemLayoutId;
    public final int screenHeight;

    public TableListAdapter(Context context, int itemLayoutId, String[] items) {
        super(context, itemLayoutId, items);
        this.context = context;
        this.items = items;
        this.itemLayoutId = itemLayoutId;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenHeight = displayMetrics.heightPixels;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TableViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(itemLayoutId, null);
            holder = new TableViewHolder();
            holder.textView = convertView.findViewById(R.id.item_show_table_text_view);
            // The height is 7 * screenHeight / 80 - 2, about 8.75% of the screen; for 1920 pixels
            // that is 13440 / 80 - 2 = 166. Multiplying before dividing keeps integer truncation
            // to under one pixel.
            holder.textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 7 * screenHeight / 80 - 2));
            convertView.setTag(holder);
        } else {
            // A reused row already has its sized text view cached in the tag, so only the text
            // changes below.
            holder = (TableViewHolder) convertView.getTag();
        }
        holder.textView.setText(items[position]);
        return convertView;
    }

    public static class TableViewHolder {
        public TextView textView;
    }
}
