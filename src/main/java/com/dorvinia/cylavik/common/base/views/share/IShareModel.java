/*
 * Declares the share-related requests, each returning an RxJava Observable of a PongpongBasic
 * response: home tips by business and event, share activity auth, invitation share, and share info
 * by os and source id.
 */
package com.dorvinia.cylavik.common.base.views.share;

import com.zentezo.pongpong.PongpongBasic;

import io.reactivex.Observable;

public interface IShareModel {

    Observable<PongpongBasic.ResponseHomeTipsConfig> requestHomeTips(String business, int event);


    Observable<PongpongBasic.ResponseShareActivityAuth> requestShareActivityAuth(int event);

    Observable<PongpongBasic.ResponseInvitationShare> requestInvitationShare();


    Observable<PongpongBasic.ResponseGetShareInfo> requestShareInfo(int os, long sourceId);

}
