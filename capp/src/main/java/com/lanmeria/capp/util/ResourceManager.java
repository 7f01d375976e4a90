/*
 * Maps a region title to an icon resource id through a static map, giving 0 when the title has no
 * entry.
 */
package com.lanmeria.capp.util;

import java.util.HashMap;
import java.util.Map;

public class ResourceManager {
    private static Map<String, Integer> regionResMap = new HashMap<>();

    public static int getRegionIconByTitle(String region) {
        Integer res = regionResMap.get(region);
        return res != null ? res : 0;
    }

    /**
     * The param is ignored, and every call returns 1.
     */
    public static int getRegionIconByParam(String param) {
        return 1;
    }
}
