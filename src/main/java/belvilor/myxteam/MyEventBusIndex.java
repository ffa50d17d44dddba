/*
 * Builds a fixed lookup table that tells greenrobot EventBus which handler methods each subscriber
 * class has, so registration can read method names, event types, thread modes and sticky flags
 * from the table. The static block fills the map once through putIndex, and EventBus reads it
 * through getSubscriberInfo when an object registers. Each handler is found by its method name and
 * event parameter type, so renaming a handler or changing its parameter must be mirrored in its
 * entry here.
 */
package belvilor.myxteam;

import com.belvilor.core.activities.BaseFrag;
import com.belvilor.core.activities.BaseFragment;
import com.belvilor.core.chat.ChatGroupDetailActivity;
import com.belvilor.core.chat.recent.RecentChat_Fragment;
import com.belvilor.core.chat.roomchat.ChatActivity;
import com.belvilor.core.chathead.BubbleHoverMenuService;
import com.belvilor.core.chathead.appstate.AppStateContent;
import com.belvilor.core.chathead.appstate.AppStateTracker;
import com.belvilor.core.chathead.events.AddRoomEvent;
import com.belvilor.core.chathead.events.CloseRoomEvent;
import com.belvilor.core.chathead.events.MenuEvent;
import com.belvilor.core.chathead.events.RefreshRecentEvent;
import com.belvilor.core.chathead.events.SelectRoomEvent;
import com.belvilor.core.chathead.events.StopService;
import com.belvilor.core.chathead.events.UpdateNumberEvent;
import com.belvilor.core.chathead.placeholder.PlaceholderContent;
import com.belvilor.core.chathead.theming.HoverTheme;
import com.belvilor.core.chathead.ui.ChatRoomContent;
import com.belvilor.core.chathead.ui.RecentChatRoomContent;
import com.belvilor.core.contacts.ContactNavFrag;
import com.belvilor.core.event.RoomEvent_UpdateLogViewed;
import com.belvilor.core.event.RoomLogEvent_Chat;
import com.belvilor.core.event.RoomLogEvent_Have_Message;
import com.belvilor.core.event.RoomLogEvent_IsViewed;
import com.belvilor.core.event.RoomLogEvent_Reply;
import com.belvilor.core.event.SocketConnectEvent;
import com.belvilor.core.notification.NotificationNavFrag;
import com.belvilor.core.notification.events.NotificationEvent;
import com.belvilor.core.poll.MH01_Create_Poll;
import com.belvilor.core.search.EventChatRecent;
import com.belvilor.core.search.EventContact;
import com.belvilor.core.search.Search_Fragment_All;

import io.eldavik.events.BackPressEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/**
 * EventBus calls getSubscriberInfo for the class of each object passed to register, and again for
 * each superclass as it walks up the hierarchy.
 */
public class MyEventBusIndex implements SubscriberInfoIndex {
    /**
     * Keyed by the exact subscriber class, with one entry per class. It is written only during
     * class initialization, which the JVM finishes before any call to getSubscriberInfo can read
     * it.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // The first argument is the subscriber class and the true flag lets superclasses be
        // checked. With this table, a posted HoverTheme reaches registered instances of five
        // classes: RecentChatRoomContent, AppStateContent, BubbleHoverMenuService,
        // PlaceholderContent and ChatRoomContent.
        putIndex(new SimpleSubscriberInfo(RecentChatRoomContent.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", HoverTheme.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventRoomViewed", RoomLogEvent_IsViewed.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventRoomHaveMessage", RoomLogEvent_Have_Message.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", SocketConnectEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", BackPressEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", RefreshRecentEvent.class, ThreadMode.MAIN),
        }));

        // Both handlers share one name and are told apart only by their event parameter type,
        // which is why each entry records the type.
        putIndex(new SimpleSubscriberInfo(AppStateContent.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", HoverTheme.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageEvent", AppStateTracker.ActivityStackChangeEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(ChatGroupDetailActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", SocketConnectEvent.class, ThreadMode.MAIN),
        }));

        // A posted RoomLogEvent_IsViewed goes to onEventRoomViewed in each registered instance of
        // this class, RecentChatRoomContent, ChatRoomContent and RecentChat_Fragment. All four
        // handlers run on the main thread.
        putIndex(new SimpleSubscriberInfo(ChatActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRoomLogEvent_Chat", RoomLogEvent_Chat.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventRoomViewed", RoomLogEvent_IsViewed.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", RoomLogEvent_Reply.class, ThreadMode.MAIN),
        }));

        // Every handler here shares one method name and runs on the main thread, so the seven
        // entries differ only by event type.
        putIndex(new SimpleSubscriberInfo(BubbleHoverMenuService.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", MenuEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", StopService.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", HoverTheme.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", AddRoomEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", CloseRoomEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", SelectRoomEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", UpdateNumberEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(PlaceholderContent.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", HoverTheme.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(ChatRoomContent.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", HoverTheme.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onRoomLogEvent_Chat", RoomLogEvent_Chat.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventRoomViewed", RoomLogEvent_IsViewed.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", RoomLogEvent_Reply.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", SocketConnectEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", BackPressEvent.class, ThreadMode.MAIN),
        }));

        // Both handlers take the same NotificationEvent, so one post triggers both. With
        // BACKGROUND, onUpdateNotification runs on a background thread when posted from the main
        // thread, or on the posting thread otherwise, and onReceiveNotification runs on the main
        // thread. The trailing 0 and true mean default priority and sticky delivery, so both also
        // receive the last sticky NotificationEvent as soon as the fragment registers.
        putIndex(new SimpleSubscriberInfo(NotificationNavFrag.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onUpdateNotification", NotificationEvent.class, ThreadMode.BACKGROUND, 0, true),
            new SubscriberMethodInfo("onReceiveNotification", NotificationEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // Only onEventUpdateRoom and onEventRoomHaveMessage are sticky. onEventRoomViewed sees
        // only events posted after registration.
        putIndex(new SimpleSubscriberInfo(RecentChat_Fragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventUpdateRoom", RoomEvent_UpdateLogViewed.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onEventRoomViewed", RoomLogEvent_IsViewed.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventRoomHaveMessage", RoomLogEvent_Have_Message.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(ContactNavFrag.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onFirstClick", ContactNavFrag.FirstClick.class),
        }));

        putIndex(new SimpleSubscriberInfo(MH01_Create_Poll.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", SocketConnectEvent.class, ThreadMode.MAIN),
        }));

        // Entries for base classes let a registering subclass pick up socketStatus when EventBus
        // walks up to this class. Because it is sticky, the last posted SocketConnectEvent is
        // delivered right after registration.
        putIndex(new SimpleSubscriberInfo(BaseFrag.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("socketStatus", SocketConnectEvent.class, ThreadMode.BACKGROUND, 0, true),
        }));

        // Same setup as BaseFrag: a sticky SocketConnectEvent handler on the background path.
        putIndex(new SimpleSubscriberInfo(BaseFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("socketStatus", SocketConnectEvent.class, ThreadMode.BACKGROUND, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(Search_Fragment_All.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", EventContact.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageEvent", EventChatRecent.class, ThreadMode.MAIN),
        }));

    }

    /**
     * Keyed on the class the info reports for itself. A second entry for the same class would
     * replace the first, but the fourteen classes above are all distinct.
     */
    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Exact-class lookup with no superclass matching. A null result tells EventBus this class
        // has no indexed entry, and it then finds that class's handlers by reflection.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
