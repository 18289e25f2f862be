/*
 * Immutable identifier made of a prefix, a name and a numeric ID, which renders itself as two
 * key=value log fields.
 */
package com.veltavia.logging;

public class BaseID {
    private String prefix;
    private String name;
    private int id;

    public BaseID(String prefix, String name, int id) {
        this.prefix = prefix;
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    @Override
    public String toString() {
        // For prefix SYS, name Web and id 3, this builds SYS=3, then LogSettings.FD, then
        // SYSNAME=Web.
        StringBuilder sb = new StringBuilder();
        sb.append(prefix).append("=").append(id)
                .append(LogSettings.FD)
                .append(prefix).append("NAME=").append(name);
        return sb.toString();
    }
}
