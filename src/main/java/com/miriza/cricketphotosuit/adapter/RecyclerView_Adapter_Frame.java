/*
 * Adapter that shows one image per Data_Model in a RecyclerView. It turns the drawable resource id
 * from getImage into a Bitmap when a row is bound. onCreateViewHolder inflates item_row into a
 * RecyclerViewHolder, and that holder's imageview receives the bitmap.
 */
package com.miriza.cricketphotosuit.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.miriza.cricketphotosuit.R;
import com.miriza.cricketphotosuit.model.Data_Model;
import com.miriza.cricketphotosuit.recyclear.RecyclerViewHolder;

import java.util.ArrayList;

public class RecyclerView_Adapter_Frame extends RecyclerView.Adapter<RecyclerViewHolder> {

    private Context context;
    private ArrayList<Data_Model> arrayList;

    public RecyclerView_Adapter_Frame(Context frameActivity, ArrayList<Data_Model> arrayList_sticker) {

        context = frameActivity;
        arrayList = arrayList_sticker;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so onBindViewHolder is never called for any position.
        return arrayList != null ? arrayList.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {

        Data_Model model = arrayList.get(position);

        // The resource is decoded on each bind with default options, so getImage must return a
        // drawable resource id.
        Bitmap image= BitmapFactory.decodeResource(context.getResources(), model.getImage());

        holder.imageview.setImageBitmap(image);
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ViewGroup mainGroup = (ViewGroup) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_row, viewGroup, false);
        return new RecyclerViewHolder(mainGroup);
    }
}
