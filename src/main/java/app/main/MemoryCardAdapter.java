/*
 * Backs a grid of memory cards. It holds each card's face text and matching key, tracks up to two
 * selected positions and which cards are resolved, and binds a fresh MemoryCardClickListener to
 * every card view. That listener reads and writes the adapter's selected, revealed and remaining
 * fields directly, and calls flipCard to animate a card turning over.
 */
package app.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ArrayAdapter;
import android.widget.Button;

public class MemoryCardAdapter extends ArrayAdapter<String> {
    final static int NONE = -1;
    public final int total;
    /**
     * Two slots, each holding a card position or NONE; the click listener refuses a third
     * selection while both are filled.
     */
    public final int selected[]; // position of selected cards
    public final boolean revealed[]; // if card revealed (resolved)
    /**
     * Cards match when their entries in answers are equal; items holds the text shown on each
     * face, index for index.
     */
    public final String[] items;
    public final String[] answers;
    public final int layoutId;
    public final int screenHeight;
    public final Context context;
    public int remaining; // count of remaining unresolved cards

    public MemoryCardAdapter(Context context, int resource,
                             String[] objects,
                             String[] answers) {
        super(context, resource, objects);
        this.context = context;
        layoutId = resource;
        this.items = objects;
        this.answers = answers;
        revealed = new boolean[objects.length];
        selected = new int[2];
        // remaining starts at the card count and the click listener lowers it by 2 for each
        // matched pair; reaching 0 triggers the congratulations dialog.
        remaining = total = objects.length;
        selected[1] = selected[0] = NONE;

        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        screenHeight = displaymetrics.heightPixels;
    }

    /**
     * Collapses the card horizontally, swaps its text only when that animation ends with the card
     * edge-on, then expands it, so the new face never shows partway through the turn.
     */
    public final void flipCard(final Button button, final String text) {
        ObjectAnimator collapse = ObjectAnimator.ofFloat(button, "scaleX", 1f, 0f);
        final ObjectAnimator expand = ObjectAnimator.ofFloat(button, "scaleX", 0f, 1f);
        collapse.setInterpolator(new DecelerateInterpolator());
        expand.setInterpolator(new AccelerateDecelerateInterpolator());
        collapse.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                button.setText(text); // change the text while the card is collapsed
                expand.start();
            }
        });
        collapse.start();
    }

    public final int countSelected() {
        int cnt = 0;
        for (final int p : selected) if (p != NONE) ++cnt;
        return cnt;
    }

    public final boolean isSelected(int position) {
        for (final int p : selected) if (p == position) return true;
        return false;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(layoutId, null);
            holder.button = (Button) view;
            // Card height is four screen heights shared across all cards, e.g. 1920 * 4 / 12 = 640
            // px with integer division; it is set only when a view is first inflated.
            holder.button.setHeight(screenHeight * 4 / total);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        if (revealed[position]) {
            holder.button.setAlpha(0.6f);
        }

        // A new listener is bound on every call, so a recycled view acts for the position it now
        // shows.
        holder.button.setOnClickListener(new MemoryCardClickListener(this, position, holder));
        return view;
    }

    public static class ViewHolder {
        public Button button;
    }
}
