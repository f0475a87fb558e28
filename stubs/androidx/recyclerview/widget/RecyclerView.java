// Stand-in for AndroidX RecyclerView (an AAR, not on a Java class path): a vertical LinearLayout that
// shows one child view per adapter item, top to bottom, and builds them all again on every notify.
// Its rows take their own heights, and a finger dragged up or down scrolls them within the list.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {

    private Adapter<?> mAdapter;
    private int mPendingPosition = -1;
    private float mLastY;
    private boolean mDragging;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Rows always stand top to bottom, so the layout manager changes nothing. */
    public void setLayoutManager(LayoutManager layoutManager) {
    }

    public void setAdapter(Adapter<?> adapter) {
        if (mAdapter != null) {
            mAdapter.mRecyclerView = null;
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.mRecyclerView = this;
            // The old adapter gets no onDetachedFromRecyclerView here, unlike the library, which
            // calls it before switching adapters.
            adapter.onAttachedToRecyclerView(this);
        }
        showItems();
    }

    /** Scrolls the list so that the row at that position stands at its top, at the next layout. */
    public void scrollToPosition(int position) {
        mPendingPosition = position;
        requestLayout();
    }

    /** Rows take the height they want, however long the list grows. */
    @Override
    protected void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed,
            int parentHeightMeasureSpec, int heightUsed) {
        super.measureChildWithMargins(child, parentWidthMeasureSpec, widthUsed,
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        View child = getChildAt(mPendingPosition);
        mPendingPosition = -1;
        scrollTo(0, child != null ? child.getTop() : getScrollY());
    }

    /** Keeps the rows in view: no scrolling above the first row or below the last. */
    @Override
    public void scrollTo(int x, int y) {
        View last = getChildAt(getChildCount() - 1);
        int bottom = last == null ? 0 : last.getBottom() + getPaddingBottom();
        super.scrollTo(x, Math.max(0, Math.min(y, bottom - getHeight())));
    }

    /** Takes the touch from the rows once the finger has moved farther than a tap. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return drag(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        drag(event);
        return true;
    }

    private boolean drag(MotionEvent event) {
        float dy = mLastY - event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mLastY = event.getY();
            mDragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE
                && (mDragging || Math.abs(dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop())) {
            mDragging = true;
            mLastY -= (int) dy;
            scrollBy(0, (int) dy);
        }
        return mDragging;
    }

    void showItems() {
        removeAllViews();
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getItemCount(); i++) {
                // Every item gets a fresh holder from onCreateViewHolder, and its view is kept for
                // the list's life. Holders are never recycled or reused, and onViewRecycled is
                // never called, unlike the library, which creates only the rows in view and
                // rebinds recycled holders.
                addView(mAdapter.createAndBind(this, i).itemView);
            }
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {

        RecyclerView mRecyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        VH createAndBind(RecyclerView parent, int position) {
            int viewType = getItemViewType(position);
            VH holder = onCreateViewHolder(parent, viewType);
            holder.mViewType = viewType;
            holder.mPosition = position;
            onBindViewHolder(holder, position);
            return holder;
        }

        public final void notifyDataSetChanged() {
            if (mRecyclerView != null) {
                mRecyclerView.showItems();
            }
        }

        public final void notifyItemChanged(int position) {
            // Rebuilds every row and not just the one at position, unlike the library, which
            // rebinds only that item and keeps the others and their holders.
            notifyDataSetChanged();
        }

        public final void notifyItemInserted(int position) {
            // Inserts and removals also rebuild the whole list at once, with no item animation and
            // no shifting of the other rows, unlike the library.
            notifyDataSetChanged();
        }

        public final void notifyItemRemoved(int position) {
            notifyDataSetChanged();
        }
    }

    public abstract static class ViewHolder {

        public final View itemView;
        int mPosition = -1;
        int mViewType;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        /** The item this holder was last bound to, or -1 if never bound. */
        public final int getAdapterPosition() {
            return mPosition;
        }

        public final int getItemViewType() {
            return mViewType;
        }
    }

    /** Places nothing itself: the list always lays its rows out vertically. */
    public abstract static class LayoutManager {
    }
}
