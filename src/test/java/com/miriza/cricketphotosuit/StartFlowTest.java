/*
 * Covers the path from the launcher to the editor. It checks the gallery request and feeds back a
 * generated red PNG through a registered content URI. It follows the started intents through
 * CropActivity's Done into GalleryImageActivity. It also checks that a cancelled pick goes
 * nowhere, and that the application's notification counter starts at zero and counts up.
 */
package com.miriza.cricketphotosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.miriza.cricketphotosuit.AlarmManagerClass.MyAlarm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartFlowTest {

    @Test
    public void pickedPhotoIsCroppedIntoTheEditor() {
        SelectActionActivity select = Robolectric.buildActivity(SelectActionActivity.class).setup().get();
        select.findViewById(R.id.btnGallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(select).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // The pick asks the system for any image through ACTION_GET_CONTENT.
        assertEquals("image/*", pick.intent.getType());

        // A 40 by 40 all-red PNG, so any pixel of the photo visible in the crop frame reads red.
        Bitmap photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/external/images/media/7");
        // Registering the bytes under this URI lets CropActivity's openInputStream on it read
        // them.
        shadowOf(select.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(select).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));

        // The result must start CropActivity with the picked URI as its data.
        Intent toCrop = shadowOf(select).getNextStartedActivity();
        assertEquals(uri, toCrop.getData());
        // CropActivity is built from the very intent it would have been started with.
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, toCrop).setup().get();
        crop.findViewById(R.id.btnDone).performClick();
        Bitmap cropped = CropActivity.cropImg;
        // The crop is the frame drawn whole, so its width equals the frame's; its centre is red
        // because the photo covers the middle of the frame.
        assertEquals(crop.findViewById(R.id.cropFrame).getWidth(), cropped.getWidth());
        assertEquals(Color.RED, cropped.getPixel(cropped.getWidth() / 2, cropped.getHeight() / 2));

        Intent toEditor = shadowOf(crop).getNextStartedActivity();
        GalleryImageActivity editor = Robolectric.buildActivity(GalleryImageActivity.class, toEditor).setup().get();
        ImageView capImg = (ImageView) editor.findViewById(R.id.cap_img);
        // The editor must show the very bitmap left in cropImg, not a copy.
        assertSame(cropped, ((BitmapDrawable) capImg.getDrawable()).getBitmap());
    }

    @Test
    public void cancelledPickStaysOnTheLauncher() {
        SelectActionActivity select = Robolectric.buildActivity(SelectActionActivity.class).setup().get();
        select.findViewById(R.id.btnGallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(select).getNextStartedActivityForResult();
        // RESULT_CANCELED with null data fails the guard in onActivityResult, so nothing else is
        // started.
        shadowOf(select).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        // The newest start is still the pick itself: nothing went on to CropActivity.
        assertSame(pick.intent, shadowOf(select).getNextStartedActivity());
        // The launcher must stay open after a cancelled pick.
        assertFalse(select.isFinishing());
    }

    @Test
    public void applicationCountsFromZero() {
        Robolectric.buildActivity(SelectActionActivity.class).setup();
        // The application object is expected to be MyAlarm; the cast throws otherwise.
        MyAlarm app = (MyAlarm) RuntimeEnvironment.getApplication();
        assertEquals(0, app.getNotificationCount());
        app.incrementCount();
        app.incrementCount();
        // Each incrementCount adds exactly one, so two calls give 2.
        assertEquals(2, app.getNotificationCount());
    }
}
