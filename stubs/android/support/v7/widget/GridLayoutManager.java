/*
 * Stand-in for the support library's GridLayoutManager, which no registry here serves: it holds
 * the column count that RecyclerView lays its cells out in.
 */
package android.support.v7.widget;

import android.content.Context;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        this.spanCount = spanCount;
    }
}
