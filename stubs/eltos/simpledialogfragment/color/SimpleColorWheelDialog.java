/*
 * Builds a plain AlertDialog on the given activity each time show is called, and sends its result
 * straight to that activity's onResult. The library's SimpleColorWheelDialog differs: it is a
 * DialogFragment shown through the fragment manager, so it is kept across configuration changes.
 */
package eltos.simpledialogfragment.color;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import eltos.simpledialogfragment.SimpleDialog;

/**
 * Stand-in for SimpleDialogFragment's colour wheel dialog (not served). The wheel sets hue by
 * angle and saturation by distance from its middle, keeping the starting colour's brightness; with
 * alpha(true) a bar below sets the alpha. OK hands the colour to the showing activity's onResult
 * under COLOR; Cancel and a dismissal reach onResult too, with no colour.
 */
public class SimpleColorWheelDialog {
    public static final String COLOR = "SimpleColorWheelDialog.color";
    private static final int[] HUES = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE,
            Color.MAGENTA, Color.RED};

    private int color = Color.BLACK;
    private boolean alpha;

    public static SimpleColorWheelDialog build() {
        return new SimpleColorWheelDialog();
    }

    public SimpleColorWheelDialog color(int color) {
        this.color = color;
        return this;
    }

    public SimpleColorWheelDialog alpha(boolean alpha) {
        this.alpha = alpha;
        return this;
    }

    public void show(final Activity activity, final String tag) {
        final Wheel wheel = new Wheel(activity, color);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        int size = (int) (240 * activity.getResources().getDisplayMetrics().density);
        content.addView(wheel, new LinearLayout.LayoutParams(size, size));
        if (alpha) {
            SeekBar bar = new SeekBar(activity);
            bar.setMax(255);
            bar.setProgress(Color.alpha(color));
            bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    wheel.setColor((wheel.color & 0xFFFFFF) | (progress << 24));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            content.addView(bar);
        }
        final DialogInterface.OnClickListener result = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Bundle extras = new Bundle();
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    extras.putInt(COLOR, wheel.color);
                }
                ((SimpleDialog.OnDialogResultListener) activity).onResult(tag, which, extras);
            }
        };
        new AlertDialog.Builder(activity)
                .setView(content)
                .setPositiveButton(android.R.string.ok, result)
                .setNegativeButton(android.R.string.cancel, result)
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        result.onClick(dialog, SimpleDialog.OnDialogResultListener.CANCELED);
                    }
                })
                .show();
    }

    /**
     * The wheel; the picked colour is drawn as a dot where it lies.
     */
    private static class Wheel extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float[] hsv = new float[3];
        int color;

        Wheel(Context context, int color) {
            super(context);
            setColor(color);
        }

        void setColor(int color) {
            this.color = color;
            Color.colorToHSV(color, hsv);
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy);
            paint.setShader(new ComposeShader(new SweepGradient(cx, cy, HUES, null),
                    new RadialGradient(cx, cy, r, Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP),
                    PorterDuff.Mode.SRC_OVER));
            canvas.drawCircle(cx, cy, r, paint);
            paint.setShader(null);
            paint.setColor(Color.argb((int) (255 * (1 - hsv[2])), 0, 0, 0));
            canvas.drawCircle(cx, cy, r, paint);
            double angle = Math.toRadians(hsv[0]);
            float x = cx + (float) Math.cos(angle) * hsv[1] * r, y = cy + (float) Math.sin(angle) * hsv[1] * r;
            paint.setColor(Color.WHITE);
            canvas.drawCircle(x, y, r / 10, paint);
            paint.setColor(color | 0xFF000000);
            canvas.drawCircle(x, y, r / 13, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float dx = event.getX() - getWidth() / 2f, dy = event.getY() - getHeight() / 2f;
            float r = Math.min(getWidth(), getHeight()) / 2f;
            hsv[0] = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360);
            hsv[1] = Math.min(1f, (float) Math.hypot(dx, dy) / r);
            color = Color.HSVToColor(Color.alpha(color), hsv);
            invalidate();
            return true;
        }
    }
}
