/*
 * Shows a list of picture addresses full screen in a swipeable pager on a black background, with
 * an "n/total" label pinned near the bottom. One of the two static start methods builds the
 * launching Intent: from a list plus a starting position, or from a comma-separated string plus a
 * save flag. onCreate reads those extras back, builds the views in code and hands the list to the
 * inner adapter. The adapter creates one ImageView per page, loads it with Glide, closes the
 * screen on a tap and, when the save flag is on, passes the view to ImageSaveUtil on a long press.
 */
package com.ma32767.common.imagePager;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Pictures full screen, swiped through, with "n/total" below; a tap closes it. When saving is
 * offered, a long press keeps the picture in the gallery.
 */
public class BigImagePagerActivity extends AppCompatActivity {

    /**
     * Extra keys shared by the start methods, which write them, and onCreate, which reads them
     * back; a missing position reads as 0 and a missing save flag as false.
     */
    private static final String EXTRA_URLS = "image_urls";
    private static final String EXTRA_POSITION = "image_position";
    private static final String EXTRA_SAVE = "image_save";

    /** Opens the pictures at the addresses on the one at the position. */
    public static void start(Activity activity, List<String> urls, int position) {
        Intent intent = new Intent(activity, BigImagePagerActivity.class);
        // putStringArrayListExtra takes an ArrayList, so any List the caller passes is copied into
        // one.
        intent.putStringArrayListExtra(EXTRA_URLS, new ArrayList<>(urls));
        intent.putExtra(EXTRA_POSITION, position);
        activity.startActivity(intent);
    }

    /**
     * Opens the pictures of a comma-separated list of addresses on the first one.
     *
     * @param showSave whether a long press saves the picture shown
     */
    public static void start(Activity activity, String pics, boolean showSave) {
        // Blank pieces are dropped and the rest trimmed, e.g. " a.jpg, ,b.jpg" gives [a.jpg,
        // b.jpg]; a null string gives an empty list.
        List<String> urls = new ArrayList<>();
        if (pics != null) {
            for (String url : pics.split(",")) {
                if (!url.trim().isEmpty()) {
                    urls.add(url.trim());
                }
            }
        }
        // No position is put here, so the pager opens on the first picture.
        Intent intent = new Intent(activity, BigImagePagerActivity.class);
        intent.putStringArrayListExtra(EXTRA_URLS, new ArrayList<>(urls));
        intent.putExtra(EXTRA_SAVE, showSave);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the screen was started without the list extra; the adapter and the label below
        // both treat that as an empty list.
        List<String> urls = getIntent().getStringArrayListExtra(EXTRA_URLS);
        boolean showSave = getIntent().getBooleanExtra(EXTRA_SAVE, false);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        TextView indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        // 24 dp converted to pixels, e.g. 72 px at density 3.
        int margin = (int) (24 * getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams indicatorParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = margin;
        root.addView(indicator, indicatorParams);
        setContentView(root);

        // The adapter keeps this same list, so the page count and the label's total agree.
        pager.setAdapter(new ImagePagerAdapter(urls == null ? new ArrayList<>() : urls, showSave));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Shows the page as one-based, e.g. page index 0 of 4 reads "1/4".
                indicator.setText((position + 1) + "/" + pager.getAdapter().getCount());
            }
        });
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        pager.setCurrentItem(position);
        // Set directly because the listener fires only when the page changes, and opening on
        // position 0 is no change; e.g. position 2 with 5 addresses shows "3/5", and an empty list
        // shows no text.
        indicator.setText(urls == null || urls.isEmpty() ? "" : (position + 1) + "/" + urls.size());
    }

    /**
     * Each page is a new ImageView that is itself the key ViewPager keeps for the page, which is
     * why isViewFromObject compares with ==.
     */
    private class ImagePagerAdapter extends PagerAdapter {

        private final List<String> urls;
        private final boolean showSave;

        ImagePagerAdapter(List<String> urls, boolean showSave) {
            this.urls = urls;
            this.showSave = showSave;
        }

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView image = new ImageView(BigImagePagerActivity.this);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Glide.with on the activity ties the load to the activity's lifecycle.
            Glide.with(BigImagePagerActivity.this).load(urls.get(position)).into(image);
            image.setOnClickListener(v -> finish());
            if (showSave) {
                image.setOnLongClickListener(v -> {
                    // Saves what the view draws at that moment, so a picture still loading is
                    // saved as it currently looks.
                    ImageSaveUtil.save(BigImagePagerActivity.this, image);
                    return true;
                });
            }
            // The view must be added to the container and returned, or ViewPager has nothing to
            // show and nothing to match in isViewFromObject.
            container.addView(image);
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Called for pages that leave ViewPager's kept range; the page's view is the object
            // returned by instantiateItem.
            container.removeView((View) object);
        }
    }
}
