// ButterKnife's R2 for this package (its Gradle plugin makes it from R): the ids that @BindView names.
package com.dorvinia.cylavik.chat;

/**
 * Each field copies the R.id value of the same name, so a binding that names R2.id.call reaches
 * the view whose id is R.id.call.
 */
public final class R2 {
    private R2() {
    }

    public static final class id {
        /**
         * Private, like R2's constructor, since both classes only hold constants.
         */
        private id() {
        }

        public static final int call = R.id.call;
        public static final int chat_msg_editor_view_stub = R.id.chat_msg_editor_view_stub;
        public static final int conversation_notification_close_tv = R.id.conversation_notification_close_tv;
        public static final int conversation_notification_open_tv = R.id.conversation_notification_open_tv;
        public static final int conversation_notification_rl = R.id.conversation_notification_rl;
        public static final int conversation_notification_tv = R.id.conversation_notification_tv;
        public static final int conversation_rl_root_view = R.id.conversation_rl_root_view;
        public static final int history_new_msg_layout = R.id.history_new_msg_layout;
        public static final int history_new_msg_view = R.id.history_new_msg_view;
        public static final int mask_view = R.id.mask_view;
        public static final int rong_yun_chat_list = R.id.rong_yun_chat_list;
    }
}
