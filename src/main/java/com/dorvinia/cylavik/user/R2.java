// ButterKnife's R2 for this package (its Gradle plugin makes it from R): the ids that @BindView names.
package com.dorvinia.cylavik.user;

public final class R2 {
    private R2() {
    }

    public static final class id {
        private id() {
        }

        public static final int countryTag = R.id.countryTag;
        public static final int ifBack = R.id.ifBack;
        public static final int psiAvatar = R.id.psiAvatar;
        public static final int psiGender = R.id.psiGender;
        public static final int psiIntro = R.id.psiIntro;
        public static final int psiNickname = R.id.psiNickname;
        public static final int tvTitle = R.id.tvTitle;
    }
}
