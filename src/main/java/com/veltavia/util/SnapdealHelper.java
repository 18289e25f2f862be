/*
 * Creates a fresh, empty SnapdealItem on each call.
 */
package com.veltavia.util;

import com.veltavia.db.SnapdealItem;

public class SnapdealHelper {

    public SnapdealItem newSnapdealItem() {
        return new SnapdealItem();
    }

}
