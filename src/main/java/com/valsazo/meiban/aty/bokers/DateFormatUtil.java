/*
 * Reformats a yyyyMMdd date string into the given pattern.
 */
package com.valsazo.meiban.aty.bokers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class DateFormatUtil {

    public static String formatDate(String pattern, String date) {
        String formatDate = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        try {
            Date d = sdf.parse(date);
            formatDate = new SimpleDateFormat(pattern).format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatDate;
    }
}
