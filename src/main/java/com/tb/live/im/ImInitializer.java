/*
 * Initializes the Rong IM client for the application and keeps one shared instance of each global
 * listener in static fields. The static block creates all the listeners when the class loads, so
 * initRongIm always registers existing objects. initRongIm sets the navigation server before
 * calling init, then registers the custom message types and attaches the connection, receive and
 * expansion listeners.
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

/**
 * 融云 IM 初始化与全局监听器
 */
public final class ImInitializer {
    public static final ConnectionStateHolder clientHandler;
    public static final ImConnectionStatusListener connectionStatusListener;
    public static final MessageDispatcher conversationListener;
    public static final MessageExpansionHandler messageExpansionListener;
    public static final MessageReceiveListener receiveMessageListener;
    /**
     * The logger is keyed on a separate ImInitializer instance, because every method here is
     * static.
     */
    public static final Logger logger = LoggerKt.getLogger(new ImInitializer());

    public static void initRongIm(final LiveApplication application) {
        logger.i( "IM init start");
        //导航服务器地址设置
        RongCoreClient.setServerInfo("im-gateway.example", null);
        //融云IM SDK初始化
        RongCoreClient.init(application, "YOUR_APP_KEY", new InitOption.Builder().setAreaCode(InitOption.AreaCode.NA).build());
        // Registers the four custom message classes with the client after init and before any
        // listener is attached.
        RongIMClient.registerMessageType(java.util.Arrays.asList(new Class[]{RechargeLinkMessage.class, HtmlMessage.class, ShareNoticeMessage.class, GifMessage.class}));
        //连接状态监听
        RongCoreClient.addConnectionStatusListener(connectionStatusListener);
        //设置接收消息的监听器。
        RongCoreClient.addOnReceiveMessageListener(receiveMessageListener);
        //消息扩展功能监听器
        RongCoreClient.getInstance().setMessageExpansionListener(messageExpansionListener);
    }

    static {
        // All five objects are built once at class load and never replaced, because the fields are
        // final.
        MessageDispatcher dispatcher = new MessageDispatcher();
        conversationListener = dispatcher;
        ConnectionStateHolder stateHolder = new ConnectionStateHolder();
        clientHandler = stateHolder;
        ImConnectionStatusListener statusListener = new ImConnectionStatusListener();
        connectionStatusListener = statusListener;
        MessageExpansionHandler expansionHandler = new MessageExpansionHandler();
        messageExpansionListener = expansionHandler;
        MessageReceiveListener receiveListener = new MessageReceiveListener();
        receiveMessageListener = receiveListener;
    }
}
