package com.miriza.cricketphotosuit;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A sticker placed on camera_frame: its content with a delete control in the top corner, named by a word below, hidden
 * until the editor shows it. Tapping the control removes the sticker.
 */
public class StickerView extends FrameLayout {
    /**
     * The delete control of the newest sticker.
     */
    public static ImageView iv_delete;

    private final ImageView delete;
    private final TextView word;

    public StickerView(Context context, View content) {
        super(context);
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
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
        word = new TextView(context);
        word.setText("Delete");
        word.setTextColor(Color.WHITE);
        word.setBackgroundColor(Color.BLACK);
        addView(word, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setControlItemsHidden(true);
        iv_delete = delete;
    }

    public void setControlItemsHidden(boolean hidden) {
        delete.setVisibility(hidden ? View.GONE : View.VISIBLE);
        word.setVisibility(delete.getVisibility());
    }
}
