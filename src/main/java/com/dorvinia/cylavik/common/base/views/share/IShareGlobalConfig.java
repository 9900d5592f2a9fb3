/*
 * Declares a read/write contract for the settings used to share content: title, description,
 * links, image, action, currency, coin reward, mini program id and page path, invite and display
 * texts, and a flag for whether the server has been visited. SHARE_TYPE_1 and SHARE_TYPE_2 are
 * plain int constants.
 */
package com.dorvinia.cylavik.common.base.views.share;

public interface IShareGlobalConfig {
    int SHARE_TYPE_1 = 1;
    int SHARE_TYPE_2 = 2;


    void setTitle(String mTitle);

    String getTitle();

    void setDescription(String mDescription);

    String getDescription();

    void setUrl(String mUrl);

    String getURL();

    void setImageUrl(String imageUrl);

    String getImageUrl();

    void setAction(String mAction);

    /**
     * Getter names are not uniform: action() pairs with setAction and activityURL() with
     * setActivityURL, unlike the getX form used elsewhere.
     */
    String action();

    void setCurrency(String currency);

    String getCurrency();

    void setRuleURL(String mRuleURL);

    String getRuleURL();

    void setActivityURL(String mActivityURL);

    String activityURL();

    void setCoinReward(float coinReward);

    float getCoinReward();

    void setMiniProgramId(String openId);

    String getMiniProgramId();

    void setShowInvite(boolean showInvite);

    boolean getShowInvite();

    void setPagePath(String openId);

    String getPagePath();

    String getShowTitle();

    void setShowTitle(String showTitle);

    String getShowSubtitle();

    void setShowSubtitle(String showSubtitle);
    void setHadVisitServer(boolean hadVisit);
    boolean hasVisitServer();

}
