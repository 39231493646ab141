package demo;

/**
 * Key-value storage kept in the SharedPreferences that UmengUtil.init opens, so it outlasts a restart.
 */
public class StorageUtils {

    public static String get(String key) {
        return UmengUtil.sharedPreferences.getString(key, "");
    }

    public static void save(String key, String value) {
        UmengUtil.sharedPreferences.edit().putString(key, value).apply();
    }
}
