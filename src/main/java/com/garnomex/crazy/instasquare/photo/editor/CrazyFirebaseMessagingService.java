package com.garnomex.crazy.instasquare.photo.editor;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Turns each received message into a notification that opens MainActivity.
 */
public class CrazyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("FCM Service", "From: " + remoteMessage.d());
        Log.d("FCM Service", "Notification Message Body: " + remoteMessage.e().a());

        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_ONE_SHOT means the PendingIntent can be sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        androidx.core.app.h_2.d_2 notificationBuilder = new androidx.core.app.h_2.d_2(this);
        notificationBuilder.a(new androidx.core.app.h_2.c_2());
        notificationBuilder.e(R.mipmap.insta_square_photo_editor);
        // The title is fixed text. The body is the same value logged above.
        notificationBuilder.c("Its been long time");
        notificationBuilder.b(remoteMessage.e().a());
        notificationBuilder.a(true);
        notificationBuilder.a(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification id is fixed at 0, so each new message replaces the previous
        // notification instead of adding another.
        notificationManager.notify(0, notificationBuilder.a());

    }
}
