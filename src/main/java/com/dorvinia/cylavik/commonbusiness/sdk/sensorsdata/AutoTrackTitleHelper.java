/*
 * Works out a display title for an object. It uses the title from a SensorsDataAutoTrackTitle
 * annotation when that is non-empty. Otherwise it looks up the class's simple name through
 * SensorsCommonProperties, which holds the mappings added by addTitleMapping, and falls back to
 * the simple name itself.
 */
package com.dorvinia.cylavik.commonbusiness.sdk.sensorsdata;

import java.util.Map;

class AutoTrackTitleHelper {
    private AutoTrackTitleHelper() {
        throw new IllegalStateException("Utility Class");
    }

    static void addTitleMapping(Map<String, String> map) {
        SensorsCommonProperties.addMappings(map);
    }

    private static String getAutoTrackTitle(Object obj) {
        SensorsDataAutoTrackTitle sensorsDataAutoTrackTitleAnnotation = obj.getClass().getAnnotation(SensorsDataAutoTrackTitle.class);
        if (sensorsDataAutoTrackTitleAnnotation != null) return sensorsDataAutoTrackTitleAnnotation.title();
        return "";
    }

    public static String getBusinessType(Object obj) {
        SensorsDataAutoTrackTitle sensorsDataAutoTrackTitleAnnotation = obj.getClass().getAnnotation(SensorsDataAutoTrackTitle.class);
        return sensorsDataAutoTrackTitleAnnotation != null ? sensorsDataAutoTrackTitleAnnotation.businessType() : "";
    }

    static String getTitle(Object obj) {
        String resolveTitle;
        String simpleName;
        // A null object gets an empty title rather than an exception.
        if (obj == null) return "";
        try {
            String autoTrackTitle = getAutoTrackTitle(obj);
            if (isBlank(autoTrackTitle)) {
                simpleName = obj.getClass().getSimpleName();
                resolveTitle = resolveTitle(simpleName);
            } else {
                resolveTitle = autoTrackTitle;
                // The annotation title is non-blank on this branch, so the simple-name fallback is
                // never used here.
                simpleName = "";
            }
            // For example, an unannotated LoginActivity with no mapping yields "LoginActivity",
            // while a mapping "LoginActivity" to "Login" yields "Login".
            return !isBlank(resolveTitle) ? resolveTitle : simpleName;
        } catch (Exception e) {
            return "";
        }
    }

    private static String resolveTitle(String str) {
        return SensorsCommonProperties.getMapping(str);
    }

    private static boolean isBlank(String str) {
        // Only null or empty counts as blank; a string of spaces is kept as a title.
        return str == null || str.isEmpty();
    }
}
