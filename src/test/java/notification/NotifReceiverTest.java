/*
 * Calls NotifReceiver.onReceive directly with the application and reads back the notification
 * posted under id 8812345 through Robolectric's NotificationManager shadow. The first test checks
 * that the notifID extra selects an entry of the notifications array and that the title and
 * channel are set. It also checks that the tap intent is immutable and, when delivered to a
 * running UnityPlayerActivity, carries not_id. The second test expects the first entry when
 * notifID is absent.
 */
package notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.unity3d.player.R;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NotifReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private Notification receive(Intent intent) {
        new NotifReceiver().onReceive(app, intent);
        // The id must match the one the receiver posts under, or no notification is found.
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(8812345);
    }

    @Test
    public void postsTheChosenTextAndItsTapBringsTheActivityUpWithNotId() {
        Notification notification = receive(new Intent().putExtra("notifID", 1));
        String[] texts = app.getResources().getStringArray(R.array.notifications);
        // notifID 1 was sent, and the test expects the entry at index 1 of the array.
        assertEquals(texts[1], notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(app.getString(R.string.app_name), notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("gc_channel", notification.getChannelId());

        assertTrue(shadowOf(notification.contentIntent).isImmutable());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(UnityPlayerActivity.class.getName(), tap.getComponent().getClassName());
        ActivityController<UnityPlayerActivity> running = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        // newIntent goes through onNewIntent, whose setIntent is why getIntent below returns the
        // tap intent rather than the launch intent.
        running.newIntent(tap);
        // The -1 default makes a missing not_id fail the check instead of passing silently.
        assertEquals(1, running.get().getIntent().getIntExtra("not_id", -1));
    }

    @Test
    public void withoutNotifIdShowsTheFirstText() {
        Notification notification = receive(new Intent());
        String first = app.getResources().getStringArray(R.array.notifications)[0];
        assertEquals(first, notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
