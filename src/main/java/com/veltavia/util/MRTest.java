/*
 * Groups cookie documents by cookieId with map-reduce and writes the merged result into the
 * mr_cookie_analysis collection.
 */
package com.veltavia.util;

import com.google.code.morphia.MapreduceType;
import com.google.code.morphia.annotations.Entity;
import com.veltavia.db.CookieDB;

public class MRTest {


    @Entity("mr_cookie_analysis")
    public static class ResultEntity extends MRBase.ResultBase<String, MRBase.Counter> {}

    public static void main(String[] args) {
        String mapCookies = "function() { var values = { pixelId: this.pixelId," +
                " pageURL: this.pageURL," +
                "cookieData: this.cookieData};" +
                "emit(this.cookieId, values);" +
                "};";
        // Merges all values for one cookie into a single object; when several values hold the same
        // field, the one processed last wins.
        String reduce = "function(k, values) {" +
                "var result = {};" +
                "values.forEach(function(value) {" +
                "var field;" +
                "for (field in value) {" +
                "if (value.hasOwnProperty(field)) {" +
                "result[field] = value[field];" +
                "}" +
                "}" +
                "});" +
                "return result;" +
                "};";
        String finalizer ="";

        MRBase mr = new MRBase(CookieDB.class);
        // REPLACE output swaps out the whole target collection with the new results.
        mr.execute(mapCookies, reduce, MapreduceType.REPLACE, finalizer, ResultEntity.class);
    }
}
