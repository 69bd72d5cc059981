/*
 * Opens a date dialog that starts on the date already shown in a TextView. The picked date is then
 * written back as yyyy-MM-dd to both the StringBuilder and the TextView.
 */
package com.valmelio.util;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期选择工具
 */
public class DateTimePickUtil {

    /**
     * 单个日期选择：起始值取 textView 上的日期（yyyy-MM-dd），无则今天；选中后写入 builder 和 textView
     */
    public static void showSingleDatePicker(Activity activity, final StringBuilder builder, final TextView textView) {
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // Holds the current moment unless the text parses, and the dialog callback later reuses
        // this same Calendar.
        final Calendar c = Calendar.getInstance();
        String current = textView.getText().toString().trim();
        if (current.length() > 0) {
            try {
                // Text in yyyy-MM-dd form moves the dialog's start to that day; text that does not
                // parse leaves today.
                c.setTime(format.parse(current));
            } catch (ParseException e) {
                // Not a date: start from today.
            }
        }
        DatePickerDialog dialog = new DatePickerDialog(activity, (view, year, month, day) -> {
            // DatePickerDialog months are zero-based like Calendar's, so the month passes straight
            // through.
            c.set(year, month, day);
            // The builder is cleared first so it holds only the latest pick, not every earlier
            // one.
            builder.setLength(0);
            builder.append(format.format(c.getTime()));
            textView.setText(builder.toString());
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }
}
