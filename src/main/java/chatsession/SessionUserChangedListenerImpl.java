package chatsession;

import com.dorvinia.cylavik.chat.common.managers.IMAccountManager;
import com.dorvinia.cylavik.chat.enterroom.manager.ConversationDataManager;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionDBHelper;

/**
 * The chat module's answer to the session user changing: a user who logs in (or is restored at
 * the start) gets the IM connection, which starts the IM client on the first login; the user who
 * logs out leaves it, with the conversations this process holds for them.
 */
public class SessionUserChangedListenerImpl implements SessionDBHelper.OnSessionUserChangedListener {

    @Override
    public void onSessionUserLogin(long uid) {
        if (uid <= 0) {
            return;
        }
        IMAccountManager.getInstance().initIm5();
    }

    @Override
    public void onSessionUserLogout(long uid) {
        ConversationDataManager.INSTANCE.clearConversations();
        if (uid > 0) {
            IMAccountManager.getInstance().disconnectIM5(uid);
        }
    }
}
