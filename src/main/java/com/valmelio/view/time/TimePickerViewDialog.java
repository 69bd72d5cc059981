/*
 * Offers three pickers for a caller to show: a bottom sheet with three linked NumberPicker columns
 * for province, city and district, a date picker, and a date picker that opens a time picker once
 * a date is chosen. The address sheet reports the three selected column indexes to the options
 * listener, while the two date pickers format their result with the matching pattern and pass the
 * text to the set-text listener. Starting dates come from parse, which falls back to the current
 * time, and columns are refilled through fill, which keeps every column at least one entry long.
 */
package com.valmelio.view.time;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 选择器弹框：省市区三级联动（NumberPicker），日期（DatePickerDialog），日期加时间（DatePickerDialog 后接
 * TimePickerDialog）。结果交给 setListener / setOnSetTextListener 设的监听，监听在确认时才读取，可以在弹出后再设。
 */
public class TimePickerViewDialog {

    private static final String DATE = "yyyy-MM-dd";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm";

    private OnPickerOptionsClickListener listener;
    private OnSetTextListener onSetTextListener;

    public interface OnPickerOptionsClickListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public interface OnSetTextListener {
        void setText(String time);
    }

    public void setListener(OnPickerOptionsClickListener listener) {
        this.listener = listener;
    }

    public void setOnSetTextListener(OnSetTextListener onSetTextListener) {
        this.onSetTextListener = onSetTextListener;
    }

    /**
     * 省市区选择，确认后回调三列的下标
     */
    public void setAddress(Context context, final ArrayList<String> provinces, final ArrayList<ArrayList<String>> cities,
                           final ArrayList<ArrayList<ArrayList<String>>> districts) {
        float density = context.getResources().getDisplayMetrics().density;
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = barButton(context, "取消", density);
        TextView title = barButton(context, "请选择地区", density);
        title.setTextColor(Color.parseColor("#333333"));
        TextView confirm = barButton(context, "确定", density);
        bar.addView(cancel);
        // The title takes the width left between the two buttons through weight 1, while cancel
        // and confirm wrap their text.
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        final NumberPicker p1 = wheel(context);
        final NumberPicker p2 = wheel(context);
        final NumberPicker p3 = wheel(context);
        wheels.addView(p1, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(p2, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(p3, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(wheels);

        // The opening columns show the first province's cities and that first city's districts; an
        // empty list gives a blank column.
        fill(p1, provinces);
        fill(p2, cities.isEmpty() ? null : cities.get(0));
        fill(p3, districts.isEmpty() || districts.get(0).isEmpty() ? null : districts.get(0).get(0));
        // Changing a column resets the columns to its right to their first entry.
        p1.setOnValueChangedListener((picker, oldVal, newVal) -> {
            // The index check turns a missing city list into a blank column instead of reading
            // past the end, e.g. a province index equal to cities.size() gives a blank city
            // column.
            fill(p2, newVal < cities.size() ? cities.get(newVal) : null);
            fill(p3, districtsOf(districts, newVal, 0));
        });
        // p1.getValue() is read at change time, so the districts follow the province currently
        // selected.
        p2.setOnValueChangedListener((picker, oldVal, newVal) -> fill(p3, districtsOf(districts, p1.getValue(), newVal)));

        cancel.setOnClickListener(v -> dialog.dismiss());
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                // The values are indexes into the lists passed in; a column showing its blank
                // entry reports 0.
                listener.onOptionsSelect(p1.getValue(), p2.getValue(), p3.getValue(), v);
            }
        });

        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            // Anchors the sheet to the bottom edge at full screen width.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * 日期选择（yyyy-MM-dd），selectData 为空时从今天开始
     */
    public void showVisitTimerDialog(Context context, String title, String selectData) {
        // An unparseable selectData also starts from now, because parse swallows the parse error.
        final Calendar c = parse(selectData, DATE);
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) -> {
            // DatePickerDialog months are 0-based like Calendar's, so they go straight into set;
            // the time fields from parse are kept but the date pattern does not print them.
            c.set(year, month, day);
            if (onSetTextListener != null) {
                onSetTextListener.setText(format(c, DATE));
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dialog.setTitle(title);
        dialog.show();
    }

    /**
     * 日期加时间选择（yyyy-MM-dd HH:mm）：先选日期再选时间，selectData 为起始值
     */
    public void initTimer(final Context context, final String title, String selectData) {
        // The pattern needs both date and time, so a date-only string fails to parse and both
        // pickers open at the current time.
        final Calendar c = parse(selectData, DATE_TIME);
        DatePickerDialog dateDialog = new DatePickerDialog(context, (view, year, month, day) -> {
            c.set(year, month, day);
            // The time picker is built only after a date is confirmed, so cancelling the date
            // picker skips it; its start hour and minute come from c, which already holds the
            // chosen day.
            TimePickerDialog timeDialog = new TimePickerDialog(context, (timeView, hour, minute) -> {
                c.set(Calendar.HOUR_OF_DAY, hour);
                c.set(Calendar.MINUTE, minute);
                if (onSetTextListener != null) {
                    onSetTextListener.setText(format(c, DATE_TIME));
                }
            }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true);
            timeDialog.setTitle(title);
            timeDialog.show();
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dateDialog.setTitle(title);
        dateDialog.show();
    }

    private static List<String> districtsOf(ArrayList<ArrayList<ArrayList<String>>> districts, int province, int city) {
        // Returns null when either index is past the end, which fill shows as one blank entry;
        // e.g. with two provinces, province index 2 gives null.
        if (province < districts.size() && city < districts.get(province).size()) {
            return districts.get(province).get(city);
        }
        return null;
    }

    // An empty column shows one blank entry, so its index stays 0.
    private static void fill(NumberPicker picker, List<String> values) {
        String[] items = values == null || values.isEmpty() ? new String[]{""} : values.toArray(new String[0]);
        // Drops the old labels first so they are never checked against a new range longer than
        // they are, since NumberPicker needs its displayed values to cover the whole range.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        // e.g. three cities give min 0 and max 2; the blank fallback gives max 0.
        picker.setMaxValue(items.length - 1);
        picker.setDisplayedValues(items);
        // Selection returns to the first entry on every refill.
        picker.setValue(0);
    }

    private static NumberPicker wheel(Context context) {
        NumberPicker picker = new NumberPicker(context);
        // Scrolling stops at the first and last entries instead of wrapping around.
        picker.setWrapSelectorWheel(false);
        // Keeps the picker's inner text field from taking focus, so the wheels cannot be typed
        // into and the soft keyboard stays down.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        return picker;
    }

    private static TextView barButton(Context context, String text, float density) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(16);
        tv.setTextColor(Color.parseColor("#f65739"));
        tv.setGravity(Gravity.CENTER);
        int pad = (int) (15 * density);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    private static Calendar parse(String text, String pattern) {
        Calendar c = Calendar.getInstance();
        if (!TextUtils.isEmpty(text)) {
            try {
                // Surrounding whitespace is trimmed, and parsing uses Locale.CHINA whatever the
                // device locale is.
                c.setTime(new SimpleDateFormat(pattern, Locale.CHINA).parse(text.trim()));
            } catch (ParseException e) {
                // Not in the picker's format: start from now.
            }
        }
        return c;
    }

    private static String format(Calendar c, String pattern) {
        // Uses the same pattern and locale as parse, so a value formatted here parses back with
        // that pattern.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(c.getTime());
    }
}
