package com.dorvinia.cylavik.commonbusiness.protocol;

/** The app's protocol and policy pages, each opened in the web view by its URL. */
public enum AppProtocol {
    AboutUs("about_us"),
    ContactUs("contact_us"),
    PrivacyPolicy("privacy_policy"),
    UserAgreement("user_agreement"),
    PlatformManagement("platform_management"),
    IntellectualPropertyRights("intellectual_property_rights"),
    Cookies("cookies"),
    AccountDeletionAudit("account_deletion_audit"),
    AccountDeletionProd("account_deletion"),
    TopUpService("top_up_service");

    private static final String BASE = "https://web.example/static/protocol/";

    private final String url;

    AppProtocol(String page) {
        this.url = BASE + page + ".html";
    }

    public String getUrl() {
        return url;
    }
}
