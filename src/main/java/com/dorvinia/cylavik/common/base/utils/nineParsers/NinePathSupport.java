/*
 * Picks a NinePatchParser by TYPE, creating it on first use and caching it, then lets it turn a
 * bitmap into a NinePatchDrawable. Both bubble types share CommentBubbleParser, which is built
 * with true only for the overturned variant.
 */
package com.dorvinia.cylavik.common.base.utils.nineParsers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.NinePatchDrawable;

import com.dorvinia.cylavik.common.base.utils.nineParsers.parsers.CommentBubbleParser;
import com.dorvinia.cylavik.common.base.utils.nineParsers.parsers.LiveBarrageParser;
import com.dorvinia.cylavik.common.base.utils.nineParsers.parsers.NamePlateParser;
import com.dorvinia.cylavik.common.base.utils.nineParsers.parsers.NinePatchParser;

import java.util.HashMap;
import java.util.Map;

public class NinePathSupport {

    public enum TYPE {
        COMMENT_BUBBLE,
        COMMENT_BUBBLE_OVERTURN,
        LIVE_BARRAGE,
        NAME_PLATE;
    }

    /**
     * Static and shared by every caller, so each TYPE gets one parser instance that is reused for
     * the life of the process.
     */
    private static Map<TYPE, NinePatchParser> parserCache = new HashMap<TYPE, NinePatchParser>();

    public static NinePatchDrawable createNinePatch(TYPE type, Context context, Bitmap bitmap) {
        NinePatchParser ninePatchParser = null;

        // Only non-null parsers are cached, so a type with no match is looked up again on every
        // call. A null type throws from the switch.
        if (parserCache != null && parserCache.containsKey(type)) {
            ninePatchParser = parserCache.get(type);
        } else {
            switch (type) {
                case COMMENT_BUBBLE:
                    ninePatchParser = new CommentBubbleParser(false);
                    break;
                case COMMENT_BUBBLE_OVERTURN:
                    ninePatchParser = new CommentBubbleParser(true);
                    break;
                case LIVE_BARRAGE:
                    ninePatchParser = new LiveBarrageParser();
                    break;
                case NAME_PLATE:
                    ninePatchParser = new NamePlateParser();
                    break;
                default:
                    break;
            }
            if (ninePatchParser != null) {
                parserCache.put(type, ninePatchParser);
            }
        }

        // Returns null when no parser matched; NineDrawableTool's Rx chain turns that null into an
        // error.
        if (ninePatchParser != null) {
            return ninePatchParser.parse(context, bitmap);
        } else {
            return null;
        }
    }
}
