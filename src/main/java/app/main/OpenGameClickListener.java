package app.main;

import android.content.Intent;
import android.view.View;

import com.veltano.allinonemathtablesgame.ChoiceGameActivity;

public final class OpenGameClickListener implements View.OnClickListener {
    public final PracticeAdapter adapter;
    public final int level;

    public OpenGameClickListener(PracticeAdapter adapter, int level) {
        this.adapter = adapter;
        this.level = level;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, ChoiceGameActivity.class);
        // tableNumber is 1-based: the row at position 0 stores 1. It is set before
        // ChoiceGameActivity is started.
        GameConstants.tableNumber = level + 1;
        adapter.context.startActivity(intent);
    }
}
