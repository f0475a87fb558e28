// Stand-in for AndroidX RecyclerView's LinearLayoutManager (an AAR, not on a Java class path): the
// vertical layout that the stand-in RecyclerView always uses.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Ignores the context. The library's manager measures, lays out and recycles the rows itself.
     */
    public LinearLayoutManager(Context context) {
    }
}
