/*
 * Holds one live-room push message as a mutable bean. It is filled either field by field through
 * the setters or all at once by the static copy from the protocol message of the same name. The
 * int constants are values the type field may carry, but neither setType nor copy checks a value
 * against them. copy reads every field except timestamp, so a copied bean has timestamp 0 until
 * setTimestamp is called. copy is also the only member that assigns extra, which has a getter but
 * no setter.
 */
package com.dorvinia.cylavik.commonbusiness.models.bean;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.zentezo.pongpong.protocol.PongPongModelsPtlbuf;

public class PushLivePrivateChat {

    public static final int PRIVATE_CHAT_MSG = 1;
    public static final int TRENDING_CHAT_MSG = 2;
    public static final int GOLD_COIN_ARRIVED = 3;
    public static final int GOLD_COIN_COLLECTED = 4;
    public static final int LIVE_MATCH = 5;
    public static final int LIVE_MATCH_AMEMATCHE = 7;
    public static final int LIVE_FOLLOW = 8;
    public static final int LIVE_IMPROVE_ARPU = 9;

    private String avatar;
    private String content;
    private String nickname;
    private long userId;
    private long timestamp;
    private long liveId;


    private int type;
    private String extra;


    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getLiveId() {
        return liveId;
    }

    public void setLiveId(long liveId) {
        this.liveId = liveId;
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getExtra() {
        return extra;
    }

    /**
     * Calls each of the message's getters once and writes the results into a new bean. A null
     * argument throws NullPointerException at the first getter. BlockTracer2.enter and exit share
     * the id 74892 so the tracer can pair them.
     */
    public static PushLivePrivateChat copy(PongPongModelsPtlbuf.PushLivePrivateChat pushLivePrivateChat) {
        BlockTracer2.enter(74892);
        PushLivePrivateChat post = new PushLivePrivateChat();
        post.avatar = pushLivePrivateChat.getAvatar();
        post.content = pushLivePrivateChat.getContent();
        post.nickname = pushLivePrivateChat.getNickname();
        post.userId = pushLivePrivateChat.getUserId();
        post.liveId= pushLivePrivateChat.getLiveId();
        post.type= pushLivePrivateChat.getType();
        post.extra = pushLivePrivateChat.getExtra();
        BlockTracer2.exit(74892);
        return post;
    }


}
