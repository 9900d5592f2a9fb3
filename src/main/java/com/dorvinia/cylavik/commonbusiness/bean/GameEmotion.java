/*
 * Serializable emotion record with an id, type, name and three URLs. It can be built from a
 * protobuf message or a protocol bean, where the caller supplies the type, or parsed from a
 * JSONObject, where the type comes from the JSON. The parse path gives back null on a JSON type
 * error rather than a partly filled object.
 */
package com.dorvinia.cylavik.commonbusiness.bean;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.games.protocol.LZGamePtlbuf;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

public class GameEmotion implements Serializable {

    public long id;
    public int type;
    public String name;
    public String thumbUrl;
    public String materialUrl;
    public String materialSvgaUrl;

    public GameEmotion() {
    }

    public static GameEmotion copyFrom(LZGamePtlbuf.gameEmotion v, int type) {
        BlockTracer2.enter(72080);
        GameEmotion r = new GameEmotion();
        // Generated protobuf getters return the field default when a field is unset, so every
        // field gets a value here.
        r.id = v.getId();
        r.type = type;
        r.name = v.getName();
        r.thumbUrl = v.getThumbUrl();
        r.materialUrl = v.getMaterialUrl();
        r.materialSvgaUrl = v.getMaterialSvgaUrl();
        BlockTracer2.exit(72080);
        return r;
    }

    public static GameEmotion copyFrom(com.tortevan.protocol.user.bean.GameEmotion v, int type) {
        BlockTracer2.enter(72081);
        GameEmotion r = new GameEmotion();
        // v must not be null. Long.parseLong throws on a null or non-numeric emotionId.
        r.id = Long.parseLong(v.emotionId);
        r.type = type;
        r.name = v.name;
        r.thumbUrl = v.thumbUrl;
        r.materialUrl = v.materialUrl;
        r.materialSvgaUrl = v.materialSvgaUrl;
        BlockTracer2.exit(72081);
        return r;
    }

    public static GameEmotion parse(JSONObject jsonObject) {
        BlockTracer2.enter(72083);
        GameEmotion v = new GameEmotion();
        try {
            // Each key is optional, and a missing key leaves the field at its default. A key that
            // is present but of the wrong type, such as a non-numeric "id", throws JSONException.
            if (jsonObject.has("id")) {
                v.id = jsonObject.getLong("id");
            }

            if (jsonObject.has("materialSvgaUrl")) {
                v.materialSvgaUrl = jsonObject.getString("materialSvgaUrl");
            }
            if (jsonObject.has("type")) {
                // Unlike the copyFrom factories, the type is read from the data instead of being
                // passed in.
                v.type = jsonObject.getInt("type");
            }
            if (jsonObject.has("name")) {
                v.name = jsonObject.getString("name");
            }
            if (jsonObject.has("thumbUrl")) {
                v.thumbUrl = jsonObject.getString("thumbUrl");
            }
            if (jsonObject.has("materialUrl")) {
                v.materialUrl = jsonObject.getString("materialUrl");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            BlockTracer2.exit(72083);
            // Fields already filled are thrown away, and the caller receives null. A null
            // jsonObject is not caught here.
            return null;
        }
        BlockTracer2.exit(72083);
        return v;
    }

    @Override
    public String toString() {
        BlockTracer2.enter(72082);
        // Produces output like GameEmotion{id=5, type=1, name='a', thumbUrl='null', ...}, where
        // null strings print as null.
        String text = "GameEmotion{" +
                "id=" + id +
                ", type=" + type +
                ", name='" + name + '\'' +
                ", thumbUrl='" + thumbUrl + '\'' +
                ", materialUrl='" + materialUrl + '\'' +
                ", materialSvgaUrl='" + materialSvgaUrl + '\'' +
                '}';
        BlockTracer2.exit(72082);
        return text;
    }
}
