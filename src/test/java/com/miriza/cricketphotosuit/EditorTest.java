/*
 * Drives each editor feature through clicks and touches as a user would, then checks what lands on
 * camera_frame, its overlays, the dialogs, saved files, broadcasts and the wallpaper. A fresh
 * editor is built before every test from a fixed 60 by 40 bitmap. Recycler rows are tapped at
 * their centres, and queued main-looper work is run with idle() wherever a list or dialog must be
 * laid out first. Colours are picked by touching the dialog's wheel at a fraction of its width.
 */
package com.miriza.cricketphotosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.time.Duration;

/**
 * The editor's jobs, run from a cropped photo as the app opens the editor.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    /**
     * Both are rebuilt before every test, so no test sees another's stickers, text or backgrounds.
     */
    private GalleryImageActivity editor;
    private ViewGroup frame;

    @Before
    public void openEditor() {
        // Set before the editor is built, because the editor takes the photo from this field as it
        // opens and photoIsShownAndMoves checks it is this very bitmap.
        CropActivity.cropImg = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        // setup() takes the activity through create, start, resume and visible, so camera_frame
        // has a real width and height for the save and wallpaper checks.
        editor = Robolectric.buildActivity(GalleryImageActivity.class).setup().get();
        frame = (ViewGroup) editor.findViewById(R.id.camera_frame);
    }

    private View view(int id) {
        return editor.findViewById(id);
    }

    private static Bitmap bitmap(Drawable drawable) {
        // Throws ClassCastException if the drawable is not a BitmapDrawable; the checks below rely
        // on each tested drawable being one.
        return ((BitmapDrawable) drawable).getBitmap();
    }

    private Bitmap resource(int id) {
        // Decodes a fresh bitmap, so comparisons against it use sameAs (pixel equality), not
        // identity.
        return BitmapFactory.decodeResource(editor.getResources(), id);
    }

    private static void idle() {
        // Runs the tasks queued on the main looper, such as layout passes and dialog showing,
        // which otherwise stay pending.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void touch(View view, int action, float x, float y) {
        // One pointer at view-local coordinates, with both times and the meta state set to 0.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /** Taps row `position` of a shown RecyclerView as a finger would. */
    private static void tapRow(RecyclerView list, int position) {
        // Lets the list lay out its rows first; findViewByPosition gives null for a row not laid
        // out.
        idle();
        View row = list.getLayoutManager().findViewByPosition(position);
        // The row's centre in the list's coordinates; for example, a row with left 0, width 100,
        // top 60 and height 40 gives (50, 80).
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        // A down and an up at one point form the single tap that RecyclerItemClickListener reports
        // on the up.
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        touch(list, MotionEvent.ACTION_UP, x, y);
    }

    @Test
    public void photoIsShownAndMoves() {
        ImageView photo = (ImageView) view(R.id.cap_img);
        assertSame(CropActivity.cropImg, bitmap(photo.getDrawable()));
        // The finger moves from (10, 10) to (40, 30), so the photo should shift by 30 and 20, as
        // the asserts below expect.
        touch(photo, MotionEvent.ACTION_DOWN, 10, 10);
        touch(photo, MotionEvent.ACTION_MOVE, 40, 30);
        touch(photo, MotionEvent.ACTION_UP, 40, 30);
        assertEquals(30f, photo.getTranslationX(), 0.01f);
        assertEquals(20f, photo.getTranslationY(), 0.01f);
    }

    @Test
    public void framesAreLaidOverThePhoto() {
        view(R.id.btnFrame).performClick();
        Gallery gallery = (Gallery) view(R.id.gallery);
        assertEquals(View.VISIBLE, gallery.getVisibility());
        // Twenty frame overlays are offered.
        assertEquals(20, gallery.getAdapter().getCount());
        ImageView overlay = (ImageView) view(R.id.frameImage);
        // The view is null and the id equals the position. Position 0 gives mt1 and position 6
        // gives mt7, because positions count from 0 and the drawables from 1.
        gallery.performItemClick(null, 0, 0);
        assertTrue(bitmap(overlay.getDrawable()).sameAs(resource(R.drawable.mt1)));
        gallery.performItemClick(null, 6, 6);
        assertTrue(bitmap(overlay.getDrawable()).sameAs(resource(R.drawable.mt7)));
        // A click on camera_frame must hide the frame list again.
        frame.performClick();
        assertEquals(View.GONE, gallery.getVisibility());
    }

    @Test
    public void backgroundsGoInOrderThenTheLastStays() {
        Bitmap before = null;
        for (int i = 1; i <= 16; i++) {
            view(R.id.btnBg).performClick();
            Bitmap shown = bitmap(frame.getBackground());
            // Press i expects the drawable named over plus min(i, 15). Presses 1 to 15 walk over1
            // to over15, and press 16 stays on over15.
            int expected = editor.getResources().getIdentifier("over" + Math.min(i, 15), "drawable", editor.getPackageName());
            assertTrue("press " + i, shown.sameAs(resource(expected)));
            // The background may repeat the previous one only on the last press: true at i = 16,
            // false for every earlier press.
            assertEquals("press " + i, i == 16, before != null && shown.sameAs(before));
            before = shown;
        }
    }

    @Test
    public void stickersAreAddedAndDeleted() {
        view(R.id.btnSticker).performClick();
        RecyclerView list = (RecyclerView) view(R.id.recyclerSticker);
        assertEquals(View.VISIBLE, list.getVisibility());
        // Seventy-three stickers are listed.
        assertEquals(73, list.getAdapter().getItemCount());
        tapRow(list, 0);
        tapRow(list, 2);
        // The stickers are expected to get view ids 1 and 2 in the order they were added. Row 0
        // holds sticker1 and row 2 holds sticker3.
        StickerImageView first = (StickerImageView) frame.findViewById(1);
        StickerImageView second = (StickerImageView) frame.findViewById(2);
        // Child 0 is the content, because StickerView adds the content before its delete control
        // and word.
        ImageView image = (ImageView) second.getChildAt(0);
        assertTrue(bitmap(image.getDrawable()).sameAs(resource(R.mipmap.sticker3)));
        assertTrue(bitmap(((ImageView) first.getChildAt(0)).getDrawable()).sameAs(resource(R.mipmap.sticker1)));

        // iv_delete is the second sticker's control, since each new StickerView overwrites it. A
        // new sticker starts with its control hidden.
        assertEquals(View.GONE, StickerView.iv_delete.getVisibility());
        // A click on camera_frame shows the controls, and a click on the frame overlay hides them.
        frame.performClick();
        assertEquals(View.VISIBLE, StickerView.iv_delete.getVisibility());
        view(R.id.frameImage).performClick();
        assertEquals(View.GONE, StickerView.iv_delete.getVisibility());
        frame.performClick();
        // Deleting through the newest control must remove only the second sticker and leave the
        // first in place.
        StickerView.iv_delete.performClick();
        assertNull(frame.findViewById(2));
        assertSame(first, frame.findViewById(1));
    }

    /** Opens the colour wheel from the text dialog, taps it where given (if at all) and presses the button, or cancels with 0. */
    private void pickColor(Dialog text, Float x, int button) {
        text.findViewById(R.id.font_color).performClick();
        idle();
        Dialog wheelDialog = ShadowDialog.getLatestDialog();
        if (x != null) {
            // Inside the AlertDialog's custom panel, the first child is the dialog's LinearLayout
            // and its first child is the wheel.
            View wheel = ((ViewGroup) wheelDialog.findViewById(android.support.v7.appcompat.R.id.custom)).getChildAt(0);
            wheel = ((ViewGroup) wheel).getChildAt(0);
            // Touches at mid-height, x of the way across. With 1 the angle is 0, so hue 0 (red) at
            // full saturation. With 0 the angle is 180 degrees, which is cyan.
            touch(wheel, MotionEvent.ACTION_DOWN, x * wheel.getWidth(), wheel.getHeight() / 2f);
        }
        if (button == 0) {
            // Cancelling reaches onResult with CANCELED and no colour. 0 is free to mean this
            // because the dialog button constants are negative.
            wheelDialog.cancel();
        } else {
            ((android.support.v7.app.AlertDialog) wheelDialog).getButton(button).performClick();
        }
        idle();
    }

    @Test
    public void textIsPlacedInThePickedFontAndColour() {
        TextView label = (TextView) view(R.id.setText);
        view(R.id.btnText).performClick();
        Dialog text = ShadowDialog.getLatestDialog();
        EditText box = (EditText) text.findViewById(R.id.edtYourText);
        text.findViewById(R.id.font_style).performClick();
        RecyclerView fonts = (RecyclerView) text.findViewById(R.id.recycleFont);
        // Nineteen fonts are listed.
        assertEquals(19, fonts.getAdapter().getItemCount());
        idle();
        for (int i = 0; i < 3; i++) {
            TextView row = (TextView) fonts.getLayoutManager().findViewByPosition(i).findViewById(R.id.text);
            // assertSame holds only if createFromAsset gives back one Typeface object per asset
            // path, so this checks each row uses its own entry of TYPEFACE.
            assertSame(Typeface.createFromAsset(editor.getAssets(), editor.TYPEFACE[i]), row.getTypeface());
        }
        tapRow(fonts, 2);
        Typeface picked = Typeface.createFromAsset(editor.getAssets(), editor.TYPEFACE[2]);
        assertSame(picked, box.getTypeface());

        // OK without touching the wheel must give 0xff9C27B0, so the wheel starts from that
        // colour.
        pickColor(text, null, Dialog.BUTTON_POSITIVE);
        assertEquals(0xff9C27B0, label.getCurrentTextColor());
        pickColor(text, 1f, Dialog.BUTTON_POSITIVE);
        int red = label.getCurrentTextColor();
        // The wheel keeps the starting colour's brightness, so only that red leads the channels is
        // checked, not an exact value.
        assertTrue(Color.red(red) > Color.green(red) && Color.red(red) > Color.blue(red));
        // OK without touching now keeps red, so the wheel starts from the current colour. Below,
        // Cancel and a dismissal after touching towards cyan must both leave red.
        pickColor(text, null, Dialog.BUTTON_POSITIVE);
        assertEquals(red, label.getCurrentTextColor());
        pickColor(text, 0f, Dialog.BUTTON_NEGATIVE);
        pickColor(text, 0f, 0);
        assertEquals(red, label.getCurrentTextColor());

        box.setText("Well played");
        text.findViewById(R.id.btnYes).performClick();
        // Yes must close the dialog and put the text, shown, in the picked font.
        assertFalse(text.isShowing());
        assertEquals(View.VISIBLE, label.getVisibility());
        assertEquals("Well played", label.getText().toString());
        assertSame(picked, label.getTypeface());

        view(R.id.btnText).performClick();
        text = ShadowDialog.getLatestDialog();
        ((EditText) text.findViewById(R.id.edtYourText)).setText("Gone");
        // No must close the dialog and leave the earlier text unchanged.
        text.findViewById(R.id.btnNo).performClick();
        assertFalse(text.isShowing());
        assertEquals("Well played", label.getText().toString());

        view(R.id.btnText).performClick();
        // Each dialog opens with an empty box, so Yes straight away blanks the label.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        assertEquals("", label.getText().toString());
    }

    @Test
    public void saveWritesPngsOfTheFrame() throws Exception {
        // The folder the saves are expected in, on external storage.
        File folder = new File(Environment.getExternalStorageDirectory() + "/'2131623969'/");
        for (int n = 1; n <= 2; n++) {
            view(R.id.btnSave).performClick();
            Dialog save = ShadowDialog.getLatestDialog();
            save.findViewById(R.id.btnExitTrue).performClick();
            assertFalse(save.isShowing());
            assertEquals("Image save successfully", ShadowToast.getTextOfLatestToast());
            File[] files = folder.listFiles();
            assertEquals(n, files.length);
            // Each save should send one media-scan broadcast; index n - 1 is the one from this
            // save, and its data path is the new file.
            Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(n - 1);
            assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
            File png = new File(scan.getData().getPath());
            assertEquals(folder, png.getParentFile());
            // The name must be digits inside single quotes, then .png.
            assertTrue(png.getName().matches("'\\d+'\\.png"));
            FileInputStream in = new FileInputStream(png);
            Bitmap saved = BitmapFactory.decodeStream(in);
            in.close();
            // The PNG must have the frame's size, so what is saved is camera_frame drawn whole.
            assertEquals(frame.getWidth(), saved.getWidth());
            assertEquals(frame.getHeight(), saved.getHeight());
            // Moves the main-looper clock on by 5 ms before the next save; the file count of n
            // needs each save to add a new file rather than replace one.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
        }
        view(R.id.btnSave).performClick();
        Dialog save = ShadowDialog.getLatestDialog();
        save.findViewById(R.id.btnExitFalse).performClick();
        assertFalse(save.isShowing());
        // Pressing No must write nothing, so the count stays at 2.
        assertEquals(2, folder.listFiles().length);
    }

    @Test
    public void wallpaperIsSetFromTheFrame() {
        view(R.id.btnSetWall).performClick();
        // Robolectric's WallpaperManager shadow keeps the bitmap set for the system screen, so its
        // width shows the wallpaper is the frame's drawing.
        Bitmap wall = shadowOf(WallpaperManager.getInstance(editor)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(frame.getWidth(), wall.getWidth());
        assertEquals("wallpaper set Successfully", ShadowToast.getTextOfLatestToast());
    }

    private void assertBackToLauncher() {
        assertTrue(editor.isFinishing());
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(SelectActionActivity.class.getName(), next.getComponent().getClassName());
        // Both flags are expected, so the launcher opens in a new task with the old task's
        // activities cleared.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
    }

    @Test
    public void backKeyReturnsToLauncher() {
        editor.onBackPressed();
        assertBackToLauncher();
    }

    @Test
    public void homeArrowReturnsToLauncher() {
        Toolbar toolbar = (Toolbar) view(R.id.toolbar);
        // The home arrow is an ImageButton among the toolbar's touchables. btnSave is one too, so
        // it is skipped, or a save dialog would open.
        for (View v : toolbar.getTouchables()) {
            if (v instanceof ImageButton && v.getId() != R.id.btnSave) {
                v.performClick();
            }
        }
        assertBackToLauncher();
    }
}
