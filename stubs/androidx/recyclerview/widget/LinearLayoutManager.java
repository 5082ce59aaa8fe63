// Stand-in for AndroidX LinearLayoutManager (not served here): rows stacked one per line.
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    /** Only the vertical orientation the app asks for is laid out. */
    public LinearLayoutManager(int orientation) {
    }
}
