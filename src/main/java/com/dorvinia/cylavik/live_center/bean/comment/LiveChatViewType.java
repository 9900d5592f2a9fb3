/*
 * Integer codes for chat message view types; @IntDef lets lint reject other ints where this
 * annotation is applied, and SOURCE retention keeps the annotation out of class files.
 */
package com.dorvinia.cylavik.live_center.bean.comment;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
    LiveChatViewType.System, LiveChatViewType.Normal, LiveChatViewType.Image, LiveChatViewType.Emotion, LiveChatViewType.BigEmoticon,
        LiveChatViewType.Announcement, LiveChatViewType.FollowRoom, LiveChatViewType.GiftRecord
        , LiveChatViewType.CommentEmoticon,LiveChatViewType.LuckyNumber, LiveChatViewType.ImageText, LiveChatViewType.PieceRecord
})
@Retention(RetentionPolicy.SOURCE)
public @interface LiveChatViewType {
    int System = 0;
    int Normal = 1;
    int Image = 2;
    int Emotion = 3;
    int BigEmoticon = 4;
    // Values are not declared in numeric order, and the codes skip 10 through 15.
    int Announcement = 6;
    int FollowRoom = 5;
    int GiftRecord = 7;
    int CommentEmoticon = 8;
    int LuckyNumber = 9;
    int ImageText = 16;
    int PieceRecord = 17;
}
