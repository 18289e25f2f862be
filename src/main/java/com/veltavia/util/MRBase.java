/*
 * Runs a Morphia map-reduce over every document stored for a given entity class and returns the
 * output mapped into a result class. The datastore is fetched once in the constructor and reused
 * by each execute call.
 */
package com.veltavia.util;

import com.google.code.morphia.AdvancedDatastore;
import com.google.code.morphia.MapreduceResults;
import com.google.code.morphia.MapreduceType;
import com.google.code.morphia.annotations.Embedded;
import com.google.code.morphia.annotations.Id;
import com.veltavia.common.Constants;
import com.veltavia.db.PixelObj;

public class MRBase {

    protected AdvancedDatastore ads;
    protected Class<?> dbClass;

    /**
     * Map-reduce output documents have an _id (the emitted key) and a value, which these two
     * fields map onto.
     */
    public static class ResultBase<T, V> {
        @Id
        T type;
        @Embedded
        V value;
    }

    public static class Counter {
        double count;
    }


    public MRBase(Class<?> dbClass) {
        try {
            // Failure to get the datastore is rethrown unchecked, so construction either yields a
            // usable instance or fails.
            ads = (AdvancedDatastore) MongoDB.getDataStore(Constants.pixelDBName, PixelObj.class);
            this.dbClass = dbClass;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public MapreduceResults<? extends ResultBase>  execute(String map, String reduce,
                                                           MapreduceType mrType, String finalizer, Class<? extends ResultBase> resultClass) {
        return ads.mapReduce(
                mrType,
                ads.createQuery(dbClass),
                map,
                reduce,
                finalizer,
                null,
                resultClass
        );
    }
}
