/*
 * Feeds the frame Gallery from an array of drawable ids. The count is the array length, each item
 * is its id, and each item id is its position. Each view is a fresh fixed-size ImageView of that
 * drawable.
 */
package com.miriza.cricketphotosuit.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

/**
 * One ImageView per drawable id for the frame Gallery, in array order.
 */
public class GalleryImageAdapter extends BaseAdapter {
    private Context context;
    private int[] images;

    public GalleryImageAdapter(Context context, int[] images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public Object getItem(int position) {
        // Gives the drawable id as a boxed Integer. A position outside 0..length-1 throws from the
        // array access.
        return images[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(images[position]);
        // The size is 80 by 80 raw pixels, not scaled by screen density.
        imageView.setLayoutParams(new Gallery.LayoutParams(80, 80));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return imageView;
    }
}
