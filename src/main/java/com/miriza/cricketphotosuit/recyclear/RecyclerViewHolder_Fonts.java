/*
 * View holder for a font row that finds the TextView with id text once, so adapters can set its
 * typeface when binding.
 */
package com.miriza.cricketphotosuit.recyclear;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.miriza.cricketphotosuit.R;

/**
 * For fonts
 */
public class RecyclerViewHolder_Fonts extends RecyclerView.ViewHolder {

    public TextView textView;

    public RecyclerViewHolder_Fonts(View view) {
        super(view);

        this.textView = (TextView) view.findViewById(R.id.text);

    }

}
