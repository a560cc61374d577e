package com.config.utils.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.parser.ParserConfig;

import org.codehaus.jackson.JsonLocation;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.JsonMappingException;

import java.io.IOException;

/**
 * json 转实体类
 */
public class JsonUtil {
    /**
     * Field based: each JSON key is written to the bean field of exactly that name (PascalCase
     * names such as V_Department_Name included), getters and setters are not used, unknown keys
     * are skipped. Non-static inner classes (bean.new Data()) are created with their enclosing
     * bean, also as list elements.
     */
    private static final ParserConfig CONFIG = new ParserConfig(true);

    public static <T> T toObjectByJson(String json, Class<T> clazz) throws IOException {
        try {
            return JSON.parseObject(json, clazz, CONFIG, Feature.DisableFieldSmartMatch);
        } catch (JSONException e) {
            // Well-formed text that does not fit the bean is a mapping error, anything else a parse error.
            if (json != null && JSON.isValid(json)) {
                throw new JsonMappingException(e.getMessage(), e);
            }
            throw new JsonParseException(e.getMessage(), JsonLocation.NA, e);
        }
    }
}
