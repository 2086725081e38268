/*
 * Keeps the user id, access token, login phone, a show flag and an OAID string in KeyValueStore
 * under fixed key strings, through static getters and setters, so every caller reads the same
 * stored values. getInstance creates one shared AppConfig on first call, under the class lock.
 */
package com.solvolia.jkm;

import android.text.TextUtils;

import app.image.KeyValueStore;

public class AppConfig {


    private static AppConfig appConfig = null;

    public synchronized static AppConfig getInstance() {
        if (appConfig == null) {
            appConfig = new AppConfig();
        }
        return appConfig;
    }


    private static final String USER_LOGIN_TOKEN = "USER_LOGIN_TOKEN_randomstr01231r59019403";
    private static final String USER_LOGIN_PHONE = "USER_LOGIN_PHONE_4123";
    private static final String SHOW_FUWU = "SHOW_FUWU_4123";
    private static final String OAID = "OAID1231231233434";
    private static final String USER_ID="USER_ID3123a";

    /**
     * Logs out by writing empty strings instead of removing the keys; isLogin then returns false,
     * because TextUtils.isEmpty treats an empty token as missing.
     */
    public static void clearLoginData() {
        setUserId("");
        setAccessToken("");
        setUserLoginPhone("");
    }


    public static String getUserId() {
        return KeyValueStore.Companion.getValue(USER_ID);
    }

    public static void setUserId(String userId) {
        KeyValueStore.Companion.putValue(USER_ID, userId);
    }



    public static String getAccessToken() {
        return KeyValueStore.Companion.getValue(USER_LOGIN_TOKEN);
    }

    public static void setAccessToken(String accessToken) {
        KeyValueStore.Companion.putValue(USER_LOGIN_TOKEN, accessToken);
    }

    /**
     * Login state depends only on the token: a null or empty token means logged out, whatever user
     * id or phone is stored.
     */
    public static boolean isLogin() {
        return !TextUtils.isEmpty(getAccessToken());
    }


    public static String getUserLoginPhone() {
        return KeyValueStore.Companion.getValue(USER_LOGIN_PHONE);
    }

    public static void setUserLoginPhone(String phone) {
        KeyValueStore.Companion.putValue(USER_LOGIN_PHONE, phone);
    }


    /**
     * The value is stored as the text written by setShowFuwu. Boolean.parseBoolean gives true only
     * for "true", ignoring case, so a missing value reads as false. If the read throws, the method
     * returns true.
     */
    public static boolean getShowFuwu() {
        try{
            return Boolean.parseBoolean(KeyValueStore.Companion.getValue(SHOW_FUWU));
        }catch (Exception e){
            e.printStackTrace();
            return true;
        }
    }

    public static void setShowFuwu(boolean showFuwu) {
        KeyValueStore.Companion.putValue(SHOW_FUWU,showFuwu+"");
    }



    public static String getOaid() {
        return KeyValueStore.Companion.getValue(OAID);
    }

    public static void setOaid(String oaid) {
        KeyValueStore.Companion.putValue(OAID,oaid);
    }



}
