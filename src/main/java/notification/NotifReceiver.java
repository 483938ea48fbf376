/*
 * Posts a notification when a broadcast arrives, taking its text from a string array at the index
 * in the notifID extra. Tapping it opens UnityPlayerActivity and passes that index as not_id. On
 * Android 8.0 and later it first makes sure the gc_channel channel exists. Every notification is
 * posted under one fixed id, so a new one replaces any still shown.
 */
package notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.unity3d.player.BuildConfig;
import com.unity3d.player.R;
import com.unity3d.player.UnityPlayerActivity;

public class NotifReceiver extends BroadcastReceiver {



    private NotificationManager notifManager;
    private Context mContext;

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra gives index 0; any value must be a valid index into the notifications
        // array, or the lookup below throws.
        int notfId = intent.getIntExtra("notifID",0);
        mContext = context;
        String[] notifStrings = context.getResources().getStringArray(R.array.notifications);
        String notifText = notifStrings[notfId];
        Log.e("ALARMNotifReceiver",notifText);

        // -------------Intent------------------------------- //
        Intent intent1 = new Intent(context, UnityPlayerActivity.class);
        intent1.putExtra("not_id", notfId);
        // Clears activities above an existing UnityPlayerActivity and hands it this intent instead
        // of starting another copy.
        intent1.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Request code 0 makes every notification share one PendingIntent. UPDATE_CURRENT puts the
        // newest not_id in it, ONE_SHOT allows a single use, and IMMUTABLE is required from
        // Android 12.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent1, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // -------------Channel------------------------------- //
        if (notifManager == null) {
            notifManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        NotificationCompat.Builder builder;
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ) {

            NotificationChannel notificationChannel = notifManager.getNotificationChannel("gc_channel");
            // The channel is created only when missing; the system keeps an existing channel's
            // importance and vibration, so later edits here don't change it.
            if (notificationChannel == null) {
                notificationChannel = new NotificationChannel("gc_channel", "GC channel", NotificationManager.IMPORTANCE_DEFAULT); //Default is not intrusive, but still shows up in the status bar.
                notificationChannel.enableVibration(true);
                notifManager.createNotificationChannel(notificationChannel);
            }

            // On these versions the channel's settings override the builder's vibration and
            // lights. The pattern alternates off and on in ms: wait 100, buzz 100, wait 100, buzz
            // 200, wait 100, buzz 500; the lights blink opaque red, 500 ms on and 500 ms off.
            builder = new NotificationCompat.Builder(context, "gc_channel")
                    .setChannelId( "gc_channel" )
                    .setAutoCancel(true)
                    .setSmallIcon(R.drawable.app_icon)
                    .setTicker(notifText)
                    .setContentTitle(context.getResources().getString(R.string.app_name))
                    .setContentText(notifText)
                    .setContentIntent(contentIntent)
                    .setVibrate(new long[] {100, 100, 100, 200 , 100, 500})
                    .setLights(0xFFFF0000, 500, 500);

        } else {
            // Before Android 8.0 the channel id is ignored, and the builder's own sound, vibration
            // and lights take effect.
            builder = new NotificationCompat.Builder(context, "gc_channel")
                    .setAutoCancel( true )
                    .setSmallIcon(R.drawable.app_icon)
                    .setTicker(notifText)
                    .setContentTitle(context.getResources().getString(R.string.app_name))
                    .setContentText(notifText)
                    .setContentIntent(contentIntent)
                    .setVibrate(new long[] {100, 100, 100, 200 , 100, 500})
                    .setLights(0xFFFF0000, 500, 500);
        }
        builder.setSound( RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION) );
        Notification notification = builder.build();
        // The fixed id means each new notification replaces the previous one rather than adding
        // another.
        notifManager.notify(BuildConfig.Notif_ID, notification);
    }
}
