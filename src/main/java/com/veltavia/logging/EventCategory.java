/*
 * Ties a named, numbered event category to one SystemType, handing the prefix EC, name and id to
 * BaseID; toString renders the system type, a pipe, then BaseID's text.
 */
package com.veltavia.logging;

public class EventCategory extends BaseID {
    
    private SystemType systemType;
    
    public SystemType getSystemType() {
        return systemType;
    }

    public EventCategory(SystemType systemType, String categoryName, int categoryId) {
        super("EC" , categoryName, categoryId);
        this.systemType = systemType;
    }
    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(systemType)
                .append("|")
                .append(super.toString());
        return sb.toString();
    }
}
