/*
 * Stores the whole list of IdentificationBean records as one JSON string under the key records in
 * the identification_history preferences file. Callers load the list with getAll, change it and
 * write it back with saveRecords; no single record can be updated alone.
 */
package record;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import flc.ast.bean.IdentificationBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved recognition records, kept as JSON in the app's preferences so that they outlive the
 * process.
 */
public class IdentificationHistory {

    private static final String KEY_RECORDS = "records";

    /**
     * @return a new mutable list of every record, oldest first; empty when none is saved
     */
    public static List<IdentificationBean> getAll() {
        String json = preferences().getString(KEY_RECORDS, null);
        // The TypeToken subclass keeps the element type for Gson. A stored "null", as
        // saveRecords(null) writes, parses to null and becomes an empty list below.
        List<IdentificationBean> list = json == null ? null
                : new Gson().fromJson(json, new TypeToken<List<IdentificationBean>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public static void saveRecords(List<IdentificationBean> list) {
        // apply writes to disk in the background, but a later getAll in the same process already
        // sees the new value.
        preferences().edit().putString(KEY_RECORDS, new Gson().toJson(list)).apply();
    }

    private static SharedPreferences preferences() {
        return Utils.getApp().getSharedPreferences("identification_history", Context.MODE_PRIVATE);
    }
}
