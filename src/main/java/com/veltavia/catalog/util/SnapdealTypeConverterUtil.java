package com.veltavia.catalog.util;

import com.veltavia.db.DBAttachment;
import com.veltavia.service.ImageMetaInfo;
import com.veltavia.service.ItemMetaInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SnapdealTypeConverterUtil {
    
    /**
     * Reads a map in the form written by convertItemMetaInfoToMap. itemPrice, itemOfferPrice and
     * itemDiscount must be present and numeric. Double.parseDouble throws NullPointerException for
     * a missing key and NumberFormatException for bad text.
     */
    public static ItemMetaInfo getItemMetaInfoFromMap(HashMap<String, String> map){
        ItemMetaInfo metaInfoObj = new ItemMetaInfo();
        metaInfoObj.setItemName(map.get("itemName"));
        metaInfoObj.setItemProductID(map.get("itemProductID"));
        metaInfoObj.setItemPrice(Double.parseDouble(map.get("itemPrice")));
        metaInfoObj.setItemOfferPrice(Double.parseDouble(map.get("itemOfferPrice")));
        metaInfoObj.setItemDiscount(Double.parseDouble(map.get("itemDiscount")));
        metaInfoObj.setItemCurrency(map.get("itemCurrency"));
        metaInfoObj.setItemPageURL(map.get("itemPageURL"));
        // The list starts empty so the loop below appends to it. An item with no listOfImgMetaInfo
        // key comes back with an empty list.
        metaInfoObj.setListOfImgMetaInfo(new ArrayList<ImageMetaInfo>());
        
        String metaInfoStr = map.get("listOfImgMetaInfo");
        if(metaInfoStr != null)
        {
            // Each "##"-separated chunk is one image. split drops trailing empty chunks.
            String [] metaInfos = metaInfoStr.split("##");
            
            for(int index=0;index < metaInfos.length;index++)
            {
                ImageMetaInfo imgMetaInfoObj = getImageMetaInfoFromMap(metaInfos[index]);
                metaInfoObj.addToListOfImgMetaInfo(imgMetaInfoObj);
            }
        }
        
        
        return metaInfoObj;
    }
    
    private static ImageMetaInfo getImageMetaInfoFromMap(String str)
    {
        ImageMetaInfo metaInfoObj = new ImageMetaInfo();
        String [] tmpStr = str.split(",");
        HashMap<String, String> map = new HashMap<String, String>();
        for(int index=0;index < tmpStr.length ;index++)
        {
            // Limit 2 splits only on the first '=', so "filePath=a=b" keeps "a=b" as the value
            // part.
            String [] keyvalues = tmpStr[index].split("=", 2);
            map.put(keyvalues[0], DBAttachment.fromKeyValue(keyvalues));
        }
        
        // Only filePath is kept. Other keys in the chunk are parsed and then ignored, and a
        // repeated key keeps its last value.
        metaInfoObj.setFilePath(map.get("filePath"));
        
        return metaInfoObj;
    }

    public static HashMap<String, String> convertItemMetaInfoToMap(ItemMetaInfo metaInfoObj)
    {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("itemName", metaInfoObj.getItemName());
        map.put("itemProductID", metaInfoObj.getItemProductID());
        map.put("itemPrice", String.valueOf(metaInfoObj.getItemPrice()));
        map.put("itemOfferPrice", String.valueOf(metaInfoObj.getItemOfferPrice()));
        map.put("itemDiscount", String.valueOf(metaInfoObj.getItemDiscount()));
        map.put("itemCurrency", metaInfoObj.getItemCurrency());
        map.put("itemPageURL", metaInfoObj.getItemPageURL());
        List<ImageMetaInfo> list = metaInfoObj.getListOfImgMetaInfo();
        // With no images the key is left out, and the reader treats that as an empty list. The
        // list itself must not be null.
        if(list.size() > 0)
        {
            String listOfImgMetaInfo = convertImageMetaInfoToString(list.get(0));
            for(int index=1;index < list.size();index++)
            {
                // Two images give "<first>##<second>", which is the split used in
                // getItemMetaInfoFromMap.
                listOfImgMetaInfo += "##"+convertImageMetaInfoToString(list.get(index));
            }
            map.put("listOfImgMetaInfo", listOfImgMetaInfo);
        }
        
        return map;
    }

    private static String convertImageMetaInfoToString(ImageMetaInfo metaInfoObj) {
        String metaInfoStr = DBAttachment.toKeyValue("filePath", metaInfoObj.getFilePath());
        
        
        return metaInfoStr;
        
    }
}
