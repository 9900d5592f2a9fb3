/*
 * Holds the invitation-sharing settings as one process-wide object that callers read and write
 * through the IShareGlobalConfig accessors. Some string setters turn null into an empty string, so
 * their getters return null only until first set. The other setters store their argument
 * unchanged.
 */
package com.dorvinia.cylavik.model.share;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.common.base.views.share.IShareGlobalConfig;

/**
 * 邀请配置信息
 */
public class InvitationGlobalConfig implements IShareGlobalConfig {
    /**
     * The nested holder delays creating the instance until getInstance first reads
     * Holder.INSTANCE. The JVM initializes a class once, so concurrent first callers get the same
     * object.
     */
    private static class Holder {
        private static final InvitationGlobalConfig INSTANCE = new InvitationGlobalConfig();
    }
    /**
     * Private, so Holder.INSTANCE is the only instance.
     */
    private InvitationGlobalConfig() {
    }
    public static InvitationGlobalConfig getInstance() {
        BlockTracer2.enter(893);
        InvitationGlobalConfig config = Holder.INSTANCE;
        BlockTracer2.exit(893);
        return config;
    }
    /**
     * Starts empty rather than null, so getRuleURL returns a string even before setRuleURL is
     * called. setRuleURL itself stores null as given.
     */
    private String mRuleUrl = "";
    private String mActivityUrl;
    private String mImageUrl;
    private String mAction;
    private boolean mShowInvitation;
    private String mShowTitle;
    private String mShowSubTitle;
    /**
     * The defaults of 0.3 and USD hold until setCoinReward or setCurrency replaces them; neither
     * setter checks its argument.
     */
    private float mCoin = 0.3f;
    private String mCurrency = "USD";
    private String mShareUrl;
    private String mTitle;
    private String mDesc;
    /**
     * Only stored and returned here; false until setHadVisitServer(true).
     */
    private boolean mHadVisitServer;

    private String mMiniProgramId;
    private String mPagePath;

    @Override
    public String action() {
        return mAction;
    }

    @Override
    public String activityURL() {
        return mActivityUrl;
    }

    @Override
    public float getCoinReward() {
        return mCoin;
    }

    @Override
    public String getCurrency() {
        return mCurrency;
    }

    @Override
    public String getDescription() {
        return mDesc;
    }

    /**
     * Null is stored as an empty string, so after any call getDescription never returns null.
     * setImageUrl, setShowSubtitle, setShowTitle, setTitle and setUrl normalize null the same way.
     */
    @Override
    public void setDescription(String description) {
        mDesc = description;
        if (mDesc == null) {
            mDesc = "";
        }
    }

    @Override
    public String getImageUrl() {
        return mImageUrl;
    }

    @Override
    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
        if (mImageUrl == null) {
            mImageUrl = "";
        }
    }

    @Override
    public String getMiniProgramId() {
        return mMiniProgramId;
    }

    @Override
    public String getPagePath() {
        return mPagePath;
    }

    @Override
    public String getRuleURL() {
        return mRuleUrl;
    }

    @Override
    public boolean getShowInvite() {
        return mShowInvitation;
    }

    @Override
    public String getShowSubtitle() {
        return mShowSubTitle;
    }

    @Override
    public void setShowSubtitle(String showSubtitle) {
        mShowSubTitle = showSubtitle;
        if (mShowSubTitle == null) {
            mShowSubTitle = "";
        }
    }

    @Override
    public String getShowTitle() {
        return mShowTitle;
    }

    @Override
    public void setShowTitle(String showTitle) {
        mShowTitle = showTitle;
        if (mShowTitle == null) {
            mShowTitle = "";
        }
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public String getURL() {
        return mShareUrl;
    }

    @Override
    public boolean hasVisitServer() {
        return mHadVisitServer;
    }

    /**
     * This setter and setActivityURL, setCoinReward, setCurrency, setHadVisitServer,
     * setMiniProgramId, setPagePath, setRuleURL and setShowInvite store the argument as is. The
     * string getters behind them can therefore return null.
     */
    @Override
    public void setAction(String action) {
        mAction = action;
    }

    @Override
    public void setActivityURL(String url) {
        mActivityUrl = url;
    }

    @Override
    public void setCoinReward(float coin) {
        mCoin = coin;
    }

    @Override
    public void setCurrency(String currency) {
        mCurrency = currency;
    }

    @Override
    public void setHadVisitServer(boolean hasVisitServer) {
        mHadVisitServer = hasVisitServer;
    }

    @Override
    public void setMiniProgramId(String miniProgramId) {
        mMiniProgramId = miniProgramId;
    }

    @Override
    public void setPagePath(String pagePath) {
        mPagePath = pagePath;
    }

    @Override
    public void setRuleURL(String url) {
        mRuleUrl = url;
    }

    @Override
    public void setShowInvite(boolean showInvite) {
        mShowInvitation = showInvite;
    }

    @Override
    public void setTitle(String title) {
        mTitle = title;
        if (mTitle == null) {
            mTitle = "";
        }
    }

    /**
     * Stores the link read back by getURL; null becomes an empty string.
     */
    @Override
    public void setUrl(String shareUrl) {
        mShareUrl = shareUrl;
        if (mShareUrl == null) {
            mShareUrl = "";
        }
    }
}
