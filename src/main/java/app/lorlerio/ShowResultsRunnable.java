/*
 * Puts a finished load on screen on the main thread. If the fragment still has its activity, a
 * non-empty statuses list gets a new adapter and a visible grid, and the loader is hidden. The
 * empty layout then shows exactly when the list is null or empty.
 */
package app.lorlerio;

import android.view.View;

import app.status.RecentAdapter;

public final class ShowResultsRunnable implements Runnable {
    private final RecentFragment.LoadStatusesTask loadTask;

    public ShowResultsRunnable(RecentFragment.LoadStatusesTask loadTask) {
        this.loadTask = loadTask;
    }

    @Override
    public void run() {
        final RecentFragment fragment = loadTask.getFragment();
        if(fragment.getActivity()!= null){
            if(fragment.statuses != null && fragment.statuses.size() != 0){
                fragment.adapter = new RecentAdapter(fragment, fragment.statuses, fragment);
                fragment.gridView.setAdapter(fragment.adapter);
                fragment.gridView.setVisibility(View.VISIBLE);

            }
            fragment.loaderLayout.setVisibility(View.GONE);

        }
        // Sits outside the activity check, so the empty layout is set even after the fragment has
        // lost its activity.
        if(fragment.statuses == null || fragment.statuses.size() == 0){
            fragment.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.emptyLayout.setVisibility(View.GONE);
        }
    }
}
