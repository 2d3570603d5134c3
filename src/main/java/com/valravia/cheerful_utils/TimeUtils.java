/*
 * Static helpers that turn millisecond or second counts, or the distance between a timestamp and
 * the current clock, into short display strings such as day counts, "01h02m05s", "HH:MM:SS" and "N
 * min". Every part comes from integer division, so values are truncated and never rounded. Most
 * two-digit padding goes through unitFormat, while formatDuration, getTotalTime and getEndTime pad
 * inline. Methods that read System.currentTimeMillis give a different result on each call.
 */
package com.valravia.cheerful_utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {


    /**
     * 毫秒转换为天数
     * 不足一天时按1天计
     * @param msTime
     * @return
     */
    public static String durationMsToTime(long msTime){
        // Converts to seconds first, then to whole days. For example, 172,800,000 ms gives 172,800
        // s and d = 2, so the result is "2"; 3,600,000 ms gives d = 0, so the result is "1".
        long s=msTime/1000;
        long d=s/(24*3600);
        return d==0 ? "1" : String.valueOf(d);
    }

    /**
     * Measures the time left until expireMs against the current clock, truncated to whole seconds.
     * The hour part appears only when it is positive, while minutes and seconds are always shown.
     * For example, 3,725 s left gives h = 1, m = 2, s = 5 and "01h02m05s"; 125 s left gives
     * "02m05s".
     */
    public static String expireMsToEndTime(long expireMs){
        long secondsLeft=(expireMs-System.currentTimeMillis())/1000;
        long h=secondsLeft/3600;
        long m=secondsLeft%3600/60;
        long s=secondsLeft%3600%60;

        String str="";
        if (h>0){
            str+=unitFormat(h)+"h";
        }
        str+=unitFormat(m)+"m";
        str+=unitFormat(s)+"s";

        return str;
    }

    /**
     * Uses the same layout as expireMsToEndTime, but treats expireMs as a plain duration rather
     * than a deadline, so the result does not depend on the clock.
     */
    public static String expireMsToTime(long expireMs){
        long totalSeconds=(expireMs)/1000;
        long h=totalSeconds/3600;
        long m=totalSeconds%3600/60;
        long s=totalSeconds%3600%60;

        String str="";
        if (h>0){
            str+=unitFormat(h)+"h";
        }
        str+=unitFormat(m)+"m";
        str+=unitFormat(s)+"s";

        return str;
    }

    /**
     * Pads 0 to 9 with a leading zero, so 7 becomes "07". Values of 10 and above, and negative
     * values, are returned as they are, so 125 stays "125".
     */
    private static String unitFormat(long i) {
        String retStr;
        if (i >= 0 && i < 10)
            retStr = "0" + i;
        else
            retStr = "" + i;
        return retStr;
    }

    /**
     * Truncates a count of seconds to whole minutes: 59 gives "59s", 60 gives "1min" and 150 gives
     * "2mins". Below one minute, the raw seconds are shown instead.
     */
    public static String second2min(long time){
        StringBuffer sb=new StringBuffer();
        long min=time/60;
        if(min<1){
            sb.append(time).append("s");
        }else{
            if(min==1)
                sb.append(min).append("min");
            else
                sb.append(min).append("mins");
        }

        return sb.toString();
    }



    /**
     * 毫秒数转换为时长
     * 格式 时:分:秒
     */
    public static String formatDuration(long time) {
        // Drops the sub-second part first. For example, 3,725,000 ms gives s = 3,725; taking h = 1
        // leaves 125, then min = 2 leaves 5, producing "01:02:05".
        long s= time/ 1000;
        StringBuffer sb=new StringBuffer();
        // 时
        int h= (int) (s/3600);
        s-=h*3600;
        // When the hour is zero, the hour field and its colon are left out entirely, so 65,000 ms
        // gives "01:05". Hours of 10 or more are printed unpadded.
        if(h>0){
            if(h<10)sb.append("0");
            sb.append(h).append(":");
        }
        //分
        int min= (int) (s/60);
        s-=min*60;
        // Minutes and seconds are always present and are written as "00" when zero.
        if(min>0){
            if(min<10)sb.append("0");
            sb.append(min).append(":");
        }else{
            sb.append("00:");
        }
        //秒
        long sec=s;
        if(sec>0){
            if(sec<10)sb.append("0");
            sb.append(sec);
        }else{
            sb.append("00");
        }

        return sb.toString();
    }
    /**
     *
     * 距结束时间剩余的天数和小时
     * */
    public static String getEndTime(long endMs) {
        // Counts the seconds left until endMs by the current clock. Days are always written with
        // "d ", while hours are added only when above zero, so 2 days 5 hours gives "2d 05h" and
        // exactly 2 days gives "2d ". Leftover minutes and seconds are dropped.
        long time = (endMs-System.currentTimeMillis()) / 1000;
        StringBuffer sb = new StringBuffer();
        // 天
        int d = (int) (time/3600/24) ;
        sb.append(d).append("d ");
        time -= d*24*3600;
        //小时
        int h = (int) (time/3600);
        if(h>0){
            if(h<10)sb.append("0");
            sb.append(h).append("h");
        }
        return sb.toString();
    }
    /**
     *
     * 距结束时间剩余的天数
     * */
    public static String getEndDayTime(long endMs) {
        // Returns the whole days left until endMs, truncated, so 47 hours left gives "1".
        long time = (endMs-System.currentTimeMillis()) / 1000;
        // 天
        int d = (int) (time/3600/24) ;

        return new StringBuffer().append(d).toString() ;
    }

    public static String getTime(){
        // Returns the current date and time in the device's default time zone, building a new
        // formatter on each call.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        Date curDate =  new Date(System.currentTimeMillis());//获取当前时间
        return formatter.format(curDate);
    }
    public static String getTodayTime(){
        // Works the same way as getTime but returns only the date part.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date curDate =  new Date(System.currentTimeMillis());//获取当前时间
        return formatter.format(curDate);
    }
    /**
     * 从给定时间到现在经过的时长
     * 格式 时:分:秒
     */
    public static String getTotalTime(long time) {
        // Same layout as formatDuration, measured from time until now.
        long s= (System.currentTimeMillis()-time)/ 1000;
        StringBuffer sb=new StringBuffer();
        // 时
        int h= (int) (s/3600);
        s-=h*3600;
        if(h>0){
            if(h<10)sb.append("0");
            sb.append(h).append(":");
        }
        //分
        int min= (int) (s/60);
        s-=min*60;
        if(min>0){
            if(min<10)sb.append("0");
            sb.append(min).append(":");
        }else{
            sb.append("00:");
        }
        //秒
        long sec=s;
        if(sec>0){
            if(sec<10)sb.append("0");
            sb.append(sec);
        }else{
            sb.append("00");
        }

        return sb.toString();
    }
    /**
     * Converts a plain second count to "HH:MM:SS", or to "MM:SS" when under an hour: 3,725 gives
     * "01:02:05" and 125 gives "02:05". Every field goes through unitFormat.
     */
    public static String secondToTime(long second) {
        long hours = second / 3600;
        long minutes = (second % 3600) / 60;
        long seconds = second % 60;
        if (hours > 0) {
            return unitFormat(hours) + ":" + unitFormat(minutes) + ":" + unitFormat(seconds);
        }
        return unitFormat(minutes) + ":" + unitFormat(seconds);
    }

    /**
     * Splits seconds into days plus a time-of-day clock. For example, 90,061 gives days = 1, hours
     * = 1, minutes = 1, seconds = 1, so the result is "1 Day 01:01:01".
     */
    public static String secondToTime_badge(long second) {
        long days = second/86400;
        long hours = (second %86400)/3600;

        // Taking second % 3600 is enough to get the minutes, because a day is a whole number of
        // hours.
        long minutes = (second % 3600) / 60;
        long seconds = second % 60;

        // The singular "Day" is used for 0 and 1 days; the plural is used only above 1.
        String unit = days>1?" Days ":" Day ";
        return days + unit + unitFormat(hours) + ":" +  unitFormat(minutes) + ":" + unitFormat(seconds);

    }

    /**
     * Millisecond version of secondToTime that truncates the sub-second part first, so 125,400 ms
     * gives "02:05".
     */
    public static String millToTime(long mills){
        long second = mills/1000;
        long hours = second / 3600;
        long minutes = (second % 3600) / 60;
        long seconds = second % 60;
        if (hours > 0) {
            return unitFormat(hours) + ":" + unitFormat(minutes) + ":" + unitFormat(seconds);
        }
        return unitFormat(minutes) + ":" + unitFormat(seconds);
    }

    /**
     * Millisecond version of second2min: 45,000 ms gives "45s" and 150,000 ms gives "2mins".
     */
    public static String millim2min(long ms){
        long s = ms/1000;
        long min = s/60;
        if(min < 1){
            return s+"s";
        }
        return min+((min == 1)?"min":"mins");
    }
}
