/*
 * Logs the sender and body of each incoming Firebase message, then posts a notification with a
 * fixed title and that body which opens MainActivity when tapped.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class CrazyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("FCM Service", "From: " + remoteMessage.getFrom());
        // A message that carries only data has no notification part, and so no body.
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        String body = notification == null ? null : notification.getBody();
        Log.d("FCM Service", "Notification Message Body: " + body);

        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP returns to a running MainActivity and closes the activities above it rather
        // than stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets this PendingIntent fire only once; request code 0 is the same for
        // every message.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this);
        notificationBuilder.setStyle(new NotificationCompat.BigTextStyle());
        notificationBuilder.setSmallIcon(R.mipmap.insta_square_photo_editor);
        notificationBuilder.setContentTitle("Its been long time");
        notificationBuilder.setContentText(body);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id 0 means each new message replaces the notification posted for the previous
        // one instead of adding another.
        notificationManager.notify(0, notificationBuilder.build());

    }
}
