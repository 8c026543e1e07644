/*
 * Stand-in for the maker's core library (com.lorrodor.core.util.PageHolderDeserializer), which
 * is not available: lets fastjson read a PageHolder, which has no no-arg constructor.
 */
package com.lorrodor.core.util;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.JSONToken;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PageHolderDeserializer implements ObjectDeserializer {

    /** Reads the items as the element type of PageHolder<T> when the caller gives it. */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T deserialze(DefaultJSONParser parser, Type type, Object fieldName) {
        JSONObject json = parser.parseObject();
        if (json == null) {
            return null;
        }
        Type element = type instanceof ParameterizedType
                ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
        List<Object> items = new ArrayList<Object>();
        JSONArray array = json.getJSONArray("list");
        if (array != null) {
            for (int i = 0; i < array.size(); i++) {
                items.add(array.getObject(i, element));
            }
        }
        return (T) new PageHolder<Object>(items, json.getIntValue("pageIndex"),
                json.getIntValue("pageSize"), json.getIntValue("total"));
    }

    @Override
    public int getFastMatchToken() {
        return JSONToken.LBRACE;
    }
}
