/*
 * Formats an int count of hundredths of a second as a zero-padded mm:ss.cc string.
 */
package com.calnera.gpsmaps.navigation;

public class TimeFormatUtil {



    /**
     * Minutes wrap at 60, so whole hours are dropped: 6543 gives centiseconds 43, s 65, sec 5, min
     * 1, hence 01:05.43, and 366000 gives 01:00.00.
     */
    public static String toDisplayString(int ms) {

        int s, min;
        String msStr;
        StringBuilder stringBuilder = new StringBuilder();
        String centiSec;

        msStr = Integer.toString(ms % 100);

        // pad single-digit hundredths with a leading zero
        String str[] = new String[2];
        str[0] = "0" + msStr;
        str[1] = msStr;
        centiSec = str[msStr.length() - 1];


        s = ms / 100;
        int sec = s % 60;




        min = (s / 60) % 60;


        stringBuilder.append(min / 10).append(min % 10).append(":").append(sec / 10).append(sec % 10)
                .append(".").append(centiSec);
        return stringBuilder.toString();


    }
}
