/*
 * Drives the messaging service built by Robolectric with hand-made RemoteMessage objects and then
 * inspects what the shadow NotificationManager holds. The first test sends two messages and
 * expects one notification with a fixed title, the second body, and a content intent aimed at
 * MainActivity. The second test sends a bundle with data entries only and still expects the titled
 * notification.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A push message becomes a notification that opens home; a newer one replaces it. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * Puts the sender and the body into the bundle under the keys RemoteMessage reads for a
     * notification, unlike the data-only bundle in the second test.
     */
    private static RemoteMessage message(String body) {
        Bundle b = new Bundle();
        b.putString("from", "sender");
        b.putString("gcm.n.e", "1");
        b.putString("gcm.n.body", body);
        return new RemoteMessage(b);
    }

    @Test
    public void pushPostsANotificationThatOpensHome() {
        CrazyFirebaseMessagingService service = Robolectric.buildService(CrazyFirebaseMessagingService.class).create().get();
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        service.onMessageReceived(message("New frames"));
        service.onMessageReceived(message("More frames"));

        // One entry after two messages means the second post took the first one's place instead of
        // adding a notification, and its text is the later body.
        assertEquals(1, shadowOf(manager).size());
        Notification n = shadowOf(manager).getNotification(0);
        assertEquals("Its been long time", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("More frames", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(MainActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aMessageWithDataAloneStillPostsTheNotification() {
        CrazyFirebaseMessagingService service = Robolectric.buildService(CrazyFirebaseMessagingService.class).create().get();
        Bundle data = new Bundle();
        data.putString("from", "sender");
        data.putString("offer", "frames");
        service.onMessageReceived(new RemoteMessage(data));

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("Its been long time", shadowOf(manager).getNotification(0).extras.getString(Notification.EXTRA_TITLE));
    }
}
