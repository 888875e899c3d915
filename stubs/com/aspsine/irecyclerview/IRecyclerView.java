package com.aspsine.irecyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.widget.LoadMoreFooterView;

import java.util.List;

/**
 * Stand-in for aspsine's IRecyclerView (not served by the registry): a RecyclerView with a refresh
 * and a load-more footer after the rows. A refresh is started by {@code setRefreshing(true)} or by
 * pulling the list down past its top; the next page is asked for when the last row comes into
 * view while scrolling, unless a refresh runs or the footer is LOADING or THE_END. The footer is
 * set to LOADING before {@link OnLoadMoreListener#onLoadMore()}; the listener sets it afterwards.
 * Another view may be shown in the footer's place ({@code setLoadMoreFooterView}, also {@code b});
 * the status is kept by the last LoadMoreFooterView set. While a refresh runs, a band of the
 * refresh header container's colour is shown above the rows.
 */
public class IRecyclerView extends RecyclerView {

    private static final int FOOTER_TYPE = Integer.MIN_VALUE;

    private LoadMoreFooterView loadMoreFooterView;
    /** The view shown after the rows. */
    private View footerView;
    private final int pullDistance;
    private final Paint headerPaint = new Paint();
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private FooterAdapter footerAdapter;
    private boolean refreshing;
    /** Where a touch that started at the top of the list went down, or NaN. */
    private float pullStartY = Float.NaN;

    public IRecyclerView(Context context) {
        this(context, null);
    }

    public IRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadMoreFooterView = new LoadMoreFooterView(context);
        footerView = loadMoreFooterView;
        pullDistance = (int) (64 * getResources().getDisplayMetrics().density);
        headerPaint.setColor(0xFFEEEEEE);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    public LoadMoreFooterView getLoadMoreFooterView() {
        return loadMoreFooterView;
    }

    /** Shows the view after the rows; a LoadMoreFooterView also keeps the load-more status. */
    public void setLoadMoreFooterView(View view) {
        if (view instanceof LoadMoreFooterView) {
            loadMoreFooterView = (LoadMoreFooterView) view;
        }
        footerView = view;
        if (footerAdapter != null) {
            footerAdapter.notifyItemChanged(footerAdapter.inner.getItemCount());
        }
    }

    public void b(View view) {
        setLoadMoreFooterView(view);
    }

    /** The colour, a colour resource id, of the band shown above the rows while a refresh runs. */
    public void setRefreshHeaderContainerBackgroundColor(int colorRes) {
        headerPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    /** true starts a refresh, calling the listener, unless one runs; false ends it. */
    public void setRefreshing(boolean refreshing) {
        boolean start = refreshing && !this.refreshing;
        boolean changed = refreshing != this.refreshing;
        this.refreshing = refreshing;
        if (changed) {
            int band = refreshing ? pullDistance : -pullDistance;
            setPadding(getPaddingLeft(), getPaddingTop() + band, getPaddingRight(), getPaddingBottom());
        }
        if (start && onRefreshListener != null) {
            onRefreshListener.onRefresh();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (refreshing) {
            int top = getPaddingTop() - pullDistance;
            canvas.drawRect(0, top, getWidth(), top + pullDistance, headerPaint);
        }
        super.dispatchDraw(canvas);
    }

    /** The adapter's rows, then the load-more footer. */
    @Override
    public void setAdapter(Adapter adapter) {
        if (footerAdapter != null) {
            footerAdapter.inner.unregisterAdapterDataObserver(footerAdapter.observer);
        }
        // Rows pass through with their own positions, and the footer is the only added row.
        // Aspsine's IRecyclerView wraps the adapter with refresh-header and header rows in front,
        // so positions there are shifted.
        footerAdapter = adapter == null ? null : new FooterAdapter(adapter);
        super.setAdapter(footerAdapter);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pullStartY = canScrollVertically(-1) ? Float.NaN : event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (event.getY() - pullStartY > pullDistance && !canScrollVertically(-1)) {
                    setRefreshing(true);
                }
                pullStartY = Float.NaN;
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        LoadMoreFooterView.Status status = loadMoreFooterView.getStatus();
        if ((dx > 0 || dy > 0) && onLoadMoreListener != null && footerAdapter != null && !refreshing
                && status != LoadMoreFooterView.Status.LOADING && status != LoadMoreFooterView.Status.THE_END
                && getChildCount() > 0
                && getChildAdapterPosition(getChildAt(getChildCount() - 1)) >= footerAdapter.inner.getItemCount() - 1) {
            loadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            onLoadMoreListener.onLoadMore();
        }
    }

    /** The given adapter's rows with the footer row after them; the rows keep their positions. */
    private final class FooterAdapter extends Adapter<ViewHolder> {

        final Adapter<ViewHolder> inner;
        final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        };

        @SuppressWarnings("unchecked")
        FooterAdapter(Adapter<?> inner) {
            this.inner = (Adapter<ViewHolder>) inner;
            inner.registerAdapterDataObserver(observer);
        }

        @Override
        public int getItemCount() {
            return inner.getItemCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            return position == inner.getItemCount() ? FOOTER_TYPE : inner.getItemViewType(position);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType != FOOTER_TYPE) {
                return inner.onCreateViewHolder(parent, viewType);
            }
            // The footer sits in a frame, so a GONE footer takes no room.
            FrameLayout frame = new FrameLayout(parent.getContext());
            frame.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            return new ViewHolder(frame) {
            };
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (position < inner.getItemCount()) {
                inner.onBindViewHolder(holder, position);
            } else {
                showFooter((FrameLayout) holder.itemView);
            }
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
            if (position < inner.getItemCount()) {
                inner.onBindViewHolder(holder, position, payloads);
            } else {
                showFooter((FrameLayout) holder.itemView);
            }
        }

        /** Puts the footer view now set into the frame of the footer row. */
        private void showFooter(FrameLayout frame) {
            if (footerView.getParent() == frame) {
                return;
            }
            frame.removeAllViews();
            if (footerView.getParent() != null) {
                ((ViewGroup) footerView.getParent()).removeView(footerView);
            }
            frame.addView(footerView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }
    }
}
