/*
 * Reads province and city names from the bundled location.xml asset and caches them behind soft
 * references, so the garbage collector can reclaim them and they are parsed again when needed.
 * parseLocationXml walks the XML with a pull parser and fills a name map and an ordered province
 * list. Both caches are set together only after a parse completes. getCities and getProvinces read
 * the caches and call the parser whenever a cache is absent, cleared or empty.
 */
package com.dorvinia.cylavik.user.common.utils;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;

import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class LocationUtils {
    /**
     * Maps each province name to its city names, as filled by the same parse as provinceCache.
     */
    private static SoftReference<Map<String, List<String>>> cityCache = null;
    private static final String city_tag = "city";
    /**
     * Holds province names in the order they appear in the document.
     */
    private static SoftReference<List<String>> provinceCache = null;
    private static final String province_tag = "province";

    private static Map<String, List<String>> parseLocationXml() {
        BlockTracer2.enter(37006);
        HashMap hashMap = new HashMap();
        // The try-with-resources closes the reader whether parsing finishes or throws.
        try (InputStreamReader reader = new InputStreamReader(AppContext.getContext().getAssets().open("location.xml"))) {
            XmlPullParserFactory newInstance = XmlPullParserFactory.newInstance();
            newInstance.setNamespaceAware(true);
            XmlPullParser newPullParser = newInstance.newPullParser();
            newPullParser.setInput(reader);
            int eventType = newPullParser.getEventType();
            ArrayList arrayList = new ArrayList();
            // Holds the city list of the most recent province tag. It stays null until the first
            // province, so any city tag before that is dropped.
            List<String> list = null;
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    String name = newPullParser.getName();
                    if (province_tag.equals(name)) {
                        List<String> arrayList2 = new ArrayList<>();
                        // A repeated province name replaces the earlier map entry but is added to
                        // the province list a second time.
                        hashMap.put(newPullParser.getAttributeValue(null, "name"), arrayList2);
                        arrayList.add(newPullParser.getAttributeValue(null, "name"));
                        list = arrayList2;
                    } else if (city_tag.equals(name) && list != null) {
                        list.add(newPullParser.getAttributeValue(null, "name"));
                    }
                }
                eventType = newPullParser.next();
            }
            // The caches are published only after the loop ends. On IOException or
            // XmlPullParserException they keep their old values, and the map built so far is
            // returned.
            provinceCache = new SoftReference<>(arrayList);
            cityCache = new SoftReference<>(hashMap);
        } catch (IOException e) {
            Logz.error(e);
        } catch (XmlPullParserException e2) {
            Logz.error(e2);
        }
        BlockTracer2.exit(37006);
        return hashMap;
    }

    public static List<String> getCities(String province) {
        BlockTracer2.enter(37008);
        SoftReference<Map<String, List<String>>> softReference = cityCache;
        // A missing, cleared or empty city cache gives null here.
        List<String> list = (softReference == null || softReference.get() == null || cityCache.get().size() <= 0) ? null : cityCache.get().get(province);
        // A null or empty list forces a full parse, which also refreshes both caches. A province
        // with no entry is therefore parsed on every call and yields null.
        if (list == null || list.size() <= 0) {
            list = parseLocationXml().get(province);
        }
        BlockTracer2.exit(37008);
        return list;
    }

    public static List<String> getProvinces() {
        BlockTracer2.enter(37007);
        SoftReference<List<String>> softReference = provinceCache;
        // The parse result is not used directly, because the parse refills provinceCache, which is
        // read next.
        if (softReference == null || softReference.get() == null || provinceCache.get().size() <= 0) {
            parseLocationXml();
        }
        List<String> list = provinceCache.get();
        BlockTracer2.exit(37007);
        return list;
    }
}
