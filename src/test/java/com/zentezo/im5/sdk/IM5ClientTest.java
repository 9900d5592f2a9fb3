/*
 * Robolectric tests that drive IM5Client against an ImStandInServer that each test starts afresh.
 * setUp stores the address returned by server.start() as the long-link preference before
 * IM5Client.init, then registers one auth-status observer that feeds authResults. Each test logs
 * in through login(), calls the client, and waits with await(), which polls while idling the main
 * looper so work posted there can run. Observer results go into thread-safe lists or
 * AtomicReferences, so a null or empty value means the callback has not run yet.
 */
package com.zentezo.im5.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.zentezo.im5.netadapter.base.ServerEnv;
import com.zentezo.im5.sdk.appdns.AppDnsService;
import com.zentezo.im5.sdk.auth.AuthCallback;
import com.zentezo.im5.sdk.auth.AuthResult;
import com.zentezo.im5.sdk.auth.AuthStatus;
import com.zentezo.im5.sdk.auth.login.IM5LoginInfo;
import com.zentezo.im5.sdk.base.CommCallback;
import com.zentezo.im5.sdk.base.IM5Observer;
import com.zentezo.im5.sdk.conversation.IConversation;
import com.zentezo.im5.sdk.conversation.IM5ConversationType;
import com.zentezo.im5.sdk.core.IM5Configure;
import com.zentezo.im5.sdk.message.IM5Message;
import com.zentezo.im5.sdk.message.IMessage;
import com.zentezo.im5.sdk.message.MessageCallback;
import com.zentezo.im5.sdk.message.MessageStatus;
import com.zentezo.im5.sdk.message.MsgDirection;
import com.zentezo.im5.sdk.message.model.IM5TextMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import server.ImStandInServer;

/**
 * The IM background part: the client logs in to the loopback IM server, sends and receives
 * messages through IM5Core, and reacts to what the server pushes.
 */
@RunWith(RobolectricTestRunner.class)
public class IM5ClientTest {

