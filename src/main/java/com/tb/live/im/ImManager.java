/*
 * Holds the app-wide IM listeners as static singletons and wires them into the RongCloud SDK in a
 * single init call. init points the client at a navigation server, initializes the core client
 * with an app key and the North America area code, and registers four custom message types. It
 * then attaches the connection, receive and expansion listeners. The logger here is also used by
 * ImConnectionStatusListener.
 */
package com.tb.live.im;

import com.tb.live.LiveApplication;
import com.tb.live.im.message.GifMessage;
import com.tb.live.im.message.HtmlMessage;
import com.tb.live.im.message.RechargeLinkMessage;
import com.tb.live.im.message.ShareNoticeMessage;
import com.tb.live.utils.Logger;
import com.tb.live.utils.LoggerKt;

import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.InitOption;

public final class ImManager {
    /**
     * Declared first, so it is already created when the listener fields below are initialized and
     * when any of them logs through it.
     */
    public static final Logger log = LoggerKt.getLogger(new ImManager());
    public static final MessageDispatcher messageDispatcher = new MessageDispatcher();
    public static final SyncStateEmitter syncStateEmitter = new SyncStateEmitter();
    public static final ImConnectionStatusListener connectionStatusListener = new ImConnectionStatusListener();
    public static final ExpansionChangeListener messageExpansionListener = new ExpansionChangeListener();
    public static final ImReceiveListener receiveMessageListener = new ImReceiveListener();

    public static void init(LiveApplication app) {
        log.i("IM init start");

        RongCoreClient.setServerInfo("nav.us-light-edge.com", null);
        RongCoreClient.init(app, "YOUR_RONG_APP_KEY", new InitOption.Builder()
                .setAreaCode(InitOption.AreaCode.NA)
                .build());

        // Registers the four custom message classes so the SDK can build them from incoming
        // messages.
        RongIMClient.registerMessageType(java.util.Arrays.asList(new Class[]{
                RechargeLinkMessage.class,
                HtmlMessage.class,
                ShareNoticeMessage.class,
                GifMessage.class
        }));

        // Listeners are attached only after init and type registration, so every callback they get
        // comes from a fully set-up client.
        RongCoreClient.addConnectionStatusListener(connectionStatusListener);

        RongCoreClient.addOnReceiveMessageListener(receiveMessageListener);

        RongCoreClient.getInstance().setMessageExpansionListener(messageExpansionListener);
    }
}
