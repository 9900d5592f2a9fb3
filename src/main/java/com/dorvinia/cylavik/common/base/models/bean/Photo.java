/*
 * Models a picture with a base url, an optional animated avatar and two sized variants, thumb and
 * original, each an Image with file, width and height. It is filled from a protocol photo message
 * or from JSON and written back to JSON; both fillers join the base url onto each variant's file
 * name, so variant files hold the full path while url keeps the prefix. The constructors and
 * parseJson leave thumb and original non-null.
 */
package com.dorvinia.cylavik.common.base.models.bean;

import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Photo implements Serializable {
    public String url;
    public Image thumb = new Image();
    public Image original = new Image();
    public String animateAvatar;
    public static class Image implements Serializable {
        public String file;
        public int width;
        public int height;

        public Image() {

        }

        /**
         * Prefixes the given url onto the file name when url is non-empty, so url "p/" and file
         * "a.jpg" give "p/a.jpg"; a null or empty url keeps the file as is. Missing keys leave
         * file null and sizes 0, and "h" maps to height, "w" to width.
         */
        public static Image parseJson(JSONObject jsonObject, String url) throws JSONException {
            Image image = new Image();
            if (jsonObject.has("file")) {
                if(StringUtils.isNullOrEmpty(url)) {
                    image.file = jsonObject.getString("file");
                } else {
                    image.file = url + jsonObject.getString("file");
                }
            }
            if (jsonObject.has("h")) {
                image.height = jsonObject.getInt("h");
            }
            if (jsonObject.has("w")) {
                image.width = jsonObject.getInt("w");
            }
            return image;

        }

        /**
         * Writes width and height as decimal strings, not JSON numbers.
         */
        public JSONObject toJson() {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("file", file);
                jsonObject.put("w", String.valueOf(width));
                jsonObject.put("h", String.valueOf(height));
            } catch (JSONException e) {
                LegacyLog.error(e);
            }
            return jsonObject;
        }
    }

    public Photo() {
    }

    /**
     * Sets only the two file names; url, sizes and animateAvatar keep their defaults.
     */
    public Photo(String thumb,String original){
        this();
        this.thumb.file = thumb;
        this.original.file = original;
    }

    /**
     * A variant's file and sizes are copied only when the message has that variant; each file is
     * the message's url followed by the variant's file name.
     */
    public Photo(LZModelsPtlbuf.photo photo) {
        this();
        if (photo.hasUrl()) {
            this.url = photo.getUrl();
        }
        if (photo.hasAnimateAvatar()) {
            this.animateAvatar = photo.getAnimateAvatar();
        }
        if (photo.hasThumb()) {
            this.thumb.file = photo.getUrl() + photo.getThumb().getFile();
            this.thumb.width = photo.getThumb().getWidth();
            this.thumb.height = photo.getThumb().getHeight();
        }
        if (photo.hasOriginal()) {
            this.original.file = photo.getUrl() + photo.getOriginal().getFile();
            this.original.width = photo.getOriginal().getWidth();
            this.original.height = photo.getOriginal().getHeight();
        }
    }

    /**
     * Reads url first and passes it, or null when absent, to each variant parse so both variant
     * files carry the same prefix; a variant absent from the JSON keeps its empty default Image,
     * and a variant that is not a JSON object throws JSONException to the caller.
     */
    public static Photo parseJson(JSONObject jsonObject) throws JSONException {
        Photo photo = new Photo();
        if (jsonObject.has("url")) {
            photo.url = jsonObject.getString("url");
        }
        if (jsonObject.has("animateAvatar")) {
            photo.animateAvatar = jsonObject.getString("animateAvatar");
        }
        if (jsonObject.has("original")) {
            photo.original = Image.parseJson(jsonObject.getJSONObject("original"), jsonObject.has("url")?jsonObject.getString("url"):null);
        }
        if (jsonObject.has("thumb")) {
            photo.thumb = Image.parseJson(jsonObject.getJSONObject("thumb"), jsonObject.has("url")?jsonObject.getString("url"):null);
        }
        return photo;

    }

    /**
     * A JSONException is only logged, so the object returned may hold just the keys put before the
     * error.
     */
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("url", url);
            jsonObject.put("animateAvatar", animateAvatar);
            jsonObject.put("thumb", thumb.toJson());
            jsonObject.put("original", original.toJson());
        } catch (JSONException e) {
            LegacyLog.error(e);
        }
        return jsonObject;
    }
}
