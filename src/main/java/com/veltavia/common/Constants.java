/*
 * Shared database and collection names; pixelDBName serves most DAOs, catalogDBName serves
 * MissedURLDao.
 */
package com.veltavia.common;

public class Constants {

    public Constants(){

    }

    public static String pixelDBName="OzonePixelDB";
    public static String catalogDBName="OzoneCatalogDB";
    public static String imageCollectionName="Images";

}
