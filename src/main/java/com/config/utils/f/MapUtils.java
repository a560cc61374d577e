/*
 * Opens an external app for a scheme plus query parameters. Each entry becomes key=value in the
 * map's iteration order, except one whose value contains "#Intent;", which is appended last. The
 * finished text is then started as an intent.
 */
package com.config.utils.f;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

/**
 * 打开第三方地图（高德、百度）
 */
public class MapUtils {

    /**
     * 拼成 scheme?k=v&k=v 后打开；intent:// 形式（百度）按 Intent URI 解析，
     * 其中以 #Intent; 开头的部分必须在最后
     */
    public static void toMap(Context context, String scheme, HashMap<String, String> params) {
        StringBuilder sb = new StringBuilder(scheme);
        String intentPart = null;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String value = entry.getValue();
            String part = entry.getKey() + "=" + value;
            if (value != null && value.contains("#Intent;")) {
                intentPart = part;
                continue;
            }
            sb.append(sb.indexOf("?") == -1 ? "?" : "&").append(part);
        }
        if (intentPart != null) {
            sb.append(sb.indexOf("?") == -1 ? "?" : "&").append(intentPart);
        }
        try {
            Intent intent = scheme.startsWith("intent:")
                    ? Intent.parseUri(sb.toString(), Intent.URI_INTENT_SCHEME)
                    : new Intent(Intent.ACTION_VIEW, Uri.parse(sb.toString()));
            context.startActivity(intent);
        } catch (URISyntaxException | ActivityNotFoundException e) {
            // Both failures are only logged; the caller is not told.
            e.printStackTrace();
        }
    }
}
