package com.miriza.cricketphotosuit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.thuytrinh.android.collageviews.MultiTouchListener;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows the picked photo inside a crop frame, where the user moves and scales it. Done keeps what
 * the frame shows in cropImg and opens the editor.
 */
public class CropActivity extends AppCompatActivity {
    /**
     * The cropped photo, read by GalleryImageActivity when it opens.
     */
    public static Bitmap cropImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        ImageView image = (ImageView) findViewById(R.id.cropImage);
        try {
            InputStream in = getContentResolver().openInputStream(getIntent().getData());
            image.setImageBitmap(BitmapFactory.decodeStream(in));
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        image.setOnTouchListener(new MultiTouchListener());

        findViewById(R.id.btnDone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View frame = findViewById(R.id.cropFrame);
                Bitmap b = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
                frame.draw(new Canvas(b));
                cropImg = b;
                startActivity(new Intent(CropActivity.this, GalleryImageActivity.class));
            }
        });
    }
}
