/*
 * Fills a profile card with one of two contents: up to four followed users, or a four-column gift
 * grid. The constructor records the avatar and name view ids in index-matched arrays, then
 * initView inflates the card layout. When XML attributes are present, initView also appends an
 * optional content layout and sets the title. setFollowList binds the four user slots and makes
 * the card open the follow list. setGiftWall fills the RecyclerView and makes the card open the
 * gift wall. Each setter installs its own click handler on the card, so the most recent call
 * decides where a tap goes.
 */
package com.dorvinia.cylavik.user.user.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.zentezo.zalnera.ZalneRaBusiness;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dorvinia.cylavik.common.base.models.bean.Photo;
import com.dorvinia.cylavik.common.base.views.widget.IconFontTextView;
import com.dorvinia.cylavik.commonbusiness.view.RoundImageView;
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker;
import com.dorvinia.cylavik.commonbusiness.emoji.view.EmojiTextView;
import com.dorvinia.cylavik.commonbusiness.user.net.relasation.RelatedUserListRequest;
import com.dorvinia.cylavik.commonbusiness.view.magicindicator.utils.DensityUtils;
import com.dorvinia.cylavik.ext.StringUtilsKt;
import com.dorvinia.cylavik.library.LZImageLoader;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;
import com.dorvinia.cylavik.user.R;
import com.dorvinia.cylavik.user.common.bean.WallGift;
import com.dorvinia.cylavik.user.gift.view.activity.UserGiftWallActivity;
import com.dorvinia.cylavik.user.user.view.activity.UserFansFollowListActivity;
import com.dorvinia.cylavik.user.user.view.activity.UserPlusHomeActivity;
import com.dorvinia.cylavik.user.user.view.adapter.GiftWallAdapter;
import com.dorvinia.cylavik.utils.LayoutDirectionUtils;
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor;
import app.imageoptions.ImageOptionsHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class UserPlusCardTitleInfoView extends FrameLayout {

  private LinearLayout containerLayout;

  private RecyclerView giftRecyclerView;

  private TextView titleView;

  /**
   * Fixed slot count that matches the length of both id arrays; users past the fourth are never
   * shown.
   */
  private final int itemCount = 4;

  /**
   * Index-matched with nameIds, so slot i pairs avatar i with name i when setFollowList looks them
   * up.
   */
  int[] avatarIds = new int[4];

  int[] nameIds = new int[4];

  private GiftWallAdapter giftAdapter;

  public UserPlusCardTitleInfoView(@NonNull Context context) {
    this(context, null);
  }

  public UserPlusCardTitleInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);

    avatarIds[0] = R.id.iv_item_user_plus_follow_avater_no1;
    avatarIds[1] = R.id.iv_item_user_plus_follow_avater_no2;
    avatarIds[2] = R.id.iv_item_user_plus_follow_avater_no3;
    avatarIds[3] = R.id.iv_item_user_plus_follow_avater_no4;

    nameIds[0] = R.id.tv_item_user_plus_follow_name_no1;
    nameIds[1] = R.id.tv_item_user_plus_follow_name_no2;
    nameIds[2] = R.id.tv_item_user_plus_follow_name_no3;
    nameIds[3] = R.id.tv_item_user_plus_follow_name_no4;

    initView(context, attrs);
  }

  /**
   * Inflates the card into this view and reads the optional contentLayout and contentTitle
   * attributes.
   */
  private void initView(@NonNull Context context, @Nullable AttributeSet attrs) {
    BlockTracer2.enter(44227);
    inflate(context, R.layout.view_card_title_user_info, this);
    if (null != attrs) {
      TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UserPlusCardTitleInfoView);
      // Defaults to -1 when the attribute is absent, which the top > 0 check below treats as no
      // extra layout.
      int top = typedArray.getResourceId(R.styleable.UserPlusCardTitleInfoView_contentLayout, -1);
      String title = typedArray.getString(R.styleable.UserPlusCardTitleInfoView_contentTitle);
      typedArray.recycle();
      // These lookups run only when attrs is non-null. A view built with the one-argument
      // constructor keeps titleView null, so setTitle then changes nothing.
      containerLayout = (LinearLayout) findViewById(R.id.ll_card_container);
      titleView = (TextView) findViewById(R.id.tv_card_title);
      if (top > 0) {
        LayoutInflater.from(context).inflate(top, containerLayout);
      }
      titleView.setText(title);
    }
    IconFontTextView iconView = (IconFontTextView) findViewById(R.id.itv_card_more);
    // Runs for every construction, with or without attributes, so the more icon is always passed
    // to the RTL mirroring helper.
    LayoutDirectionUtils.INSTANCE.mirrorIfRtl(iconView);
    BlockTracer2.exit(44227);
  }

  /**
   * Shows the title view before setting the text, in case the layout starts it hidden.
   */
  private void setTitle(CharSequence title) {
    BlockTracer2.enter(44228);
    if (titleView != null) {
      titleView.setVisibility(View.VISIBLE);
      titleView.setText(title);
    }
    BlockTracer2.exit(44228);
  }

  /**
   * Binds each of the four slots from the list and points a card tap at the follow list for
   * userId.
   */
  public void setFollowList(long userId, List<ZalneRaBusiness.ppUserPlus> userPlusList){
    BlockTracer2.enter(44229);
    ReplaceMethodProcessor.onClick(this, (view) -> {
      BlockTracer2.enter(44234);
      getContext().startActivity(UserFansFollowListActivity.intentFor(getContext(),  userId, RelatedUserListRequest.TYPE_FOLLOW));
      BlockTracer2.exit(44234);
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    });
    setTitle(StringUtilsKt.getLocalizedString(R.string.profile_recent_follow));

    // Slots without a matching list entry receive null and are hidden. For example, a list of two
    // users binds slots 0 and 1 and hides slots 2 and 3.
    for (int i = 0; i < itemCount; i++) {
      RoundImageView iv = (RoundImageView) findViewById(avatarIds[i]);
      EmojiTextView  tv = (EmojiTextView) findViewById(nameIds[i]);
      ZalneRaBusiness.ppUserPlus userPlus = null;
      if (i < userPlusList.size()) {
        userPlus = userPlusList.get(i);
      }
      bindUserPlus(iv, tv, userPlus);
    }
    BlockTracer2.exit(44229);
  }

  /**
   * Shows or hides one avatar and name pair. A non-null user also gets a portrait, a name and a
   * click handler.
   */
  private void bindUserPlus(RoundImageView imageView, EmojiTextView textView, ZalneRaBusiness.ppUserPlus userPlusList){
    BlockTracer2.enter(44230);
    // If the layout lacks either view, the slot is skipped without changing anything.
    if (imageView == null || textView == null) {
      BlockTracer2.exit(44230);
      return;
    }
    // Uses GONE rather than INVISIBLE, so empty slots take up no space.
    if (userPlusList == null) {
      imageView.setVisibility(View.GONE);
      textView.setVisibility(View.GONE);
      BlockTracer2.exit(44230);
      return;
    }
    imageView.setVisibility(View.VISIBLE);
    textView.setVisibility(View.VISIBLE);
    // Builds the image URL from the original-size file of the user's portrait.
    String portrait = StringUtils.toUrl(new Photo(userPlusList.getUser().getPortrait()).original.file);
    String name = userPlusList.getUser().getName();
      LZImageLoader.getInstance().displayImage(portrait, imageView, ImageOptionsHolder.defaultOptions);

    textView.setText(name);
    // A tap on the avatar logs an event and opens that user's home screen.
    ReplaceMethodProcessor.onClick(imageView, (view) -> {
      BlockTracer2.enter(44233);
      if (userPlusList != null && userPlusList.getUser() != null) {
        CobubEventTracker.trackEventLabel("EVENT_MY_PROFILE", null, false);
        getContext().startActivity(UserPlusHomeActivity.intentFor(getContext(), userPlusList.getUser().getUserId(), null));
      }
      BlockTracer2.exit(44233);
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    });
    BlockTracer2.exit(44230);
  }


  /**
   * Hides the card when there are no gifts. Otherwise it sets up a fixed four-column grid and
   * points a card tap at the gift wall for userId.
   */
  public void setGiftWall(List<WallGift> wallGiftList, long userId){
    BlockTracer2.enter(44231);
    if (null == wallGiftList || wallGiftList.size() == 0){
      // INVISIBLE keeps the card's space in the parent layout while hiding its content.
      this.setVisibility(INVISIBLE);
      BlockTracer2.exit(44231);
      return;
    }
    this.setVisibility(VISIBLE);
    ReplaceMethodProcessor.onClick(this, (view) -> {
      BlockTracer2.enter(44232);
      UserGiftWallActivity.Companion.toGiftWallActivity(getContext(), userId);
      BlockTracer2.exit(44232);
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    });
    giftRecyclerView = findViewById(R.id.list_gift_wall);
    giftRecyclerView.setNestedScrollingEnabled(false);
    if (null != giftRecyclerView){
      // The decoration is added only once because setGiftWall can run again on the same view;
      // repeated calls would otherwise stack their offsets.
      if (giftRecyclerView.getItemDecorationCount() == 0)
      giftRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull @NotNull Rect outRect, @NonNull @NotNull View view,
            @NonNull @NotNull RecyclerView parent, @NonNull @NotNull RecyclerView.State state) {
          BlockTracer2.enter(44142);
          int itemPosition = parent.getChildAdapterPosition(view);
          int column = itemPosition % 4;
          int space = DensityUtils.dpToPx(13f);
          int spaceVertical = DensityUtils.dpToPx(12f);
          // Spread the horizontal gap evenly over the four columns
          outRect.left = space * column / 4;
          // The column's four quarters of spacing are split between its left and right sides. With
          // a space of 52 px, the columns get left/right offsets of 0/39, 13/26, 26/13 and 39/0.
          // Each adjacent pair then adds up to 52 px, and the outer edges get none.
          outRect.right = space - (column + 1) * space / 4;
          // Items from the second row onward get a vertical gap; the first row sits flush at the
          // top.
          if (itemPosition >= 4) {
            outRect.top = spaceVertical;
          }
          BlockTracer2.exit(44142);
        }
      });
      // Disabling vertical scrolling, together with turning off nested scrolling above, lets the
      // grid lay out all its rows and rely on the enclosing screen to scroll.
      GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4){
        @Override
        public boolean canScrollVertically() {
          return false;
        }
      };
      // A new adapter is built on each call, so the grid always shows the latest list.
      giftAdapter = new GiftWallAdapter(wallGiftList, 1);
      giftRecyclerView.setLayoutManager(layoutManager);
      giftRecyclerView.setAdapter(giftAdapter);
    }
    BlockTracer2.exit(44231);
  }


}