    private ImStandInServer server;
    /**
     * Every AuthResult reported since setUp, in arrival order; tests read its size and its last
     * entry.
     */
    private final List<AuthResult> authResults = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Built with 0; start() returns the long-link address that the client is pointed at below.
        server = new ImStandInServer(0);
        String longLink = server.start();
        Context context = RuntimeEnvironment.getApplication();
        // commit() stores synchronously, so the address is already saved when IM5Client.init runs.
        context.getSharedPreferences(AppDnsService.PREFS, Context.MODE_PRIVATE).edit()
                .putString(AppDnsService.KEY_LONG_LINK, longLink).commit();
        IM5Client.init(context, new IM5Configure.Builder().setAppKey("test-key")
                .setServerEnv(ServerEnv.setValue(4)).setDisableGroupSync(true).build());
        // Clears observers left on the shared instance by an earlier test, so authResults sees
        // only this test's status changes.
        IM5Client.getInstance().removeAllObserver();
        IM5Client.getInstance().addAuthStatusObserver(authResults::add);
    }

    @After
    public void tearDown() throws Exception {
        // Observers are dropped before the server stops, so nothing from this test reaches the
        // next one.
        IM5Client.getInstance().removeAllObserver();
        server.stop();
    }

    /**
     * Checks the condition about every 10 ms for up to 10 000 ms, idling the main looper on each
     * round. Without the idle, callbacks posted to the paused Robolectric main looper would never
     * run. Once the deadline passes it throws an AssertionError that names what, for example
     * "timed out waiting for login".
     */
    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Logs in with a token that the app server issued to accid. */
    private void login(String accid, String token) throws InterruptedException {
        // The server must know the token before login, or it refuses it as in the refused-token
        // test.
        server.setToken(accid, token);
        AtomicReference<String> outcome = new AtomicReference<>();
        IM5Client.getInstance().login(new IM5LoginInfo.Builder().setAccid(accid).setToken(token).build(), new AuthCallback() {
            @Override
            public void onSuccess() {
                outcome.set("ok");
            }

            @Override
            public void onFail(int errType, int errCode, String errMsg) {
                // Recording the code in the string makes a failed login show the code in the
                // assertion message.
                outcome.set("fail " + errCode);
            }
        });
        await("login", () -> outcome.get() != null);
        assertEquals("ok", outcome.get());
    }

    /** Waits until the long link is identified: a message from peer is pushed to accid. */
    private void awaitPushFrom(String peer, String accid, List<IMessage> received) throws InterruptedException {
        // A new text goes out on each poll, because a push sent before the link is identified may
        // never arrive. The list can therefore hold several "hi back" messages, and callers read
        // only index 0.
        await("identify", () -> {
            server.sendText(peer, accid, "hi back");
            shadowOf(Looper.getMainLooper()).idle();
            return !received.isEmpty();
        });
    }

    private static IM5Message text(String targetId, String text) {
        IM5TextMessage content = new IM5TextMessage();
        content.setText(text);
        return IM5Message.obtain(targetId, IM5ConversationType.PRIVATE, content);
    }

    @Test
    public void sentMessageReachesTheServerAndPushedOneReachesTheObservers() throws Exception {
        List<IMessage> received = new CopyOnWriteArrayList<>();
        List<List<IConversation>> conversationChanges = new CopyOnWriteArrayList<>();
        IM5Client.getInstance().addPushMsgObserver(received::addAll);
        IM5Client.getInstance().addConversationsObserver(conversationChanges::add);
        login("1001", "t1");
        assertEquals(AuthStatus.LOGINED, IM5Client.getInstance().getCurrentAuthStatus());

        AtomicReference<IMessage> sent = new AtomicReference<>();
        IM5Client.getInstance().sendMessage(text("1002", "hello"), 0, new MessageCallback() {
            @Override
            public void onAttached(IMessage message) {
            }

            @Override
            public void onSuccess(IMessage message) {
                sent.set(message);
            }

            @Override
            public void onError(IMessage message, int errType, int errCode, String errMsg) {
                throw new AssertionError("send failed " + errCode + " " + errMsg);
            }
        });
        // onError throws rather than records, so the test only waits for success.
        await("send", () -> sent.get() != null);
        // Index 0 is this send, since the server was started fresh for this test and this is the
        // test's first message.
        JsonObject atServer = server.messages().get(0);
        assertEquals("1001", atServer.get("fromId").getAsString());
        assertEquals("1002", atServer.get("targetId").getAsString());
        // The id that the server assigned must be copied back onto the message that the callback
        // hands over.
        assertEquals(atServer.get("svrMsgId").getAsString(), sent.get().getSerMsgId());
        assertEquals(MessageStatus.SUCCESS, sent.get().getStatus());

        // The push arrives once the long link has identified itself after the login.
        awaitPushFrom("1002", "1001", received);
        IMessage reply = received.get(0);
        assertEquals(MsgDirection.RECEIVE, reply.getMessageDirection());
        assertEquals("1002", reply.getFromId());
        assertEquals("hi back", ((IM5TextMessage) reply.getContent()).getText());
        // The observer can fire many times. Every batch is scanned for a conversation with 1002
        // that shows unread messages.
        await("conversation change", () -> {
            for (List<IConversation> change : conversationChanges) {
                for (IConversation conversation : change) {
                    if ("1002".equals(conversation.getTargetId()) && conversation.getUnreadCount() > 0) {
                        return true;
                    }
                }
            }
            return false;
        });

        AtomicReference<List<IMessage>> local = new AtomicReference<>();
        IM5Client.getInstance().getLocalHistoryMessages(IM5ConversationType.PRIVATE, "1002", 0, 10, local::set);
        await("local history", () -> local.get() != null);
        // The history holds at least the sent "hello" and one pushed "hi back". The next line
        // expects the sent message first.
        assertTrue(local.get().size() >= 2);
        assertEquals("hello", ((IM5TextMessage) local.get().get(0).getContent()).getText());

        // The conversation list comes on the main thread, as the other queries' results do.
        AtomicReference<Boolean> listOnMain = new AtomicReference<>();
        IM5Client.getInstance().getConversationList(0, 10, IM5ConversationType.PRIVATE,
                list -> listOnMain.set(!list.isEmpty() && Looper.myLooper() == Looper.getMainLooper()));
        await("conversation list", () -> listOnMain.get() != null);
        assertTrue(listOnMain.get());
    }

    @Test
    public void refusedTokenIsTokenInvalidAndBlockedSenderFails() throws Exception {
        // Only "right" is registered for 2001, so the login below with "wrong" is refused.
        server.setToken("2001", "right");
        AtomicReference<Integer> failCode = new AtomicReference<>();
        IM5Client.getInstance().login(new IM5LoginInfo.Builder().setAccid("2001").setToken("wrong").build(), new AuthCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFail(int errType, int errCode, String errMsg) {
                failCode.set(errCode);
            }
        });
        await("refused login", () -> failCode.get() != null);
        // The refusal is expected to carry error code 2 and to leave TOKEN_INVALID as the latest
        // status.
        assertEquals(2, (int) failCode.get());
        assertEquals(AuthStatus.TOKEN_INVALID, authResults.get(authResults.size() - 1).getAuthStatus());

        // 2002 blocks 2001: what 2001 sends to 2002 fails with the server's code and stays FAILED.
        login("2002", "t");
        AtomicReference<String> blocked = new AtomicReference<>();
        IM5Client.getInstance().addToBlacklist("2001", new CommCallback() {
            @Override
            public void onSuccess() {
                blocked.set("ok");
            }

            @Override
            public void onFail(int errType, int errCode, String errMsg) {
                blocked.set("error");
            }
        });
        // Only that the callback ran is awaited; which branch ran is not checked.
        await("blacklist", () -> blocked.get() != null);
        // The client switches back to 2001, whose registered token is "right".
        login("2001", "right");
        AtomicReference<Integer> sendError = new AtomicReference<>();
        IM5Message message = text("2002", "let me in");
        // This overload takes no extra int argument, unlike the send in the first test.
        IM5Client.getInstance().sendMessage(message, new MessageCallback() {
            @Override
            public void onAttached(IMessage m) {
            }

            @Override
            public void onSuccess(IMessage m) {
                sendError.set(0);
            }

            @Override
            public void onError(IMessage m, int errType, int errCode, String errMsg) {
                sendError.set(errCode);
            }
        });
        await("blocked send", () -> sendError.get() != null);
        assertEquals(405, (int) sendError.get());
        // The status is read on the instance that was passed in, so the SDK must update that same
        // object.
        assertEquals(MessageStatus.FAILED, message.getStatus());
    }

    @Test
    public void goodbyePushLogsOutByItsCode() throws Exception {
        List<IMessage> received = new CopyOnWriteArrayList<>();
        IM5Client.getInstance().addPushMsgObserver(received::addAll);
        login("3001", "t");
        // Kick-outs are sent only after pushes reach 3001, so the server can deliver them over the
        // identified link.
        awaitPushFrom("3002", "3001", received);
        // rcode 4 leaves the session alone; rcode 3 ends it as FROZEN.
        int before = authResults.size();
        server.kickOut("3001", 4);
        server.kickOut("3001", 3);
        await("goodbye", () -> authResults.size() > before);
        assertEquals(AuthStatus.FROZEN, authResults.get(authResults.size() - 1).getAuthStatus());
        // Exactly one new result means the rcode 4 push added none.
        assertEquals(before + 1, authResults.size());
        // The observer reported FROZEN, yet the client's own status afterwards is LOGOUTED.
        assertEquals(AuthStatus.LOGOUTED, IM5Client.getInstance().getCurrentAuthStatus());
    }
}
