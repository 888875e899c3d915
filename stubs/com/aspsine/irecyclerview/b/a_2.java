package com.aspsine.irecyclerview.b;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the obfuscated name of aspsine's CommonAdapter for ListView and GridView (not served
 * by the registry): the items of the subclass's {@code getView}. The short names are the
 * obfuscated ones: field {@code a} the context, {@code c} the items; {@code b()} all the items,
 * {@code a(T)} and {@code a(int, T)} add one, {@code a(int)} removes one, {@code a(List)} adds
 * them, {@code c(List)} replaces them; each change redraws.
 */
public abstract class a_2<T> extends BaseAdapter {

    public Context a;
    public List<T> c = new ArrayList<>();

    public a_2(Context context) {
        this.a = context;
    }

    public List<T> b() {
        return c;
    }

    public void a(T item) {
        c.add(item);
        notifyDataSetChanged();
    }

    public void a(int position, T item) {
        c.add(position, item);
        notifyDataSetChanged();
    }

    public void a(int position) {
        c.remove(position);
        notifyDataSetChanged();
    }

    public void a(List<T> items) {
        c.addAll(items);
        notifyDataSetChanged();
    }

    public void c(List<T> items) {
        List<T> copy = new ArrayList<>(items);
        c.clear();
        c.addAll(copy);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return c.size();
    }

    @Override
    public T getItem(int position) {
        return c.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
