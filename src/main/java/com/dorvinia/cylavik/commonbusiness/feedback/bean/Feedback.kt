/*
 * Builds the feedback categories and the problems under each category as JSON text, by
 * concatenating fixed markup around localized resource strings. getCategory returns an array of
 * entries with a numeric cid, a title and usually a desc. getProblems returns an object whose keys
 * are those cids written as strings, and each key holds an array of problems with a proId and a
 * desc. The two outputs are linked only by number: a cid taken from the first is looked up as a
 * string key in the second. Both are rebuilt from resources on every call, with no caching and no
 * shared state between them.
 */
package com.dorvinia.cylavik.commonbusiness.feedback.bean

import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.sdk.platformtools.AppContext

/**
 * As an object there is a single instance, and both builders are called on it directly with no
 * setup. Besides version it holds no state.
 */
object Feedback{
    /**
     * Mutable and shared through the singleton, starting at 1. Neither builder below reads it, so
     * the JSON they return does not depend on its value.
     */
    var version: Int = 1;

    /**
     * Returns a JSON array of eight category objects in the order cid 1, 2, 3, 4, 5, 6, 9, then 0,
     * so 0 comes last. Every entry has cid and title, but cid 0 has no desc, so a parser must
     * treat desc as optional. The cid 0 title is the same feedback_other string that getProblems
     * uses for each catch-all problem. Its key "0" in getProblems maps to an empty array, so
     * picking that category yields no sub-problems.
     */
    fun getCategory(): String {
        val resource = AppContext.getContext().resources
        // Declared without an initializer and assigned exactly once below, which a val allows. The
        // whole literal is a single expression joined with plus.
        val category: String
        // Each title and desc is placed between quote characters exactly as getLocalizedString
        // returns it, with no escaping. The text is therefore valid JSON only while every
        // translation is free of double quotes, backslashes and line breaks. Adding a category
        // means adding a block here and a matching string key in getProblems; for example, a new
        // cid 7 needs a "7" array there, or the object has no key for it. The last object before
        // the closing bracket must not be followed by a comma.
        category = "[\n" +
                "    {\n" +
                "        \"cid\": 1,\n" +
                "        \"title\": \"" + R.string.feedback_recharge.getLocalizedString() + "\",\n" +
                "        \"desc\": \"" + R.string.feedback_recharge_desc.getLocalizedString() + "\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"cid\": 2,\n" +
                "        \"title\": \"" + R.string.feedback_register.getLocalizedString() + "\",\n" +
                "        \"desc\": \"" + R.string.feedback_register_desc.getLocalizedString() + "\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"cid\": 3,\n" +
                "        \"title\": \"" + R.string.feedback_login.getLocalizedString() + "\",\n" +
                "        \"desc\": \"" + R.string.feedback_login_desc.getLocalizedString() + "\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"cid\": 4,\n" +
                "        \"title\": \"" + R.string.feedback_passwd.getLocalizedString() + "\",\n" +
                "        \"desc\": \"" + R.string.feedback_passwd_desc.getLocalizedString() + "\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"cid\": 5,\n" +
                "        \"title\": \"" + R.string.feedback_phone.getLocalizedString() + "\",\n" +
                "        \"desc\": \"" + R.string.feedback_phone_desc.getLocalizedString() + "\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"cid\": 6,\n" +
                "        \"title\": \"" + R.string.feedback_bind_phone.getLocalizedString() + "\",\n" +
                "        \"desc\": \"" + R.string.feedback_bind_phone_desc.getLocalizedString() + "\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"cid\": 9,\n" +
                "        \"title\": \"" + R.string.feedback_live.getLocalizedString() + "\",\n" +
                "        \"desc\": \"" + R.string.feedback_live_desc.getLocalizedString() + "\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"cid\": 0,\n" +
                "        \"title\": \"" + R.string.feedback_other.getLocalizedString() + "\"\n" +
                "    }\n" +
                "]"




        // The string is built fresh on each call, so it holds whatever getLocalizedString resolves
        // at that moment. A copy a caller keeps is not updated afterwards.
        return category
    }

