package com.dorvinia.cylavik.commonbusiness.protocol;

/**
 * The app's agreements and rules pages that the login, wallet and account screens open in the web
 * view.
 */
public enum AppProtocol {
    UserAgreement("https://web.example/static/protocol/user-agreement.html"),
    PrivacyPolicy("https://web.example/static/protocol/privacy-policy.html"),
    TopUpService("https://web.example/static/protocol/top-up-service.html"),
    AccountDeletionProd("https://web.example/static/protocol/account-deletion.html"),
    AccountDeletionAudit("https://web.example/static/protocol/account-deletion-audit.html");

    private final String url;

    AppProtocol(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
