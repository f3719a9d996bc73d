/*
 * Lets the user decorate the cropped photo taken from CropActivity.cropImg inside the camera_frame
 * layout, which holds the photo, a frame overlay, a movable text label and any added stickers.
 * Bottom buttons show either a horizontal frame Gallery or a sticker RecyclerView, step through
 * background drawables, open the text dialog, or set the composed frame as the wallpaper. The text
 * dialog shares the typeface field with the label, and the color field reaches the label through
 * onResult and newColor. Saving renders the whole frame into a bitmap, writes it as a PNG to
 * external storage and asks the media scanner to index it.
 */
package com.miriza.cricketphotosuit;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.miriza.cricketphotosuit.adapter.GalleryImageAdapter;
import com.miriza.cricketphotosuit.adapter.RecyclerView_Adapter_Fonts;
import com.miriza.cricketphotosuit.adapter.RecyclerView_Adapter_Frame;
import com.miriza.cricketphotosuit.model.Data_Model;
import com.miriza.cricketphotosuit.model.Data_Model_Font;
import com.miriza.cricketphotosuit.recyclear.RecyclerItemClickListener;
import com.thuytrinh.android.collageviews.MultiTouchListener;

import eltos.simpledialogfragment.SimpleDialog;
import eltos.simpledialogfragment.color.SimpleColorWheelDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class GalleryImageActivity extends AppCompatActivity implements SimpleDialog.OnDialogResultListener {
    Toolbar toolbar;
    FrameLayout frameLayout;
    Typeface typeface;
    /**
     * Both dialogs are rebuilt on every open, and their listeners reach them through these fields,
     * so saveImage dismisses the most recently shown save dialog.
     */
    Dialog textDialog, saveDialog;
    View view;
    /**
     * Tag given to the color wheel dialog and checked in onResult to tell its result apart from
     * other dialogs.
     */
    private static final String COLOR_WHEEL_DIALOG = "dialogTagColorWheel";
    /**
     * Static, so it is shared across instances and replaced each time onCreate runs.
     */
    public static RecyclerView_Adapter_Frame adapterSticker;

    TextView textView;
    /**
     * Last text color picked; it is passed to the color wheel so the wheel opens on the current
     * choice, and newColor replaces it.
     */
    int color = 0xff9C27B0;  // some default color
    ImageButton btnFrame, btnBg, btnSetWall;
    ImageButton btnText, btnSticker;
    ImageView mCameraImage;
    Gallery gallery;
    ImageView frameImage;
    GalleryImageAdapter adapter;
    /**
     * Used as the view id of each new sticker; it is incremented before use, so the first sticker
     * gets id 1.
     */
    int sticker_inc = 0;

    /**
     * Asset file names loaded with Typeface.createFromAsset; a font list position indexes straight
     * into this array, and each name also serves as its list label.
     */
    public String[] TYPEFACE = {"Antique Font by Marta van Eck.ttf", "Asiyah Script - Demo.ttf", "Asiyah Script.otf",
            "Bestters Supply Demo.ttf", "Black Velvet - Demo.ttf", "BREVE2.ttf", "Century modern italic.ttf",
            "DAILY NORMAL demo.otf", "Dynalight-Regular.ttf", "FalkinScriptUprightPERSONAL.ttf", "Fonesia-Light.ttf",
            "Handoubt Demo.ttf", "Khadija New.otf", "Lockon VellinePersonal.otf", "ReneLevesque-Bold.ttf",
            "ReneLevesque-Regular.ttf", "RevorioumPersonal.ttf", "Snickles.ttf", "Whipsmart Bold.ttf"};

    /**
     * Sticker drawables; a tap at list position p adds STICKER[p], so the list must keep this
     * array's order.
     */
    public int[] STICKER = {R.mipmap.sticker1,
            R.mipmap.sticker2, R.mipmap.sticker3, R.mipmap.sticker4, R.mipmap.sticker5,
            R.mipmap.sticker6, R.mipmap.sticker7, R.mipmap.sticker8, R.mipmap.sticker9, R.mipmap.sticker10, R.mipmap.sticker11,
            R.mipmap.sticker12, R.mipmap.sticker13, R.mipmap.sticker14, R.mipmap.sticker15, R.mipmap.sticker16, R.mipmap.sticker17,
            R.mipmap.sticker18, R.mipmap.sticker19, R.mipmap.sticker20, R.mipmap.sticker21, R.mipmap.sticker22, R.mipmap.sticker23, R.mipmap.sticker24,
            R.mipmap.sticker25, R.mipmap.sticker26, R.mipmap.sticker27, R.mipmap.sticker28, R.mipmap.sticker29,
            R.mipmap.sticker30, R.mipmap.sticker31, R.mipmap.sticker32, R.mipmap.sticker33, R.mipmap.sticker34,
            R.mipmap.sticker35, R.mipmap.sticker36, R.mipmap.sticker37, R.mipmap.sticker38, R.mipmap.sticker39,
            R.mipmap.sticker40, R.mipmap.sticker41, R.mipmap.sticker42, R.mipmap.sticker43, R.mipmap.sticker44,
            R.mipmap.sticker45, R.mipmap.sticker46, R.mipmap.sticker47, R.mipmap.sticker48, R.mipmap.sticker49,
            R.mipmap.sticker50, R.mipmap.sticker51, R.mipmap.sticker52, R.mipmap.sticker53, R.mipmap.sticker54,
            R.mipmap.sticker55, R.mipmap.sticker56, R.mipmap.sticker57, R.mipmap.sticker58, R.mipmap.sticker59,
            R.mipmap.sticker60, R.mipmap.sticker61, R.mipmap.sticker62, R.mipmap.sticker63, R.mipmap.sticker64,
            R.mipmap.sticker65, R.mipmap.sticker66, R.mipmap.sticker67, R.mipmap.sticker68, R.mipmap.sticker69,
            R.mipmap.sticker70, R.mipmap.sticker71, R.mipmap.sticker72, R.mipmap.sticker73};

    /**
     * Frame overlays shown in the Gallery; the click handler decodes the tapped position from this
     * same array, so the adapter and the handler must both use it unchanged.
     */
    public static int[] image = {
            R.drawable.mt1, R.drawable.mt2, R.drawable.mt3,
            R.drawable.mt4, R.drawable.mt5, R.drawable.mt6, R.drawable.mt7,
            R.drawable.mt8, R.drawable.mt9, R.drawable.mt10,
            R.drawable.mt11, R.drawable.mt12, R.drawable.mt13,
            R.drawable.mt14, R.drawable.mt15, R.drawable.mt16,
            R.drawable.mt17, R.drawable.mt18, R.drawable.mt19,
            R.drawable.mt20};

    private RecyclerView recyclerSticker;
    /**
     * Position in the background cycle; setBackground applies the next overlay and advances it,
     * with 0 meaning none has been applied yet.
     */
    int bgIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_image);
        // This is the camera_frame view, the same one as frameLayout; backgrounds and the
        // wallpaper capture both use it.
        view = getWindow().getDecorView().getRootView().findViewById(R.id.camera_frame);

        frameImage = (ImageView) findViewById(R.id.frameImage);
        mCameraImage = (ImageView) findViewById(R.id.cap_img);
        btnFrame = (ImageButton) findViewById(R.id.btnFrame);
        btnBg = (ImageButton) findViewById(R.id.btnBg);
        btnSetWall = (ImageButton) findViewById(R.id.btnSetWall);
        gallery = (Gallery) findViewById(R.id.gallery);
        frameLayout = (FrameLayout) findViewById(R.id.camera_frame);
        btnText = (ImageButton) findViewById(R.id.btnText);
        btnSticker = (ImageButton) findViewById(R.id.btnSticker);
        textView = (TextView) findViewById(R.id.setText);
        recyclerSticker = (RecyclerView) findViewById(R.id.recyclerSticker);


        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ImageButton imgBtnSave = (ImageButton) toolbar.findViewById(R.id.btnSave);

        imgBtnSave.setVisibility(View.VISIBLE);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }


        // The cropped bitmap is read from a static on CropActivity, so it must be set before this
        // activity starts; the photo can then be dragged and scaled by touch.
        mCameraImage.setImageBitmap(CropActivity.cropImg);
        mCameraImage.setOnTouchListener(new MultiTouchListener());

        // Starts the gallery at position 5, and transitions between items animate over 3000 ms.
        gallery.setSelection(5);
        gallery.setAnimationDuration(3000);
        adapter = new GalleryImageAdapter(this, image);
        gallery.setAdapter(adapter);
        gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Decodes the whole resource on every tap and shows it on frameImage, replacing
                // any earlier frame.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), image[position]);
                frameImage.setImageBitmap(bitmap);
            }
        });

        // Tapping empty frame space closes both pickers, but adding a sticker replaces this
        // listener, as the sticker click handler below shows.
        frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gallery.setVisibility(View.GONE);
                recyclerSticker.setVisibility(View.GONE);
            }
        });
        // Each picker button shows its own list and hides the other one.
        btnFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gallery.setVisibility(View.VISIBLE);
                recyclerSticker.setVisibility(View.GONE);
            }
        });
        // Hides both pickers and then asks for confirmation; the file is written only by
        // saveImage, from the dialog's confirm button.
        imgBtnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gallery.setVisibility(View.GONE);
                recyclerSticker.setVisibility(View.GONE);
                showSaveDialog();
            }
        });
        btnSetWall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gallery.setVisibility(View.GONE);
                recyclerSticker.setVisibility(View.GONE);
                // Builds the frame's drawing cache and sets that bitmap as the system wallpaper;
                // an IOException shows a toast instead of propagating.
                view.buildDrawingCache();
                Bitmap bmap = view.getDrawingCache();
                WallpaperManager wallpaperManager = WallpaperManager
                        .getInstance(getApplicationContext());
                try {
                    wallpaperManager.setBitmap(bmap);
                    Toast.makeText(getApplicationContext(), "wallpaper set Successfully", Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "wallpaper not set", Toast.LENGTH_SHORT).show();
                }
            }
        });

        btnText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gallery.setVisibility(View.GONE);
                recyclerSticker.setVisibility(View.GONE);
                textStyle();
            }
        });
        btnSticker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gallery.setVisibility(View.GONE);
                recyclerSticker.setVisibility(View.VISIBLE);
            }
        });

        // Each press moves the background one step through the cycle in setBackground.
        btnBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gallery.setVisibility(View.GONE);
                recyclerSticker.setVisibility(View.GONE);
                setBackground();
            }
        });
        // One Data_Model is added per STICKER entry in the same order, so an adapter position
        // equals the array index.
        recyclerSticker.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ArrayList<Data_Model> arrayList_sticker = new ArrayList<>();
        for (int j = 0; j < STICKER.length; j++) {
            arrayList_sticker.add(new Data_Model(STICKER[j]));
        }
        adapterSticker = new RecyclerView_Adapter_Frame(this, arrayList_sticker);
        recyclerSticker.setAdapter(adapterSticker);
        adapterSticker.notifyDataSetChanged();
        recyclerSticker.addOnItemTouchListener(
                new RecyclerItemClickListener(getApplicationContext(), new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Each tap creates a new StickerImageView with the next id, adds it on top
                        // of the frame's existing children and makes it draggable and scalable by
                        // touch.
                        sticker_inc++;
                        iv_sticker = new StickerImageView(getApplicationContext());
                        iv_sticker.setId(sticker_inc);
                        iv_sticker.setImageResource(STICKER[position]);
                        frameLayout.addView(iv_sticker);
                        iv_sticker.setOnTouchListener(new MultiTouchListener());
                        // These click listeners are set again for every sticker, replacing earlier
                        // ones, including the one that hid the pickers. They read the iv_sticker
                        // field, so they always act on the most recently added sticker. When
                        // StickerView.iv_delete is visible the sticker's control items are hidden,
                        // otherwise they are shown, so each tap toggles them.
                        frameLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (StickerView.iv_delete.getVisibility() == View.VISIBLE) {
                                    iv_sticker.setControlItemsHidden(true);
                                } else {
                                    iv_sticker.setControlItemsHidden(false);
                                }

                            }
                        });
                        frameImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (StickerView.iv_delete.getVisibility() == View.VISIBLE) {
                                    iv_sticker.setControlItemsHidden(true);
                                } else {
                                    iv_sticker.setControlItemsHidden(false);
                                }
                            }
                        });

                    }
                })
        );

    }

    /**
     * Holds the latest sticker added; earlier stickers stay inside frameLayout but are no longer
     * referenced here.
     */
    StickerImageView iv_sticker;


    /**
     * Builds a fresh dialog with no title and a transparent window background; confirming calls
     * saveImage, and cancelling only dismisses it.
     */
    public void showSaveDialog() {
        saveDialog = new Dialog(this);
        saveDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        saveDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        saveDialog.setContentView(R.layout.dialog_saveimage);
        ImageView btnExitTrue = (ImageView) saveDialog.findViewById(R.id.btnExitTrue);
        ImageView btnExitFalse = (ImageView) saveDialog.findViewById(R.id.btnExitFalse);

        btnExitTrue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveImage();
            }
        });

        btnExitFalse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveDialog.dismiss();
            }
        });

        saveDialog.show();
    }

    public void saveImage() {

        // Draws camera_frame at its current size into an ARGB_8888 bitmap, so the file shows the
        // photo, frame, text and stickers as laid out on screen; a width or height of 0 makes
        // createBitmap throw.
        View frame = findViewById(R.id.camera_frame);
        Bitmap b = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        frame.draw(c);
        // The current time in milliseconds names the file, so saves made in different milliseconds
        // get different names.
        long time = System.currentTimeMillis();
        try {
            File folder =
                    new File(Environment.getExternalStorageDirectory() + "/'2131623969'/");
            // mkdir creates only this last folder level; its parent is the external storage root.
            if (!folder.exists()) {
                folder.mkdir();
            } else {
                Log.d("files", "folder already created");
            }
            File file =
                    new File(Environment.getExternalStorageDirectory() + "/'2131623969'/'" + time + "'.png");

            FileOutputStream out = new FileOutputStream(file);
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();

            // The scan broadcast lets the device's media index pick up the new file so that
            // gallery apps list it.
            Intent intent = new Intent(android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(file);
            intent.setData(contentUri);

            // Reached only when writing succeeded. On an exception the dialog stays open and an
            // error toast appears.
            saveDialog.dismiss();
            Toast.makeText(getApplicationContext(), "Image save successfully", Toast.LENGTH_SHORT).show();
            sendBroadcast(intent);


        } catch (FileNotFoundException e) {
            // Both catch branches react the same way, with a stack trace and a toast;
            // FileNotFoundException comes first because it is a subclass of IOException.
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Image not saved", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Image not saved", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow behaves like the back key, and the item is still passed on to super
        // afterwards.
        switch (item.getItemId()) {

            case android.R.id.home:
                onBackPressed();

                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a fresh text dialog on each call. The chosen font is kept in the typeface field, the
     * color reaches the label through onResult, and the confirm button copies the text and font
     * onto the label on the frame.
     */
    public void textStyle() {
        textDialog = new Dialog(this);
        textDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        textDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        textDialog.setContentView(R.layout.layout_dialog_text);
        ImageButton btnYes = (ImageButton) textDialog.findViewById(R.id.btnYes);
        ImageButton btnNo = (ImageButton) textDialog.findViewById(R.id.btnNo);
        ImageButton btnFontColor = (ImageButton) textDialog.findViewById(R.id.font_color);
        ImageButton btnFontStyle = (ImageButton) textDialog.findViewById(R.id.font_style);
        final EditText edtYourText = (EditText) textDialog.findViewById(R.id.edtYourText);
        final RecyclerView recycleFont = (RecyclerView) textDialog.findViewById(R.id.recycleFont);

        btnFontColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recycleFont.setVisibility(View.GONE);
                // Opens the color wheel with alpha enabled; the picked color arrives later in
                // onResult, not here.
                SimpleColorWheelDialog.build()
                        .color(color)
                        .alpha(true)
                        .show(GalleryImageActivity.this, COLOR_WHEEL_DIALOG);
            }
        });

        btnFontStyle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recycleFont.setVisibility(View.VISIBLE);

                // Each press rebuilds the font list and adds one more touch listener to the same
                // RecyclerView, so a single tap may run several listeners that all set the same
                // font.
                recycleFont.setLayoutManager(new LinearLayoutManager(GalleryImageActivity.this, LinearLayoutManager.HORIZONTAL, false));
                ArrayList<Data_Model_Font> arrayList_font = new ArrayList<>();
                for (int i = 0; i < TYPEFACE.length; i++) {
                    arrayList_font.add(new Data_Model_Font(TYPEFACE[i], TYPEFACE[i]));
                }
                final RecyclerView_Adapter_Fonts adapter_font = new RecyclerView_Adapter_Fonts(GalleryImageActivity.this, arrayList_font);
                recycleFont.setAdapter(adapter_font);
                adapter_font.notifyDataSetChanged();

                recycleFont.addOnItemTouchListener(
                        new RecyclerItemClickListener(getApplicationContext(), new RecyclerItemClickListener.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // The asset is loaded on every tap, and the typeface field keeps
                                // the choice for the confirm button.
                                typeface = Typeface.createFromAsset(getAssets(), TYPEFACE[position]);
                                edtYourText.setTypeface(typeface);
                            }
                        })
                );

            }
        });
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recycleFont.setVisibility(View.GONE);
                // Makes the label visible and draggable, then copies the typed text and the last
                // font picked in any text dialog, since the typeface field is never reset.
                textView.setVisibility(View.VISIBLE);
                textView.setOnTouchListener(new MultiTouchListener());
                textView.setText(edtYourText.getText().toString());
                textView.setTypeface(typeface);
                textDialog.dismiss();
            }
        });
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textDialog.dismiss();
            }
        });
        textDialog.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // After super finishes this activity, SelectActionActivity starts in a cleared new task,
        // so pressing back there returns to no earlier screen.
        Intent intent = new Intent(this, SelectActionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public boolean onResult(@NonNull final String dialogTag, int which, @NonNull Bundle extras) {
        // apply the color picked in the color wheel dialog, only when it was confirmed with OK
        if (!COLOR_WHEEL_DIALOG.equals(dialogTag) || which != BUTTON_POSITIVE) {
            return false;
        }
        // The picked color arrives as an int in the extras under SimpleColorWheelDialog.COLOR;
        // returning true marks the result as handled.
        int color = extras.getInt(SimpleColorWheelDialog.COLOR);
        newColor(color);

        return true;
    }

    private void newColor(int color) {
        this.color = color;

        // Only the label on the frame takes the color; the dialog's EditText keeps its own color.
        textView.setTextColor(color);
    }

    /**
     * Each call sets the next of over1 to over15 as the camera_frame background and advances
     * bgIndex; once bgIndex reaches 15, calls only log the index and change nothing.
     */
    public void setBackground() {
        Log.d("qqq", "" + bgIndex);
        if (bgIndex == 0) {
            bgIndex = 1;
            view.setBackgroundDrawable(getResources().getDrawable(R.drawable.over1));
        } else if (bgIndex == 1) {
            bgIndex = 2;
            view.setBackgroundDrawable(getResources().getDrawable(R.drawable.over2));
        } else if (bgIndex == 2) {
            bgIndex = 3;
            view.setBackgroundDrawable(getResources().getDrawable(R.drawable.over3));
        } else if (bgIndex == 3) {
            bgIndex = 4;
            view.setBackgroundDrawable(getResources().getDrawable(R.drawable.over4));
        } else if (bgIndex == 4) {
            bgIndex = 5;
            view.setBackgroundDrawable(getResources().getDrawable(R.drawable.over5));
        } else if (bgIndex == 5) {
            bgIndex = 6;
            view.setBackgroundDrawable(getResources().getDrawable(R.drawable.over6));
        } else if (bgIndex == 6) {
            bgIndex = 7;
            view.setBackgroundDrawable(getResources().getDrawable(R.drawable.over7));
        } else if (bgIndex == 7) {
            bgIndex = 8;
            view.setBackgroundDrawable(getResources().getDrawable(R.drawable.over8));
        } else if (bgIndex == 8) {
            bgIndex = 9;
            view.setBackgroundDrawable(getResources().getDrawable(R.drawable.over9));
        } else if (bgIndex == 9) {
            bgIndex = 10;
            view.setBackgroundDrawable(getResources().getDrawable(R.drawable.over10));
        } else if (bgIndex == 10) {
            bgIndex = 11;
            view.setBackgroundDrawable(getResources().getDrawable(R.drawable.over11));
        } else if (bgIndex == 11) {
            bgIndex = 12;
            view.setBackgroundDrawable(getResources().getDrawable(R.drawable.over12));
        } else if (bgIndex == 12) {
            bgIndex = 13;
            view.setBackgroundDrawable(getResources().getDrawable(R.drawable.over13));
        } else if (bgIndex == 13) {
            bgIndex = 14;
            view.setBackgroundDrawable(getResources().getDrawable(R.drawable.over14));
        } else if (bgIndex == 14) {
            bgIndex = 15;
            view.setBackgroundDrawable(getResources().getDrawable(R.drawable.over15));
        }

    }
}
