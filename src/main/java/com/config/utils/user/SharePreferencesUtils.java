/*
 * Saves a UserBean into a private SharedPreferences file named after UserBean's fully qualified
 * class name, and builds a new one back from it, using reflection over the bean class's declared
 * fields. The static block fills TYPES, which maps each field's declared type to a type code. The
 * switch in doSave and doRead then picks the matching editor put or preferences get, always keyed
 * by the field name. The two switches must stay in step: byte, short and int share int entries,
 * and double shares float entries, so each value is read back with the same getter type that wrote
 * it.
 */
package com.config.utils.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.wellafen.heyi.bean.UserBean;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class SharePreferencesUtils {
    /**
     * Type codes that TYPES maps field types to; both switches branch on them, so each value must
     * be distinct.
     */
    public static final int CLZ_BYTE = 1;
    public static final int CLZ_SHORT = 2;
    public static final int CLZ_INTEGER = 3;
    public static final int CLZ_LONG = 4;
    public static final int CLZ_STRING = 5;
    public static final int CLZ_BOOLEAN = 6;
    public static final int CLZ_FLOAT = 7;
    public static final int CLZ_DOUBLE = 8;
    /**
     * Filled by the static block with the primitive types plus String only, so boxed types such as
     * Integer get no entry.
     */
    public static final Map<Class<?>, Integer> TYPES = new HashMap<Class<?>, Integer>();

    static {
        TYPES.put(byte.class, CLZ_BYTE);
        TYPES.put(short.class, CLZ_SHORT);
        TYPES.put(int.class, CLZ_INTEGER);
        TYPES.put(long.class, CLZ_LONG);
        TYPES.put(String.class, CLZ_STRING);
        TYPES.put(boolean.class, CLZ_BOOLEAN);
        TYPES.put(float.class, CLZ_FLOAT);
        TYPES.put(double.class, CLZ_DOUBLE);
    }

    /**
     * 将数据对象保存到SharedPreferences中
     *
     * @param context
     * @param bean
     */
    public static void doSave(Context context, UserBean bean) {
        // Both methods open the file by this same class-name string. It is a different file from
        // the one UserInfo uses, so UserInfo.clearAll leaves it alone.
        SharedPreferences sharedPre = context.getSharedPreferences(UserBean.class.getName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPre.edit();
        // The runtime class is used, so a subclass's own declared fields are the ones written;
        // getDeclaredFields does not return inherited fields.
        Class<? extends UserBean> clazz = bean.getClass();
        //获得所有属性
        Field[] arrFiled = clazz.getDeclaredFields();
        try {//获得所有属性值，赋值给编辑器
            for (Field f : arrFiled) {
                Log.d("ANDROID_LAB", "type[" + f.getType() + "] name[" + f.getName() + "]");
                // The field's declared type picks the code; in every branch below the preference
                // key is the field's name.
                int type = TYPES.get(f.getType());
                switch (type) {
                    // byte and short fall through to the int case, where getInt widens them; for
                    // example, a byte field holding -5 is stored as int -5.
                    case CLZ_BYTE:
                    case CLZ_SHORT:
                    case CLZ_INTEGER:
                        editor.putInt(f.getName(), f.getInt(bean));
                        break;
                    case CLZ_LONG:
                        editor.putLong(f.getName(), f.getLong(bean));
                        break;
                    case CLZ_STRING:
                        editor.putString(f.getName(), (String) f.get(bean));
                        break;
                    case CLZ_BOOLEAN:
                        editor.putBoolean(f.getName(), f.getBoolean(bean));
                        break;
                    case CLZ_FLOAT:
                        editor.putFloat(f.getName(), f.getFloat(bean));
                        break;
                    case CLZ_DOUBLE:
                        // A double is narrowed to float and stored as a float entry, which is why
                        // doRead reads CLZ_DOUBLE fields with getFloat; for example, 0.1 is saved
                        // as 0.1f and reads back as 0.10000000149011612.
                        editor.putFloat(f.getName(), (float) f.getDouble(bean));
                        break;
                }
            }
            // All puts are staged in one editor and written by a single synchronous commit after
            // the loop. If a reflection exception ends the loop early, commit is skipped and
            // nothing is written.
            editor.commit();
        } catch (IllegalArgumentException e) {
            // Reflection failures are printed and swallowed, so the caller gets no signal.
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

    }

    /**
     * 从SharedPreferences中读取UserBean的对象
     *
     * @param context
     * @return
     */
    public static UserBean doRead(Context context) {
        SharedPreferences sharedPre = context.getSharedPreferences(
                UserBean.class.getName(), Context.MODE_PRIVATE);
        // A fresh bean is filled field by field. A key missing from the file sets the default
        // chosen below (0, false or null) rather than keeping the bean's initial value.
        UserBean bean = new UserBean();
        Class<? extends UserBean> clazz = bean.getClass();
        //获得所有属性
        Field[] arrFiled = clazz.getDeclaredFields();
        try {//获得所有属性值，赋值给UserBean对象
            for (Field f : arrFiled) {
                int type = TYPES.get(f.getType());
                switch (type) {
                    case CLZ_BYTE:
                        // Byte and short were stored as int entries, so they are read with getInt
                        // and cast back; the cast keeps the low bits, for example 300 becomes
                        // (byte) 44.
                        byte byteValue = (byte) sharedPre.getInt(f.getName(), 0);
                        f.set(bean, byteValue);
                        break;
                    case CLZ_SHORT:
                        short shortValue = (short) sharedPre.getInt(f.getName(), 0);
                        f.set(bean, shortValue);
                        break;
                    case CLZ_INTEGER:
                        int intValue = sharedPre.getInt(f.getName(), 0);
                        f.set(bean, intValue);
                        break;
                    case CLZ_LONG:
                        long longValue = sharedPre.getLong(f.getName(), 0);
                        f.set(bean, longValue);
                        break;
                    case CLZ_STRING:
                        // An absent string comes back as null, not as an empty string.
                        String stringValue = sharedPre.getString(f.getName(), null);
                        f.set(bean, stringValue);
                        break;
                    case CLZ_BOOLEAN:
                        boolean booleanValue = sharedPre.getBoolean(f.getName(), false);
                        f.set(bean, booleanValue);
                        break;
                    case CLZ_FLOAT:
                        float floatValue = sharedPre.getFloat(f.getName(), 0);
                        f.set(bean, floatValue);
                        break;
                    case CLZ_DOUBLE:
                        // Read as a float to match how doSave stored it, then widened to double.
                        double doubleValue = sharedPre.getFloat(f.getName(), 0);
                        f.set(bean, doubleValue);
                        break;
                }
            }
        } catch (IllegalArgumentException e) {
            // If an exception stops the loop, the partly filled bean is still returned.
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return bean;
    }
}
