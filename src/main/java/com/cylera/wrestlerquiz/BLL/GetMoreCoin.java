package com.cylera.wrestlerquiz.BLL;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps, per reward button ("Facebook", "Youtube", "ShareApp"), whether it was clicked; false
 * until set.
 */
public class GetMoreCoin
{
    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("GetMoreCoin", Context.MODE_PRIVATE);
    }

    public static void setIfEarnButtonClicked(Context context, String button, boolean clicked) {
        getPreferences(context).edit().putBoolean(button, clicked).apply();
    }

    public static boolean getIfEarnButtonClicked(Context context, String button) {
        return getPreferences(context).getBoolean(button, false);
    }
}
