/*
 * Converts between JSON array text and a List<Integer> with Gson. IntListTypeToken supplies the
 * full generic list type, which a plain class literal cannot carry at runtime. SavedContactDaoImpl
 * decodes its belongTo column through parseIntList.
 */
package app.data.dao;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public final class IntListConverter {

    public final List<Integer> parseIntList(String listOfString) {
        b0.r.c.k.e(listOfString, "listOfString");

        // A new token and Gson are made on each call, so calls share no state; a JSON array such
        // as [3,7] yields a list of two Integers.
        Type type = new IntListTypeToken().getType();
        Object fromJson = new Gson().fromJson(listOfString, type);

        b0.r.c.k.d(fromJson, "Gson().fromJson(listOfSt\u2026ken<List<Int>>() {}.type)");
        return (List<Integer>) fromJson;
    }

    /**
     * Writes a list of Integers as a JSON array, so [3,7] becomes "[3,7]"; the inverse of
     * parseIntList.
     */
    public final String formatIntList(List<Integer> list) {
        b0.r.c.k.e(list, "list");

        Type type = new IntListTypeToken().getType();
        String json = new Gson().toJson(list, type);

        b0.r.c.k.d(json, "Gson().toJson(list, type)");
        return json;
    }

    public static final class IntListTypeToken extends TypeToken<List<? extends Integer>> {

    }
}
