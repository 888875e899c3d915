package com.jzxiang.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.jzxiang.pickerview.a.c_2;
import com.jzxiang.pickerview.c.a_2;
import com.jzxiang.pickerview.wheel.WheelView;

import java.util.Calendar;
import java.util.Locale;

/**
 * Stand-in for the obfuscated name of jzxiang's TimePickerDialog (not served by the registry): a
 * dialog at the bottom with a title bar (cancel, title, sure) in the theme colour over a year and a
 * month wheel, limited to min..max and starting at now clamped to them. Sure tells the listener the
 * first day of the chosen month at 00:00, in milliseconds, and closes the dialog.
 */
public class b_2 extends DialogFragment {

    /**
     * The picker's settings; the setters are the obfuscated ones: {@code a(boolean)} cyclic,
     * {@code g} title, {@code b} max millis, {@code c} min millis, {@code a(int)} theme colour,
     * {@code a(a_2)} type, {@code e} wheel text size, {@code a(listener)}, and {@code a()} builds.
     */
    public static class Builder {

        private boolean cyclic;
        private String title;
        private long minMillis;
        private long maxMillis;
        private final com.jzxiang.pickerview.b.b_2 config = new com.jzxiang.pickerview.b.b_2();
        private com.jzxiang.pickerview.d.a_2 listener;

        /** Without limits set, from 1970 to a hundred years from now. */
        public Builder() {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.YEAR, 100);
            maxMillis = calendar.getTimeInMillis();
        }

        public Builder a(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder g(String title) {
            this.title = title;
            return this;
        }

        public Builder b(long maxMillis) {
            this.maxMillis = maxMillis;
            return this;
        }

        public Builder c(long minMillis) {
            this.minMillis = minMillis;
            return this;
        }

        public Builder a(int themeColor) {
            config.b = themeColor;
            return this;
        }

        /** YEAR_MONTH, the only type, shows a year and a month wheel. */
        public Builder a(a_2 type) {
            // The type is ignored in this stub, which always shows a year and a month wheel,
            // unlike the library, whose Type also has values with day, hour and minute wheels and
            // which builds the wheels that the chosen type names.
            return this;
        }

        public Builder e(int textSize) {
            config.i = textSize;
            return this;
        }

        public Builder a(com.jzxiang.pickerview.d.a_2 listener) {
            this.listener = listener;
            return this;
        }

        public b_2 a() {
            b_2 dialog = new b_2();
            dialog.builder = this;
            return dialog;
        }
    }

    private Builder builder = new Builder();
    private WheelView yearWheel;
    private WheelView monthWheel;
    private Calendar min;
    private Calendar max;
    /** The month, 1–12, of the month wheel's first row. */
    private int firstMonth;

    private static Calendar calendar(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(createView(requireContext()));
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    private View createView(Context context) {
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(builder.config.b);
        TextView cancel = barText(context, getString(android.R.string.cancel));
        TextView title = barText(context, builder.title);
        TextView sure = barText(context, getString(android.R.string.ok));
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(sure);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (builder.listener != null) {
                    builder.listener.a(b_2.this, chosenMillis());
                }
                dismiss();
            }
        });

        min = calendar(builder.minMillis);
        max = calendar(builder.maxMillis);
        String[] years = new String[max.get(Calendar.YEAR) - min.get(Calendar.YEAR) + 1];
        for (int i = 0; i < years.length; i++) {
            years[i] = String.valueOf(min.get(Calendar.YEAR) + i);
        }
        yearWheel = wheel(context, years);
        monthWheel = new WheelView(context);
        monthWheel.setCyclic(builder.cyclic);
        Calendar start = calendar(Math.max(builder.minMillis, Math.min(System.currentTimeMillis(), builder.maxMillis)));
        yearWheel.setCurrentItem(start.get(Calendar.YEAR) - min.get(Calendar.YEAR));
        showMonths(start.get(Calendar.MONTH) + 1);
        yearWheel.setOnItemChangedListener(new WheelView.OnItemChangedListener() {
            @Override
            public void onItemChanged(WheelView wheel, int index) {
                showMonths(firstMonth + monthWheel.getCurrentItem());
            }
        });

        LinearLayout wheels = new LinearLayout(context);
        wheels.addView(yearWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(monthWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(wheels);
        return root;
    }

    private TextView barText(Context context, String text) {
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    private WheelView wheel(Context context, String[] items) {
        c_2<String> adapter = new c_2<>(context, items);
        adapter.a(builder.config);
        WheelView wheel = new WheelView(context);
        wheel.setCyclic(builder.cyclic);
        wheel.setViewAdapter(adapter);
        return wheel;
    }

    private int chosenYear() {
        return min.get(Calendar.YEAR) + yearWheel.getCurrentItem();
    }

    /** The months of the chosen year within min..max, keeping the given month if it is one. */
    private void showMonths(int month) {
        int year = chosenYear();
        firstMonth = year == min.get(Calendar.YEAR) ? min.get(Calendar.MONTH) + 1 : 1;
        int lastMonth = year == max.get(Calendar.YEAR) ? max.get(Calendar.MONTH) + 1 : 12;
        String[] months = new String[lastMonth - firstMonth + 1];
        for (int i = 0; i < months.length; i++) {
            months[i] = String.format(Locale.US, "%02d", firstMonth + i);
        }
        c_2<String> adapter = new c_2<>(requireContext(), months);
        adapter.a(builder.config);
        monthWheel.setViewAdapter(adapter);
        monthWheel.setCurrentItem(Math.max(firstMonth, Math.min(month, lastMonth)) - firstMonth);
    }

    private long chosenMillis() {
        Calendar chosen = Calendar.getInstance();
        chosen.clear();
        chosen.set(chosenYear(), firstMonth + monthWheel.getCurrentItem() - 1, 1);
        return chosen.getTimeInMillis();
    }
}
