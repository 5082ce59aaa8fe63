package listener;

import android.os.SystemClock;
import android.view.View;

/** Click listener that drops a tap coming within the interval of the last handled one. */
public abstract class DebouncedClickListener implements View.OnClickListener {
    private final long interval;
    // 0 until the first tap is handled.
    private long lastClickTime;

    public DebouncedClickListener(long interval) {
        this.interval = interval;
    }

    public abstract void onDebouncedClick(View view);

    @Override
    public final void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < interval) {
            return;
        }
        lastClickTime = now;
        onDebouncedClick(view);
    }
}
