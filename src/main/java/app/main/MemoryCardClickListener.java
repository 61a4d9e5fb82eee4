package app.main;

import android.app.AlertDialog;
import android.view.View;

import com.veltano.allinonemathtablesgame.R;

public final class MemoryCardClickListener implements View.OnClickListener {

    public final MemoryCardAdapter adapter;
    public final int position;
    public final MemoryCardAdapter.ViewHolder holder;

    public MemoryCardClickListener(MemoryCardAdapter adapter, int position, MemoryCardAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    /**
     * At most two cards are open at once; a matched pair is marked revealed and can no longer be
     * clicked.
     */
    @Override
    public void onClick(View v) {
        // This card is already revealed (resolved)
        if (adapter.revealed[position]) return;

        // Selected two cards and clicked on an unselected card
        if (!adapter.isSelected(position) && adapter.countSelected() >= 2) return;

        // Unselect a card if it is selected
        if (adapter.isSelected(position)) {
            // Clicking an open card flips it face down with empty text and frees its selection
            // slot.
            adapter.flipCard(holder.button, "");
            for (int i = 0; i < adapter.selected.length; i++) {
                if (adapter.selected[i] == position)
                    adapter.selected[i] = MemoryCardAdapter.NONE;
            }
            return;
        }

        // Clicked on an unselected card, and selected <2 cards

        // Save position of the selected card
        for (int i = 0; i < adapter.selected.length; i++) {
            // Takes the first free slot, so selected[0] is always filled before selected[1].
            if (adapter.selected[i] == MemoryCardAdapter.NONE) {
                adapter.selected[i] = position;
                break;
            }
        }
        // Reveal the card you clicked on
        adapter.flipCard(holder.button, adapter.items[position]);

        // Selected the second card
        if (adapter.countSelected() == 2) {
            // The cards are NOT matching
            if (!adapter.answers[adapter.selected[0]].equals(adapter.answers[adapter.selected[1]]))
                return;

            // The cards ARE matching
            adapter.revealed[adapter.selected[0]] = true;
            // Both matched cards stay face up and are marked revealed; a mismatched pair stays
            // open until one card is clicked again.
            adapter.revealed[adapter.selected[1]] = true;

            // Unselect first and second cards
            adapter.selected[1] = MemoryCardAdapter.NONE;
            // Clearing the slots lets the next pair be picked.
            adapter.selected[0] = MemoryCardAdapter.NONE;

            // Sync GridView with our adapter
            adapter.notifyDataSetChanged();

            // Was this the last pair?
            if ((adapter.remaining -= 2) != 0) return;

            // Congratulations! You have found all pairs
            AlertDialog alertDialog = new AlertDialog.Builder(adapter.context).create();
            // Shown only when remaining reaches exactly 0; for example, 12 cards give six matches
            // of 2 each.
            alertDialog.setCancelable(true);
            alertDialog.setTitle(R.string.dialog_congratulations_title);
            alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "Ok", DismissClickListener.instance);
            alertDialog.show();
        }
    }
}
