package com.miriza.cricketphotosuit;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * A sticker placed on camera_frame: its content with a delete control in the top corner, hidden
 * until the editor shows it. Tapping the control removes the sticker.
 */
public class StickerView extends FrameLayout {
    /**
     * The delete control of the newest sticker.
     */
    public static ImageView iv_delete;

    private final ImageView delete;

    public StickerView(Context context, View content) {
        super(context);
        addView(content);
        delete = new ImageView(context);
        delete.setImageResource(R.drawable.btn_delete);
        delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ViewGroup) getParent()).removeView(StickerView.this);
            }
        });
        addView(delete, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
        setControlItemsHidden(true);
        iv_delete = delete;
    }

    public void setControlItemsHidden(boolean hidden) {
        delete.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }
}
