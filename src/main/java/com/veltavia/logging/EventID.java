/*
 * Identifies one log event within an EventCategory, handing the prefix EID, name and id to BaseID.
 */
package com.veltavia.logging;

public class EventID extends BaseID {
    EventCategory eventCategory;
    
    public EventCategory getEventCategory() {
        return eventCategory;
    }
    
    public EventID(EventCategory eventCategory, String eventName, int eventId) {
        super("EID", eventName, eventId);
        this.eventCategory = eventCategory;
    }
    
    @Override
    public String toString() {
        // The category's text already starts with its system type, so the result reads system,
        // category, then event, joined by pipes.
        StringBuilder sb = new StringBuilder();
        sb.append(eventCategory)
          .append("|")
          .append(super.toString());
        return sb.toString();
    }
}
