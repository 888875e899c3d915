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
 * item)}. The short names are the obfuscated ones: {@code b(holder)} the holder's position,
 * {@code c()} the page, {@code a(List)} replaceAll, {@code b(List)} addAll, {@code a(i)} the click
 * listener.
 */
public abstract class c_2<T> extends RecyclerView.Adapter<b_2> {

    /** The context the rows are inflated with. */
    protected Context a;
    private final int layoutId;
    /** Whether each row fades in the first time it is shown. */
    private final boolean animate;
    private int lastAnimated = -1;
    private final List<T> items = new ArrayList<>();
    private final PageBean pageBean = new PageBean();
    private i<T> listener;

    public c_2(Context context, int layoutId) {
        this(context, layoutId, false);
    }

    public c_2(Context context, int layoutId, boolean animate) {
        this.a = context;
        this.layoutId = layoutId;
        this.animate = animate;
    }

    /** Binds the item to the row. */
    public abstract void a(b_2 holder, T item);

    /** The position of the item the holder shows. */
    public int b(b_2 holder) {
        int position = holder.getAdapterPosition();
        return position == RecyclerView.NO_POSITION ? holder.getLayoutPosition() : position;
    }

    public PageBean c() {
        return pageBean;
    }

    public void a(i<T> listener) {
        this.listener = listener;
    }

    public void a(List<T> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void b(List<T> items) {
        int start = this.items.size();
        this.items.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public T get(int position) {
        return items.get(position);
    }

    public int getSize() {
        return items.size();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public b_2 onCreateViewHolder(final ViewGroup parent, int viewType) {
        final b_2 holder = new b_2(LayoutInflater.from(a).inflate(layoutId, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = b(holder);
                if (listener != null && position != RecyclerView.NO_POSITION) {
                    listener.b(parent, view, items.get(position), position);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                int position = b(holder);
                return listener != null && position != RecyclerView.NO_POSITION
                        && listener.a(parent, view, items.get(position), position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(b_2 holder, int position) {
        a(holder, items.get(position));
        if (animate && position > lastAnimated) {
            lastAnimated = position;
            holder.itemView.setAlpha(0f);
            holder.itemView.animate().alpha(1f).setDuration(300).start();
        }
    }
}
