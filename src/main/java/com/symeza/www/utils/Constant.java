/*
 * Holds app-wide values as public static fields that are not final, so any code can reassign them;
 * most are string keys, and DATA is the key WebViewActivity uses to read its WebData.
 */
package com.symeza.www.utils;

public class Constant {

    public static int REQUEST_CODE = 10000;
    public static String LOCATION_PER = "LOCATION_PER";
    public static String REFUSE_LOCAL = "REFUSE_LOCAL";
    public static String  MOBILE = "MOBILE";
    public static String  TOKEN = "TOKEN";
    public static String  USERID = "USERID";
    public static String  LON = "LON";
    public static String  LAT = "LAT";
    public static String  LADDR = "LADDR";
    public static String  NICK = "NICK";
    public static String  DATA = "DATA";
    public static String  HEAD = "HEAD";
    public static String  COOKIE = "COOKIE";
    public static String  KEY = "KEY";
    public static String  ISLOGIN = "ISLOGIN";
    public static String  CAMERA = "CAMERA";
    public static String  ALBUM = "ALBUM";
    public static String  WXAPPID = "YOUR_WECHAT_APP_ID";
    public static String  ID = "ID";
    /**
     * Number of items per page.
     */
    public static int PAGE_SIZE = 15;
    public static String IMKEY;
    /**
     * Returns a fixed literal, not the IMKEY field; the field stays null until setIMKEY assigns
     * it.
     */
    public static String getIMKEY() {
        return "YOUR_IM_APP_KEY";
    }

    public static void setIMKEY(String IMKEY) {
        Constant.IMKEY = "YOUR_IM_APP_KEY";
    }

    public static String SYSNOTIFYID;

    /**
     * Returns a fixed literal, not the SYSNOTIFYID field; the field stays null until
     * setSYSNOTIFYID assigns it.
     */
    public static String getSYSNOTIFYID() {
        return "980940039";
    }

    public static void setSYSNOTIFYID(String SYSNOTIFYID) {
        Constant.SYSNOTIFYID = "980940039";
    }

    public static String IMTOKEN = "IMTOKEN";
    /**
     * Starts empty and only changes through setPAYURL, whose value getPAYURL returns.
     */
    public static String PAYURL = "";
    public static String REFRESHTOKEN = "REFRESHTOKEN";

    public static String getPAYURL() {
        return PAYURL;
    }

    public static void setPAYURL(String PAYURL) {
        Constant.PAYURL = PAYURL;
    }
}
