/*
 * Builds a location from a JSON string with the keys "lo", "la", "ip", "city" and an optional
 * "isGps", and reset puts a model back into its empty state. Parsing is best-effort: any failure
 * is logged and the fields read before it are kept. isEmpty treats a model with an ip as
 * non-empty, and one without an ip as empty only when both coordinates are exactly 0.0.
 */
package location;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;

import org.json.JSONObject;

/**
* 这个类型做了两件事情
* 1.json转换成LocationModel这个类型
* 2.reset这个方法却是去主动的清空对象
* */
public class LocationModel {
    public double longitude;

    public double latitude;

    public String ip;

    public String city;

    public boolean gps;

    /**
     * Set by reset but not read anywhere in this class.
     */
    private boolean cleared;

    public static LocationModel fromJson(String json) {
        BlockTracer2.begin(17214);
        LocationModel model = new LocationModel();
        try {
            JSONObject object = new JSONObject(json);
            // Keys are read in order, so a missing "ip" leaves ip and city at null while both
            // coordinates keep their parsed values.
            model.longitude = object.getDouble("lo");
            model.latitude = object.getDouble("la");
            model.ip = object.getString("ip");
            model.city = object.getString("city");
            if (object.has("isGps")) {
                // When "isGps" is absent, gps keeps its default of false.
                model.gps = object.getBoolean("isGps");
            }
        } catch (Exception e) {
            Logz.errorMessage("createLocationModelFromJsonStr : " + e);
        }
        BlockTracer2.end(17214);
        return model;
    }

    public boolean isEmpty() {
        BlockTracer2.begin(17215);
        if (!StringUtils.isEmpty(ip)) {
            BlockTracer2.end(17215);
            return false;
        }
        // 在将值置空的时候,其中经度和维度的值为0.0
        if (longitude == 0.0 && latitude == 0.0) {
            BlockTracer2.end(17215);
            return true;
        }
        BlockTracer2.end(17215);
        return false;
    }

    public void reset() {
        cleared = true;
        longitude = 0.0;
        latitude = 0.0;
        gps = false;
        ip = null;
        city = null;
    }
}
