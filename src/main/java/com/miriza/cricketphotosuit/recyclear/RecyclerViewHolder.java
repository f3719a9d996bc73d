/*
 * Holds a sticker row's ImageView, found once by the id image when the holder is made, so it need
 * not be searched for again.
 */
package com.miriza.cricketphotosuit.recyclear;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.miriza.cricketphotosuit.R;

/**
 * For stickers
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    public ImageView imageview;

    public RecyclerViewHolder(View view) {
        super(view);
        this.imageview = (ImageView) view.findViewById(R.id.image);
    }

}
