/*
 * Converts a list to a JSON string with Gson and back, so a whole list can be held as one text
 * value. revert prints any parsing exception and returns null instead of throwing.
 */
package com.example.yunjj.business.data.convert;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class BaseListConvert<T> {
    public List<T> revert(String dbData) {
        try {
            Type listType = new TypeToken<ArrayList<T>>() {
            }.getType();
            return new Gson().fromJson(dbData, listType);
        } catch (Exception pE) {
            pE.printStackTrace();
        }
        return null;
    }

    public String converter(List<T> ts) {
        return new Gson().toJson(ts);
    }
}
