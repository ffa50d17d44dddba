package com.belvilor.core;

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Gives each test a new default EventBus, as each start of the app has one. The bus of an earlier test
 * would keep that test's screens registered, and loses its delivery to the main thread for good when
 * Robolectric clears the main looper while a delivery is pending.
 *
 * <p>The old bus is dropped only when the new application installs its own (MyApplication.onCreate):
 * a thread that an earlier test left running may ask for the default bus at any time, and if it did so
 * while there was none, it would make one and the app's install would fail. So a helper thread holds
 * EventBus's lock, under which the default bus is made and installed, until the test's main thread waits
 * for it in the install; the old bus stays the default until then.
 */
public final class FreshEventBus implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        if (!hasDefault()) {
            return;
        }
        Thread main = Thread.currentThread();
        CountDownLatch locked = new CountDownLatch(1);
        Thread dropper = new Thread(() -> {
            synchronized (EventBus.class) {
                locked.countDown();
                long end = System.currentTimeMillis() + 120_000;
                while (!isInstalling(main) && main.isAlive() && System.currentTimeMillis() < end) {
                    try {
                        Thread.sleep(1);
                    } catch (InterruptedException e) {
                        break;
                    }
                }
                setDefault(null);
            }
        }, "FreshEventBus");
        dropper.setDaemon(true);
        dropper.start();
        try {
            locked.await();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static boolean isInstalling(Thread thread) {
        if (thread.getState() != Thread.State.BLOCKED) {
            return false;
        }
        for (StackTraceElement frame : thread.getStackTrace()) {
            if (frame.getMethodName().equals("installDefaultEventBus")) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasDefault() {
        try {
            return defaultField().get(null) != null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Field defaultField() throws ReflectiveOperationException {
        Field instance = EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        return instance;
    }

    private static void setDefault(EventBus bus) {
        try {
            defaultField().set(null, bus);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
