/*
 * Reads and writes app settings and the logged-in user in one private preferences file. setParam
 * and getParam pick the editor or getter method from the value's runtime type. Types they do not
 * handle are stored as text. saveOAuth and readOAuth round-trip the User through an object stream
 * and Base64, so what is read back depends on User staying serializable and compatible.
 */
package com.ralravia.lntf.tool;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.ralravia.lntf.data.user.User;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 本地数据存取. Everything goes to the app's one preferences file "zlw_b_app_data", the same
 * file as Zlw_B_App.sharedPreferences. The type of a value is taken from the value on set and
 * from the default on get (String, Boolean, Integer, Long, Float). The logged-in User is written
 * with Java serialization, Base64 encoded, under the key "oAuth".
 */
public class SharedPreferencesUtils {

    private static final String FILE_NAME = "zlw_b_app_data";
    private static final String KEY_OAUTH = "oAuth";

    private static SharedPreferences getSp(Context context) {
        // Every call fetches the same named file, so all methods here share one store.
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存数据
     */
    public static void setParam(Context context, String key, Object object) {
        SharedPreferences.Editor editor = getSp(context).edit();
        if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else {
            // Any other type is stored by its toString(), and a null value is stored as a null
            // string.
            editor.putString(key, object == null ? null : object.toString());
        }
        // commit writes synchronously and blocks until the data is on disk.
        editor.commit();
    }

    /**
     * 读取数据, 类型由默认值决定
     */
    public static Object getParam(Context context, String key, Object defaultObject) {
        SharedPreferences sp = getSp(context);
        // The default's type picks the getter. If the key was saved under a different type, the
        // platform getter throws ClassCastException.
        if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        }
        // A null or unsupported default is read as a String, with the default's toString() as the
        // fallback.
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }

    /**
     * 保存登录的用户信息
     */
    public static void saveOAuth(User user, Context context) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            // writeObject fails if User or any of its fields cannot be serialized. That error is
            // caught below and nothing is saved.
            oos.writeObject(user);
            oos.close();
            // Base64 turns the serialized bytes into text, which is the only form a string
            // preference can hold.
            getSp(context).edit()
                    .putString(KEY_OAUTH, Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT))
                    .commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取登录的用户信息, 没有保存过时返回null
     */
    public static User readOAuth(Context context) {
        // An empty default lets a never-saved user and a blank value share the null return below.
        String saved = getSp(context).getString(KEY_OAUTH, "");
        if (saved == null || saved.length() == 0) {
            return null;
        }
        try {
            ObjectInputStream ois = new ObjectInputStream(
                    new ByteArrayInputStream(Base64.decode(saved, Base64.DEFAULT)));
            // Changed or corrupt saved data throws here, and the catch turns that into null.
            User user = (User) ois.readObject();
            ois.close();
            return user;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
