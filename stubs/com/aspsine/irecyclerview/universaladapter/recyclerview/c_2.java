package com.aspsine.irecyclerview.universaladapter.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.bean.PageBean;
import com.aspsine.irecyclerview.c.b_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the obfuscated name of aspsine's CommonRecycleViewAdapter (not served by the
 * registry): rows of one layout over a list of items, bound by the subclass's {@code a(holder,
 * item)}. The short names are the obfuscated ones: field {@code a} the context, {@code c} the
 * items, {@code l} the fade-in switch; {@code b(holder)} the holder's position, {@code c()} the
 * page, {@code a(List)}, {@code c(List)} and {@code replaceAll} replace the items, {@code b(List)}
 * adds them after, {@code d(List)} before the others, {@code a(int, T)} and {@code c(int, T)} insert
 * one, {@code c(int)} and {@code a(int)} remove one, {@code a(listener)} sets the click listener
 * of the rows made after; the hooks {@code b(int position)} (the row at that position fades in)
 * and {@code b(parent, holder, viewType)} (a holder was made).
 */
public abstract class c_2<T> extends RecyclerView.Adapter<b_2> {

    /** The context the rows are inflated with. */
    public Context a;
    /** The items, one a row; the list itself is kept and changed in place. */
    public List<T> c;
    /** Whether each row fades in the first time it is shown. */
    protected boolean l;
    private final int layoutId;
    private int lastAnimated = -1;
    private final PageBean pageBean = new PageBean();
    private OnItemClickListener<T> listener;

    public c_2(Context context, int layoutId) {
        this(context, layoutId, false);
    }

    public c_2(Context context, int layoutId, boolean animate) {
        this.a = context;
        this.layoutId = layoutId;
        this.l = animate;
        this.c = new ArrayList<>();
    }

    /** Binds the item to the row. */
    public abstract void a(b_2 holder, T item);

    /** Called once for each holder made, after the row's click listeners are set. */
    protected void b(ViewGroup parent, b_2 holder, int viewType) {
    }

    /** Whether the row at the position fades in the first time it is shown; by default {@code l}. */
    protected boolean b(int position) {
        return l;
    }

    /** The layout of the rows of the view type. */
    int layoutId(int viewType) {
        return layoutId;
    }

    /** The position of the item the holder shows. */
    public int b(b_2 holder) {
        int position = holder.getAdapterPosition();
        return position == RecyclerView.NO_POSITION ? holder.getLayoutPosition() : position;
    }

    public PageBean c() {
        return pageBean;
    }

    public void a(OnItemClickListener<T> listener) {
        this.listener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        a(listener);
    }

    public void a(List<T> items) {
        if (items != c) {
            List<T> copy = new ArrayList<>(items);
            c.clear();
            c.addAll(copy);
        }
        notifyDataSetChanged();
    }

    public void c(List<T> items) {
        a(items);
    }

    public void replaceAll(List<T> items) {
        a(items);
    }

    public void b(List<T> items) {
        int start = c.size();
        c.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public void d(List<T> items) {
        c.addAll(0, items);
        notifyItemRangeInserted(0, items.size());
    }

    public void a(int position, T item) {
        c.add(position, item);
        notifyItemInserted(position);
    }

    public void c(int position, T item) {
        a(position, item);
    }

    public void c(int position) {
        c.remove(position);
        notifyItemRemoved(position);
    }

    public void a(int position) {
        c(position);
    }

    public T get(int position) {
        return c.get(position);
    }

    public List<T> getAll() {
        return c;
    }

    public int getSize() {
        return c.size();
    }

    public void clear() {
        c.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return c.size();
    }

    @Override
    public b_2 onCreateViewHolder(final ViewGroup parent, int viewType) {
        int layout = layoutId(viewType);
        final b_2 holder = new b_2(LayoutInflater.from(a).inflate(layout, parent, false), layout);
        // Rows with no one to tell of taps take none: the taps reach the view around them.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = b(holder);
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        listener.onItemClick(parent, view, c.get(position), position);
                    }
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    int position = b(holder);
                    return listener != null && position != RecyclerView.NO_POSITION
                            && listener.onItemLongClick(parent, view, c.get(position), position);
                }
            });
        }
        b(parent, holder, viewType);
        return holder;
    }

    @Override
    public void onBindViewHolder(b_2 holder, int position) {
        a(holder, c.get(position));
        if (b(position) && position > lastAnimated) {
            lastAnimated = position;
            holder.itemView.setAlpha(0f);
            holder.itemView.animate().alpha(1f).setDuration(300).start();
        }
    }
}
