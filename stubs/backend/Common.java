// Stand-in backend, door pass, app update, share and in-app web pages: the app's newest
// version (table common_versions) compared with the version the app sends, and the download of its package.
package backend;

import static backend.Backend.obj;
import static backend.Backend.reply;
import static backend.Backend.route;
import static backend.Backend.table;

import com.alibaba.fastjson.JSONObject;

public class Common {

    static void register() {
        route("apiupdate/androidverupdate", Common::versionUpdate);
        route("apiupdate/download/heyi.apk", Common::download);
    }

    /** "1.10" is newer than "1.9": compares the dotted numbers one by one. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JSONObject newest() {
        JSONObject best = null;
        for (Object o : table("common_versions")) {
            JSONObject v = (JSONObject) o;
            if (best == null || compareVersions(v.getString("version"), best.getString("version")) > 0) best = v;
        }
        return best;
    }

    /** The newest version when it is newer than the one sent as "ver" (code "0000"), else code "1006". */
    private static Object versionUpdate(Backend.Req r) {
        JSONObject v = newest();
        if (v == null || compareVersions(v.getString("version"), r.get("ver")) <= 0) return reply("1006", "已是最新版本", null);
        return reply("0000", "发现新版本", obj("version", v.get("version"), "content", v.get("content"), "url", v.get("url")));
    }

    /** The package of the newest version (its bytes stand in for the APK). */
    private static Object download(Backend.Req r) {
        JSONObject v = newest();
        return "heyi " + v.getString("version") + " package\n" + v.getString("content");
    }
}