    /**
     * Returns a JSON object that maps each category id, as a string key, to its array of problems.
     * The keys are 0, 1 to 6, 9 and 16; the first eight match the cids from getCategory, while 16
     * has no entry there. Problem ids are the key times 100 plus a running number; for example,
     * key 3 gives 301 to 306. Keys 1 to 9 each end with an entry whose proId is exactly the key
     * times 100 (100, 200 … 900), and that entry carries the shared feedback_other text.
     */
    fun getProblems(): String {
        val resource = AppContext.getContext().resources

        // Assigned once below. As in getCategory, each desc is inserted raw between quotes, so the
        // same rule about quotes, backslashes and line breaks in translations applies here.
        val problems: String
        // Key 0 holds an empty array instead of being left out, so a lookup for the cid 0 category
        // finds a list with no items rather than a missing key. Key 16 differs from the rest: its
        // four items use live_among_us_report strings, its ids run from 1601 to 1604, and it has
        // no catch-all entry ending in 00. To add a problem, take the next free number in its
        // category's hundred, for example 209 after 208 under key 2, and keep the x00 catch-all as
        // the last item.
        problems = "{\n" +
                "    \"0\": [],\n" +
                "    \"1\": [\n" +
                "        {\n" +
                "            \"proId\": 101,\n" +
                "            \"desc\": \"" + R.string.feedback_recharge_not_work.getLocalizedString() + "\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"proId\": 102,\n" +
                "            \"desc\": \"" + R.string.feedback_recharge_coins.getLocalizedString() + "\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"proId\": 103,\n" +
                "            \"desc\": \"" + R.string.feedback_recharge_wechat.getLocalizedString() + "\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"proId\": 100,\n" +
                "            \"desc\": \"" + R.string.feedback_other.getLocalizedString() + "\"\n" +
                "        }\n" +
                "    ],\n" +
                "    \"2\": [\n" +
                "        {\n" +
                "            \"proId\": 201,\n" +
                "            \"desc\": \"" + R.string.feedback_register_received_code.getLocalizedString() + "\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"proId\": 202,\n" +
                "            \"desc\": \"" + R.string.feedback_register_verify_code_delay.getLocalizedString() + "\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"proId\": 203,\n" +
                "            \"desc\": \"" + R.string.feedback_register_phone_exist.getLocalizedString() + "\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"proId\": 204,\n" +
                "            \"desc\": \"" + R.string.feedback_register_cant_register.getLocalizedString() + "\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"proId\": 205,\n" +
                "            \"desc\": \"" + R.string.feedback_register_bind_phone.getLocalizedString() + "\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"proId\": 206,\n" +
                "            \"desc\": \"" + R.string.feedback_register_facebook_authorize_error.getLocalizedString() + "\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"proId\": 207,\n" +
                "            \"desc\": \"" + R.string.feedback_register_google_authorize_error.getLocalizedString() + "\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"proId\": 208,\n" +
                "            \"desc\": \"" + R.string.feedback_register_huawei_authorize_error.getLocalizedString() + "\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"proId\": 200,\n" +
                "            \"desc\": \"" + R.string.feedback_other.getLocalizedString() + "\"\n" +
                "        }\n" +
                "    ],\n" +
                "    \"3\": [\n" +
                "        {\n" +
                "            \"proId\": 301,\n" +
                "            \"desc\": \"" + R.string.feedback_login_error.getLocalizedString() + "\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"proId\": 302,\n" +
                "            \"desc\": \"" + R.string.feedback_login_banned.getLocalizedString() + "\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"proId\": 303,\n" +
                "            \"desc\": \"" + R.string.feedback_login_authorize_fail.getLocalizedString() + "\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"proId\": 304,\n" +
                "            \"desc\": \"" + R.string.feedback_login_verify_code.getLocalizedString() + "\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"proId\": 305,\n" +
                "            \"desc\": \"" + R.string.feedback_login_safe_appeal.getLocalizedString() + "\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"proId\": 306,\n" +
                "            \"desc\": \"" + R.string.feedback_login_network_error.getLocalizedString() + "\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"proId\": 300,\n" +
                "            \"desc\": \"" + R.string.feedback_other.getLocalizedString() + "\"\n" +
                "        }\n" +
                "    ],\n" +
                "    \"4\": [\n" +
                "        {\n" +
                "            \"proId\": 401,\n" +
                "            \"desc\": \"" + R.string.feedback_passwd_how_to_find.getLocalizedString() + "\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"proId\": 402,\n" +
                "            \"desc\": \"" + R.string.feedback_passwd_old_phone_to_find.getLocalizedString() + "\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"proId\": 403,\n" +
                "            \"desc\": \"" + R.string.feedback_passwd_received_email.getLocalizedString() + "\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"proId\": 404,\n" +
                "            \"desc\": \"" + R.string.feedback_passwd_received_code.getLocalizedString() + "\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"proId\": 405,\n" +
                "            \"desc\": \"" + R.string.feedback_passwd_forget.getLocalizedString() + "\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"proId\": 406,\n" +
                "            \"desc\": \"" + R.string.feedback_passwd_where.getLocalizedString() + "\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"proId\": 407,\n" +
                "            \"desc\": \"" + R.string.feedback_passwd_error_after_modify.getLocalizedString() + "\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"proId\": 400,\n" +
                "            \"desc\": \"" + R.string.feedback_other.getLocalizedString() + "\"\n" +
                "        }\n" +
                "    ],\n" +
                "    \"5\": [\n" +
                "        {\n" +
                "            \"proId\": 501,\n" +
                "            \"desc\": \"" + R.string.feedback_modify_phone_where.getLocalizedString() + "\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"proId\": 502,\n" +
                "            \"desc\": \"" + R.string.feedback_modify_phone_old_phone.getLocalizedString() + "\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"proId\": 503,\n" +
                "            \"desc\": \"" + R.string.feedback_modify_phone_received_code.getLocalizedString() + "\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"proId\": 504,\n" +
                "            \"desc\": \"" + R.string.feedback_modify_phone_occupied.getLocalizedString() + "\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"proId\": 505,\n" +
                "            \"desc\": \"" + R.string.feedback_modify_phone_appeal_fail.getLocalizedString() + "\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"proId\": 500,\n" +
                "            \"desc\": \"" + R.string.feedback_other.getLocalizedString() + "\"\n" +
                "        }\n" +
                "    ],\n" +
                "    \"6\": [\n" +
                "        {\n" +
                "            \"proId\": 601,\n" +
                "            \"desc\": \"" + R.string.feedback_bind_phone_where.getLocalizedString() + "\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"proId\": 602,\n" +
                "            \"desc\": \"" + R.string.feedback_bind_phone_received_code.getLocalizedString() + "\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"proId\": 603,\n" +
                "            \"desc\": \"" + R.string.feedback_bind_phone_occupied.getLocalizedString() + "\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"proId\": 604,\n" +
                "            \"desc\": \"" + R.string.feedback_bind_phone_unwilling.getLocalizedString() + "\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"proId\": 600,\n" +
                "            \"desc\": \"" + R.string.feedback_other.getLocalizedString() + "\"\n" +
                "        }\n" +
                "    ],\n" +
                "    \"9\": [\n" +
                "        {\n" +
                "            \"proId\": 901,\n" +
                "            \"desc\": \"" + R.string.feedback_live_no_sound.getLocalizedString() + "\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"proId\": 902,\n" +
                "            \"desc\": \"" + R.string.feedback_live_sound_off_and_on.getLocalizedString() + "\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"proId\": 903,\n" +
                "            \"desc\": \"" + R.string.feedback_live_cant_send_gift.getLocalizedString() + "\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"proId\": 904,\n" +
                "            \"desc\": \"" + R.string.feedback_live_send_gift_problem.getLocalizedString() + "\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"proId\": 905,\n" +
                "            \"desc\": \"" + R.string.feedback_live_comment_self.getLocalizedString() + "\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"proId\": 906,\n" +
                "            \"desc\": \"" + R.string.feedback_live_comment_other.getLocalizedString() + "\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"proId\": 900,\n" +
                "            \"desc\": \"" + R.string.feedback_other.getLocalizedString() + "\"\n" +
                "        }\n" +
                "    ],\n" +
                "    \"16\": [\n" +
                "        {\n" +
                "            \"proId\": 1601,\n" +
                "            \"desc\": \"" + R.string.live_among_us_report_mark.getLocalizedString() + "\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"proId\": 1602,\n" +
                "            \"desc\": \"" + R.string.live_among_us_report_slander.getLocalizedString() + "\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"proId\": 1603,\n" +
                "            \"desc\": \"" + R.string.live_among_us_report_infri.getLocalizedString() + "\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"proId\": 1604,\n" +
                "            \"desc\": \"" + R.string.live_among_us_report_other.getLocalizedString() + "\"\n" +
                "        }\n" +
                "    ]\n" +
                "}"
        // Callers receive plain text rather than parsed objects. After parsing, categories are
        // looked up by the string form of a cid, such as "9" rather than 9, because JSON object
        // keys are strings.
        return problems
    }
}
