/*
 * RecyclerView adapter that shows drawable resources as tile backgrounds and marks selected tiles
 * with a done icon. Selection is a map from position to flag, built with one false entry per item
 * at construction. selectItem and clearSelection only change the map, so callers must notify the
 * adapter to redraw. Clicks go through TextBitmapClickListener, which reads the package-private
 * listener.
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

public class TextBitmapAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ItemClickListener listener;
    private Context context;
    private ArrayList<Integer> items;
    /**
     * Keys are positions 0 to count minus 1. onBindViewHolder unboxes the flag, so every bound
     * position needs an entry.
     */
    private HashMap<Integer, Boolean> selectedMap;

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public TextBitmapAdapter(Context context, ArrayList<Integer> items) {
        this.context = context;
        this.items = items;
        int count = this.items.size();
        this.selectedMap = new HashMap<>();
        for (int i = 0; i < count; i++) {
            this.selectedMap.put(i, false);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    void refreshItem(int position) {
        notifyItemChanged(position);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return new TextBitmapViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.text_bitmaps_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextBitmapViewHolder vh = (TextBitmapViewHolder) holder;
        View bitmapView = vh.bitmapView;
        FrameLayout cardView = vh.cardView;
        ImageView doneMark = vh.doneMark;

        // Each item is a drawable resource ID, used as the tile background.
        bitmapView.setBackgroundResource(items.get(position));
        doneMark.setVisibility(selectedMap.get(position) ? View.VISIBLE : View.GONE);
        // A new click listener is made on each bind and carries the current position.
        cardView.setOnClickListener(new TextBitmapClickListener(this, position));
    }

    public class TextBitmapViewHolder extends RecyclerView.ViewHolder {
        public View bitmapView;
        public CardView cardView;
        ImageView doneMark;

        public TextBitmapViewHolder(View v) {
            super(v);
            bitmapView = v.findViewById(R.id.bitmapView);
            cardView = (CardView) v.findViewById(R.id.textBitmapCardView);
            doneMark = (ImageView) v.findViewById(R.id.doneMark);
        }
    }

    /**
     * Resets every flag to false without notifying the adapter.
     */
    public void clearSelection() {
        for (int i = 0; i < selectedMap.size(); i++) {
            selectedMap.put(i, false);
        }
    }

    public void selectItem(int index) {
        selectedMap.put(index, true);
        // With index 2 in a map of four, the loop sets 0, 1 and 3 to false, leaving only 2 true.
        for (int i = 0; i < selectedMap.size(); i++) {
            if (i != index) {
                selectedMap.put(i, false);
            }
        }
    }
}
