/*
 * The private constructor limits system types to constants declared here; BannerCreationService
 * has id 1.
 */
package com.veltavia.logging;

public class SystemType extends BaseID {

    private SystemType(String name, int id) {
        super("ST", name, id);
    }
    
    public static final SystemType BannerCreationService = new SystemType("BannerCreationService", 1);
    
}
