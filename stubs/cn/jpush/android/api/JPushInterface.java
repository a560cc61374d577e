// Stand-in for the JPush SDK: no push service. The registration id is made once per installation (random
// hex, kept in the "jpush_stand_in" shared preferences) and stays the same afterwards.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.SecureRandom;

public class JPushInterface {

    public static void init(Context context) {
        getRegistrationID(context);
    }

    public static void setDebugMode(boolean debug) {
    }

    public static String getRegistrationID(Context context) {
        SharedPreferences sp = context.getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE);
        String id = sp.getString("registration_id", null);
        if (id == null) {
            StringBuilder b = new StringBuilder();
            SecureRandom r = new SecureRandom();
            for (int i = 0; i < 19; i++) {
                b.append(Integer.toHexString(r.nextInt(16)));
            }
            id = b.toString();
            sp.edit().putString("registration_id", id).apply();
        }
        return id;
    }
}
