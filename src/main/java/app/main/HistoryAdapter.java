/*
 * Fills a history list from three parallel arrays read at the same position: the equation, the
 * right answer and the chosen answer go into the row's three text fields. The row's background
 * then depends on whether the two answers are equal as strings.
 */
package app.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.veltano.allinonemathtablesgame.R;

/**
 * One row per equation of the finished round, with the right answer and the chosen one; a right
 * choice shows on green, a wrong one on red.
 */
public class HistoryAdapter extends ArrayAdapter<String> {
    public final Context context;
    public final int itemLayoutId;
    /**
     * The three arrays are read at the same index. Only equations goes to the superclass, and it
     * sets the row count, so answers and selectedAnswers need at least as many entries.
     */
    public final String[] equations;
    public final String[] answers;
    public final String[] selectedAnswers;

    public HistoryAdapter(Context context, int itemLayoutId, String[] equations, String[] answers, String[] selectedAnswers) {
        super(context, itemLayoutId, equations);
        this.context = context;
        this.itemLayoutId = itemLayoutId;
        this.equations = equations;
        this.answers = answers;
        this.selectedAnswers = selectedAnswers;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, and only a null one is inflated. All three texts and
        // the background are set again below either way, so nothing from the row's earlier
        // position remains.
        if (convertView == null) {
            // attachToRoot is false because the list view attaches the returned row itself.
            convertView = LayoutInflater.from(context).inflate(itemLayoutId, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.item_history_equation)).setText(equations[position]);
        ((TextView) convertView.findViewById(R.id.item_history_right_answer)).setText(answers[position]);
        ((TextView) convertView.findViewById(R.id.item_history_selected_answer)).setText(selectedAnswers[position]);
        // The comparison is plain string equality, so "12" and "12.0" count as different, and a
        // null chosen answer counts as wrong.
        boolean right = answers[position].equals(selectedAnswers[position]);
        convertView.setBackgroundResource(right ? R.color.lightGreen2 : R.color.lightRed2);
        return convertView;
    }
}
