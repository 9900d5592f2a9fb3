/*
 * Keeps the badge views in a LinearLayout, from a given child index on, in step with a list of
 * UserBadge objects, reusing views where it can. bindUserBadges walks the badges by position. A
 * child tagged with a badge of the same type is rebound in place. A child of another type, and any
 * child left past the list's end, goes into a caller-owned pool keyed by badge type. Only
 * recycleBadgeView and obtainRecycledBadgeView touch that pool, and every badge render gets the
 * same static image options and listener.
 */
package com.dorvinia.cylavik.chat.message.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.chat.R;
import com.dorvinia.cylavik.chat.message.models.bean.UserBadge;
import com.dorvinia.cylavik.library.ImageLoaderOptions;
import com.dorvinia.cylavik.library.glide.listener.ImageLoadingListener;

import java.util.LinkedList;
import java.util.List;

public class UserBadgeViewBinder {
    private static ImageLoaderOptions.Builder badgeOptions;
    /**
     * Every badge image load shares this listener; when a load fails it sets that view to GONE, so
     * it takes no room in the row.
     */
    private static ImageLoadingListener badgeImageListener = new ImageLoadingListener() {
        @Override
        public void onResourceReady(String model, View view, Bitmap resource) {
        }

        @Override
        public void onException(String model, View view, Exception e) {
            BlockTracer2.onMethodEnter(82158);
            view.setVisibility(View.GONE);
            BlockTracer2.onMethodExit(82158);
        }
    };

    static {
        // RGB_565 uses two bytes per pixel instead of four for ARGB_8888, but it drops the alpha
        // channel.
        badgeOptions = new ImageLoaderOptions.Builder()
                .setDecodeFormat(ImageLoaderOptions.DecodeFormat.RGB_565);
    }

    private static void recycleBadgeView(int badgeType, View v, SparseArray<LinkedList<View>> badgeViewPool) {
        BlockTracer2.onMethodEnter(82161);
        LinkedList<View> lists = badgeViewPool.get(badgeType);
        if (lists == null) {
            lists = new LinkedList<>();
            badgeViewPool.put(badgeType, lists);
        }
        // The contains check keeps one view from entering the pool twice, so two badges cannot
        // later be given the same view.
        if (!lists.contains(v)) {
            lists.add(v);
        }
        BlockTracer2.onMethodExit(82161);
    }

    private static View obtainRecycledBadgeView(int badgeType, SparseArray<LinkedList<View>> badgeViewPool) {
        BlockTracer2.onMethodEnter(82162);
        LinkedList<View> lists = badgeViewPool.get(badgeType);
        if (lists != null && lists.size() > 0) {
            BlockTracer2.onMethodExit(82162);
            // Views are added at the tail and taken from the head, so the view pooled longest for
            // that type is reused first.
            return lists.removeFirst();
        }
        BlockTracer2.onMethodExit(82162);
        return null;
    }

    public static void bindUserBadges(Context context, List<? extends UserBadge> badges,
                                      LinearLayout container,
                                      int firstIndex,
                                      SparseArray<LinkedList<View>> badgeViewPool,
                                      int badgeStyle) {
        BlockTracer2.onMethodEnter(82163);
        // Counted once, before the loop changes the children. For example, 5 children with
        // firstIndex 2 give 3 existing badge slots.
        int containerChildCount = container.getChildCount() - firstIndex;

        if (badges != null && badges.size() > 0) {
            for (int i = 0; i < badges.size(); i++) {
                UserBadge badge = badges.get(i);
                boolean isNew = true;
                View badgeView = null;
                if (containerChildCount > i) {
                    View v = container.getChildAt(firstIndex + i);
                    // A child without a UserBadge tag is neither reused nor removed, so the new
                    // view is inserted at its position, ahead of it.
                    if (v.getTag(R.id.tag_user_badge) != null
                            && v.getTag(R.id.tag_user_badge) instanceof UserBadge) {
                        UserBadge badgeTag = (UserBadge) v.getTag(R.id.tag_user_badge);
                        if (badgeTag.getBadgeType() == badge.getBadgeType()) {
                            isNew = false;
                            badgeView = v;
                        } else {
                            recycleBadgeView(badgeTag.getBadgeType(), v, badgeViewPool);
                            // This frees the slot, and because isNew stays true, the addView below
                            // puts the replacement at the same position.
                            container.removeViewAt(firstIndex + i);
                        }
                    }
                }
                if (badgeView == null) {
                    badgeView = obtainRecycledBadgeView(badge.getBadgeType(), badgeViewPool);
                }
                // The pooled view may be null. Whatever view createUserBadgeView returns is the
                // one that gets tagged and, if new, added.
                badgeView = badge.createUserBadgeView(context, badgeView, badgeOptions, badgeImageListener, badgeStyle);
                // The next bind reads this tag to decide whether to reuse the view or pool it.
                badgeView.setTag(R.id.tag_user_badge, badge);
                if (isNew) {
                    container.addView(badgeView, firstIndex + i);
                }
            }
        }

        int badgesSize = badges == null ? 0 : badges.size();
        if (containerChildCount > badgesSize) {
            // Going backwards means each removeViewAt leaves the lower indices where they were.
            // For example, 3 old badges and 1 new one remove offsets 2 and then 1 past firstIndex.
            for (int i = containerChildCount - 1; i >= badgesSize; i--) {
                View child = container.getChildAt(firstIndex + i);
                if (child.getTag(R.id.tag_user_badge) != null
                        && child.getTag(R.id.tag_user_badge) instanceof UserBadge) {
                    UserBadge badge = (UserBadge) child.getTag(R.id.tag_user_badge);
                    recycleBadgeView(badge.getBadgeType(), child, badgeViewPool);
                    container.removeViewAt(firstIndex + i);
                }
            }
        }
        BlockTracer2.onMethodExit(82163);
    }

}
