package com.aspsine.irecyclerview.c;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ma32767.common.glideUtil.GlideImageHelper;

/**
 * Stand-in for the obfuscated name of aspsine's ViewHolderHelper (not served by the registry): the
 * holder of one row, finding its views by id once; the setters return the holder. Pictures by
 * address load with Glide. The short names are the obfuscated ones: {@code a()} the row's view,
 * {@code a(id, boolean)} gone when true, {@code a(id, Drawable)} the background, {@code b(id,
 * String)} an avatar's and {@code e(id, String)} a picture's address, {@code b(id, int)} an image
 * resource, {@code e(id, int)} the text colour.
 */
public class b_2 extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private final int layoutId;

    public b_2(View itemView, int layoutId) {
        super(itemView);
        this.layoutId = layoutId;
    }

    /** The layout the row was inflated from. */
    public int getLayoutId() {
        return layoutId;
    }

    public View a() {
        return itemView;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (V) view;
    }

    public b_2 setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public b_2 e(int viewId, int textColor) {
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    /** VISIBLE when true, else GONE. */
    public b_2 setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /** GONE when true, else VISIBLE. */
    public b_2 a(int viewId, boolean gone) {
        return setVisible(viewId, !gone);
    }

    public b_2 a(int viewId, Drawable background) {
        getView(viewId).setBackground(background);
        return this;
    }

    public b_2 setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public b_2 b(int viewId, int resId) {
        return setImageResource(viewId, resId);
    }

    public b_2 setImageDrawable(int viewId, Drawable drawable) {
        ImageView view = getView(viewId);
        view.setImageDrawable(drawable);
        return this;
    }

    public b_2 setImageUrl(int viewId, String url) {
        ImageView view = getView(viewId);
        Glide.with(view.getContext()).load(url).into(view);
        return this;
    }

    /** An avatar, cropped to a circle; the default avatar while it loads, and for none. */
    public b_2 b(int viewId, String url) {
        ImageView view = getView(viewId);
        GlideImageHelper.loadRoundAvatar(view.getContext(), view, url);
        return this;
    }

    public b_2 e(int viewId, String url) {
        return setImageUrl(viewId, url);
    }

    public b_2 setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
