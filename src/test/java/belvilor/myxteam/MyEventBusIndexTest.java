/*
 * Checks, under Robolectric so the application starts, that the default EventBus uses the
 * generated subscriber index and that each handler the index lists matches its @Subscribe
 * annotation. Library internals are read through reflection with a small field helper.
 */
package belvilor.myxteam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberMethod;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyEventBusIndexTest {

    /**
     * Reads a declared, possibly private field; owner is null for a static field.
     */
    private static Object get(Object owner, Class<?> type, String field) throws ReflectiveOperationException {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        return f.get(owner);
    }

    /** The app's bus reads the index, and every handler the index names exists, annotated as the index says. */
    @Test
    public void theAppsBusFindsEveryIndexedHandler() throws Exception {
        // The finder and its index list are private EventBus fields, so they are reached by name.
        Object finder = get(EventBus.getDefault(), EventBus.class, "subscriberMethodFinder");
        List<?> indexes = (List<?>) get(finder, finder.getClass(), "subscriberInfoIndexes");
        // Index 0 must be MyEventBusIndex, which shows the app built the default bus with it.
        assertTrue(indexes.get(0) instanceof MyEventBusIndex);

        Map<?, ?> index = (Map<?, ?>) get(null, MyEventBusIndex.class, "SUBSCRIBER_INDEX");
        // 14 subscriber classes are expected in the index; adding or removing one changes this
        // count.
        assertEquals(14, index.size());
        for (Object value : index.values()) {
            SubscriberInfo info = (SubscriberInfo) value;
            for (SubscriberMethod handler : info.getSubscriberMethods()) {
                // Handler methods are resolved from the index by name, so a renamed or retyped
                // handler fails here or when the index is read.
                Method method = (Method) get(handler, SubscriberMethod.class, "method");
                Subscribe subscribe = method.getAnnotation(Subscribe.class);
                assertNotNull(method.toString(), subscribe);
                // A thread mode or sticky flag that differs from the annotation fails with the
                // method in the message.
                assertEquals(method.toString(), subscribe.threadMode(), get(handler, SubscriberMethod.class, "threadMode"));
                assertEquals(method.toString(), subscribe.sticky(), get(handler, SubscriberMethod.class, "sticky"));
            }
        }
    }
}
