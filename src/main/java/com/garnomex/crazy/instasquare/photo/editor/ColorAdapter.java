/*
 * Shows a list of color swatches in a RecyclerView and keeps one selection flag per position in a
 * map keyed by index. The constructor fills that map with false for indices 0 to size minus one.
 * selectPosition and clearSelection change the flags, and onBindViewHolder reads them to show or
 * hide the check mark. Flag changes reach the screen only when a row is bound again, for example
 * through refreshItem. Clicks on a card go to a ColorItemClickListener built with this adapter and
 * the bound position.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

public class ColorAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnColorClickListener {
        public void onColorSelected(int position);
    }
    /**
     * Package-visible and null until setListener runs, so any code that reads it has to allow for
     * null.
     */
    OnColorClickListener listener;

    public ColorAdapter(Context context, ArrayList<Integer> colors){
        this.context = context;
        this.colors = colors;
        // Holds one entry per color index present at construction. Binding unboxes the entry for
        // its position, so every position that gets bound needs a key here; colors added to the
        // list later have none.
        HashMap<Integer, Boolean> selected = new HashMap<Integer, Boolean>();
        int count = colors.size();
        for(int i=0; i < count; i++) {
            selected.put(i, false);
        }
        this.selectedStates = selected;


    }

    private HashMap<Integer,Boolean> selectedStates;
    private ArrayList<Integer> colors;
    private Context context;

    @Override
    public int getItemCount() {
        return this.colors.size();
    }


   public void setListener(OnColorClickListener listener) {
        this.listener = listener;
    }

    /**
     * Rebinds one row, so a changed flag or color appears without redrawing the whole list.
     */
    void refreshItem(int position) {
        notifyItemChanged(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // create a new view
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.text_colors_adapter, parent, false);

        ColorViewHolder viewHolder = new ColorViewHolder(itemView);
        return viewHolder;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        View colorButton = ((ColorViewHolder) holder).colorButton;
        // CardView is a FrameLayout, so the holder's card can be read through that type.
        FrameLayout cardView = ((ColorViewHolder) holder).cardView;
        ImageView doneMarkView = ((ColorViewHolder) holder).doneMarkView;
        colorButton.setBackgroundColor(colors.get(position));

        ////per mettere il segno di spunta
        boolean selected = selectedStates.get(position);
        if (selected) {
            doneMarkView.setVisibility(View.VISIBLE);
        }else {
            doneMarkView.setVisibility(View.GONE);
        }


        // A new listener is made at each bind so it carries the current position; a recycled
        // holder gets a fresh one instead of keeping an old index.
        cardView.setOnClickListener(new ColorItemClickListener(this,position));

    }

    public class ColorViewHolder extends  RecyclerView.ViewHolder{
        public View colorButton;
        public CardView cardView;

        ImageView doneMarkView;
        public ColorViewHolder(View view) {
            super(view);
            colorButton = view.findViewById(R.id.colorFloatingActionButton);
            cardView = view.findViewById(R.id.recyclerColorCardView);
            doneMarkView = view.findViewById(R.id.doneMark);

        }
    }


    /**
     * Resets each index below the map's size to false. Views keep their check marks until the rows
     * are bound again, for example via refreshItem.
     */
    public void clearSelection() {
        int count = selectedStates.size();
        for(int i=0; i < count; i++) {
            selectedStates.put(i, false);
        }
    }

    /**
     * Marks one index and clears every other, so at most one flag is true afterwards. Example with
     * three colors and position 1: the map ends as {0: false, 1: true, 2: false}. As with
     * clearSelection, the rows change only when they are bound again.
     */
    public void selectPosition(int position)
    {
        selectedStates.put(position,true);
        int count = selectedStates.size();
        for(int j=0; j < count; j++) {
            if (j==position) continue;
            selectedStates.put(j, false);
        }
    }



}
