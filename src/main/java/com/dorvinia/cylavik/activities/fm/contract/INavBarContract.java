/*
 * Declares the presenter and view pair for a navigation bar screen in an MVP split. The presenter
 * side exposes request methods, some taking a selected item, a version string or an activity. The
 * view side receives typed response objects through callbacks. The presenter also has a start and
 * stop pair for polling and a boolean task status query.
 */
package com.dorvinia.cylavik.activities.fm.contract;

import androidx.appcompat.app.AppCompatActivity;

import com.tortevan.protocol.game.response.ResponseGetUserLastTeamMatchInfo;
import com.tortevan.protocol.homepage.response.ResponseGetUserLastReEntryGameMatchInfo;
import com.zentezo.pongpong.PongpongBasic;
import com.zentezo.zalnera.ZalneRaBusiness;
import com.dorvinia.cylavik.common.base.mvp.IBasePresenter;

public interface INavBarContract {

    /**
     * Extends the shared base presenter, so an implementation must also meet whatever lifecycle
     * contract IBasePresenter declares.
     */
    interface IPresenter extends IBasePresenter {

        void requestMyLiveCallChannel();

        /**
         * 获取用户信息
         *
         * @param currentSelectedItem
         */
        void requestUserPlusInfo(long currentSelectedItem);

        /**
         * Takes no argument and returns nothing, so any result has to reach the screen some other
         * way than a return value.
         */
        void showFirstRecharge();

        /**
         * 获取分享活动权限
         */
        void requestShareActivityAuth();

        /**
         * 重回2v2组队对战
         *
         * @param context
         */
        void requestBackTo2V2Match(AppCompatActivity context);

        /**
         * 重回对战
         */
        void requestBackToGameState();

        /**
         * 请求分享邀请
         */
        void requestInvitationShare();

        /**
         * 拉取登录态
         */
        void requestLoginStatus();

        /**
         * 检查更新
         */
        void requestCheckVersion();

        /**
         * 停止轮询
         */
        void stopPolling();
        /**
         * 开启轮询
         */
        void startPolling();
        /**
         * Synchronous boolean query with no request or callback counterpart in IView.
         */
        boolean taskStatus();

        /**
         * 获取语音匹配ID
         */
        void requestVoiceOrderMatch();

        /**
         * 获取首页运营位配置
         *
         * @param homeTipsVersion
         */
        void requestHomeTipsConfig(String homeTipsVersion);

        /**
         * 获取全局配置接口
         */
        void getGlobalConfig();

    }

    /**
     * Callbacks that hand finished responses to the screen; each carries the raw protocol response
     * object rather than unpacked fields.
     */
    interface IView {
        //获取首页运营位配置成功
        void onGetHomeTipsConfigSucceed(PongpongBasic.ResponseHomeTipsConfig response);
        /**
         * 检查更新回调
         *
         * @param response
         */
        void onCheckVersion(ZalneRaBusiness.ResponsePPCheckVersion response);

        /**
         * 返回用户信息
         *
         * @param response
         */
        void onUserPlusInfoReceive(ZalneRaBusiness.ResponsePPUserPlusInfo response);

        /**
         * Receives the unpacked share-activity result: whether the user has joined, plus a picture
         * URL and a web URL for the share.
         */
        void showSharActivityAutch(boolean joined, String sharePicUrl, String webUrl);

        /**
         * Carries the last team match info for the user, matching the 2v2 re-entry request that
         * takes an AppCompatActivity.
         */
        void onBackTo2V2Match(ResponseGetUserLastTeamMatchInfo response);

        /**
         * Carries the last re-entry game match info, which the view uses to offer a dialog for
         * going back into a game.
         */
        void onShowBackToGameDialog(ResponseGetUserLastReEntryGameMatchInfo response);
    }
}
