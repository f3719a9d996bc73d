/*
 * Adapter that fills a RecyclerView with one row per Data_Model_Font and shows each row's text in
 * the typeface loaded from that model's font path. onCreateViewHolder inflates item_row_fonts into
 * a RecyclerViewHolder_Fonts, and onBindViewHolder then sets the font on that holder's textView.
 */
package com.miriza.cricketphotosuit.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.miriza.cricketphotosuit.R;
import com.miriza.cricketphotosuit.model.Data_Model_Font;
import com.miriza.cricketphotosuit.recyclear.RecyclerViewHolder_Fonts;

import java.util.ArrayList;

public class RecyclerView_Adapter_Fonts extends RecyclerView.Adapter<RecyclerViewHolder_Fonts> {

    private Context context;
    private ArrayList<Data_Model_Font> arrayList;
    Typeface typeface;

    public RecyclerView_Adapter_Fonts(Context context, ArrayList<Data_Model_Font> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return arrayList != null ? arrayList.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder_Fonts holder, int position) {

        Data_Model_Font model = arrayList.get(position);

        // A new Typeface is created from assets on each bind, so getFont must name a file under
        // assets.
        typeface=Typeface.createFromAsset(context.getAssets(), model.getFont());

        holder.textView.setTypeface(typeface);

    }

    @Override
    public RecyclerViewHolder_Fonts onCreateViewHolder(ViewGroup viewGroup, int i) {
        ViewGroup mainGroup = (ViewGroup) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_row_fonts, viewGroup, false);
        return new RecyclerViewHolder_Fonts(mainGroup);
    }
}
