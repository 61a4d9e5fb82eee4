/*
 * Shows one practice level per row, with a medal image and a numbered button. The row layout is
 * chosen by the operator stored in GameConstants. getView inflates the operator's layout, caches
 * its views in a PracticeViewHolder and sizes the row to a tenth of the screen height. It also
 * attaches an OpenGameClickListener that starts the game for that row. imageIds is read by row
 * position, so it needs at least as many entries as items.
 */
package app.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.veltano.allinonemathtablesgame.R;

public class PracticeAdapter extends ArrayAdapter<String> {
    public final Context context;
    public final int[] imageIds;
    public final int screenHeight;

    public PracticeAdapter(Context context, String[] items, int[] imageIds) {
        super(context, 0, items);
        this.context = context;
        this.imageIds = imageIds;
        // Screen height is read once from the display; the cast means the context must be an
        // Activity.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenHeight = displayMetrics.heightPixels;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PracticeViewHolder holder;
        if (convertView == null) {
            holder = new PracticeViewHolder();

            // Each operator has its own layout and view ids, and the holder hides that difference
            // from the binding code below. The operator must be one of these four characters, or
            // convertView is still null at setTag.
            switch (GameConstants.operator) {
                case '+':
                    convertView = LayoutInflater.from(context).inflate(R.layout.list_item_add, null);
                    holder.imageView = convertView.findViewById(R.id.practice_list_itemImageView_add);
                    holder.button = convertView.findViewById(R.id.practice_list_itemButton_add);
                    holder.container = convertView.findViewById(R.id.practice_list_item_container_add);
                    break;
                case '-':
                    convertView = LayoutInflater.from(context).inflate(R.layout.list_item_subtract, null);
                    holder.imageView = convertView.findViewById(R.id.practice_list_itemImageView_subtract);
                    holder.button = convertView.findViewById(R.id.practice_list_itemButton_subtract);
                    holder.container = convertView.findViewById(R.id.practice_list_item_container_subtract);
                    break;
                case '*':
                    convertView = LayoutInflater.from(context).inflate(R.layout.list_item_multiply, null);
                    holder.imageView = convertView.findViewById(R.id.practice_list_itemImageView_multiply);
                    holder.button = convertView.findViewById(R.id.practice_list_itemButton_multiply);
                    holder.container = convertView.findViewById(R.id.practice_list_item_container_multiply);
                    break;
                case '/':
                    convertView = LayoutInflater.from(context).inflate(R.layout.list_item_divide, null);
                    holder.imageView = convertView.findViewById(R.id.practice_list_itemImageView_divide);
                    holder.button = convertView.findViewById(R.id.practice_list_itemButton_divide);
                    holder.container = convertView.findViewById(R.id.practice_list_item_container_divide);
                    break;
            }
            convertView.setTag(holder);
            // A row is screenHeight / 10 - 3 pixels tall, so about ten rows fill a screen; on a
            // 1920-pixel display that is 189. It is set only on inflate, because reused rows keep
            // their params.
            holder.container.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenHeight / 10 - 3));
        } else {
            // A reused row carries its holder as its tag, so findViewById runs only once per
            // inflated row.
            holder = (PracticeViewHolder) convertView.getTag();
        }

        // Ids 1 to 4 pick a medal; any other value, such as 0, shows the empty medal.
        holder.imageView.setImageResource(getImageResource(imageIds[position]));
        // Shows the level 1-based, the same value OpenGameClickListener stores in tableNumber.
        holder.button.setText(String.valueOf(position + 1));
        // A new listener is attached on every bind because reused rows move to other positions.
        holder.container.setOnClickListener(new OpenGameClickListener(this, position));
        return convertView;
    }

    public static class PracticeViewHolder {
        public ImageView imageView;
        public Button button;
        public LinearLayout container;
    }

    /**
     * Maps image ids 1..4 to drawables; every other value gets the default.
     */
    public static int getImageResource(int id) {
        switch (id) {
            case 1:
                return R.drawable.medal_bronze;
            case 2:
                return R.drawable.medal_silver;
            case 3:
                return R.drawable.medal_gold;
            case 4:
                return R.drawable.medal_diamond;
            default:
                return R.drawable.medal_none;
        }
    }
}
