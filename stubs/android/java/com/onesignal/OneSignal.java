// Stand-in for OneSignal (push service; its 3.x dependencies don't resolve here): only the members
// the app calls. No push arrives here, so it has shown no notification that could be cancelled.
package com.onesignal;

public class OneSignal {
    public static void cancelNotification(int id) {
    }
}
