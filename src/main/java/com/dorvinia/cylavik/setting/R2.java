// ButterKnife's R2 for this package (its Gradle plugin makes it from R): the ids that @BindView names.
package com.dorvinia.cylavik.setting;

/**
 * Holds only the setting module's view ids; the private constructors keep this class and its id
 * class from being instantiated.
 */
public final class R2 {
    private R2() {
    }

    public static final class id {
        private id() {
        }

        /**
         * Every field copies the matching R.id value, so an id renamed or removed in the layouts
         * must be changed here too, or this class no longer compiles.
         */
        public static final int about_community = R.id.about_community;
        public static final int about_contact_us = R.id.about_contact_us;
        public static final int about_cookie = R.id.about_cookie;
        public static final int about_logo = R.id.about_logo;
        public static final int about_mark = R.id.about_mark;
        public static final int about_privacy = R.id.about_privacy;
        public static final int about_property_rights = R.id.about_property_rights;
        public static final int about_protocol = R.id.about_protocol;
        public static final int about_tv_version = R.id.about_tv_version;
        public static final int about_us = R.id.about_us;
        public static final int iftv_back = R.id.iftv_back;
    }
}
