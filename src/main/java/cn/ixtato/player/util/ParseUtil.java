/*
 * Turns org.json arrays and objects into typed entities with Gson by converting each JSONObject
 * back to a string and deserializing it into the given class. The collection and map methods
 * return null rather than an empty container when the array is missing or empty, so callers must
 * check for null.
 */
package cn.ixtato.player.util;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParseUtil {
    public static <T> List<T> parseDataToCollection(JSONArray array, Class<T> entityClass) throws JSONException {
        // A null or empty array leaves the result null.
        List<T> dataList = null;
        Gson gson = new Gson();
        if (array != null) {
            if (array.length() != 0) {
                dataList = new ArrayList<T>();
                for (int i = 0; i < array.length(); i++) {
                    // getJSONObject throws JSONException when an element is not an object, which
                    // aborts the whole parse.
                    JSONObject obj = array.getJSONObject(i);
                    T entity = gson.fromJson(obj.toString(), entityClass);
                    dataList.add(entity);
                }
            }
        }
        return dataList;
    }

    public static <T> List<T> parseDataToCollection(JSONObject jsonObj, String name, Class<T> entityClass) throws JSONException {
        List<T> dataList = null;
        Gson gson = new Gson();
        if (jsonObj.has(name)) {
            // Throws JSONException if the field exists but does not hold an array.
            JSONArray array = jsonObj.getJSONArray(name);
            if (array != null) {
                if (array.length() != 0) {
                    dataList = new ArrayList<T>();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.getJSONObject(i);
                        T entity = gson.fromJson(obj.toString(), entityClass);
                        dataList.add(entity);
                    }
                }
            }
        }
        return dataList;
    }

    public static <T> T parseDataToEntity(JSONObject jsonObj, Class<T> entityClass) {
        T entity = null;
        Gson gson = new Gson();
        entity = gson.fromJson(jsonObj.toString(), entityClass);
        return entity;
    }

    public static <T> T parseDataToEntity(JSONObject jsonObj, String name, Class<T> entityClass) throws JSONException {
        T entity = null;
        Gson gson = new Gson();
        // A null or absent name falls back to deserializing the whole object.
        if (name != null && jsonObj.has(name)) {
            JSONObject obj = jsonObj.getJSONObject(name);
            entity = gson.fromJson(obj.toString(), entityClass);
        } else {
            entity = gson.fromJson(jsonObj.toString(), entityClass);
        }
        return entity;
    }

    public static <T> Map<Object, T> parseDataToMap(JSONObject jsonObj, String name, String key, Class<T> entityClass) throws JSONException {
        Map<Object, T> dataMap = null;

        Gson gson = new Gson();
        if (jsonObj.has(name)) {
            JSONArray array = jsonObj.getJSONArray(name);
            if (array != null) {
                if (array.length() != 0) {
                    dataMap = new HashMap<Object, T>();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.getJSONObject(i);
                        T entity = gson.fromJson(obj.toString(), entityClass);
                        // Keys are the raw values that opt returns, and null when the field is
                        // missing. A repeated key keeps the last entity, and a numeric key will
                        // not match its string form on lookup.
                        dataMap.put(obj.opt(key), entity);
                    }
                }
            }
        }
        return dataMap;
    }

}
