/*
 * A RecyclerView adapter showing gradient swatches from drawable resource ids, with a done mark on
 * the selected swatch. The selection lives in a position-to-flag map that starts all false.
 * GradientColorClickListener reads the package-private listener and calls selectItem, and other
 * classes call clearSelection. Neither method notifies the adapter itself, so callers must notify
 * the rows they change.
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

public class GradientColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Drawable resource ids, one per row; onBindViewHolder sets each one as the background of the
     * swatch view.
     */
    private ArrayList<Integer> colors;
    GradientColorSelectListener listener;
    /**
     * Holds one flag per position, created false for each index in the constructor. The list must
     * keep its size afterwards: a position with no entry gives a null that throws when unboxed in
     * onBindViewHolder.
     */
    private HashMap<Integer, Boolean> selected;

    public class GradientColorViewHolder extends RecyclerView.ViewHolder {
        public View colorView;
        public CardView cardView;
        ImageView doneMark;

        public GradientColorViewHolder(View v) {
            super(v);
            this.colorView = v.findViewById(R.id.gradientColorView);
            this.cardView = (CardView) v.findViewById(R.id.recyclerGradientColorCardView);
            this.doneMark = (ImageView) v.findViewById(R.id.doneMark);
        }
    }

    public interface GradientColorSelectListener {
        void onItemSelected(int i);
    }

    public GradientColorAdapter(Context mContext, ArrayList<Integer> list) {
        this.colors = list;
        int count = this.colors.size();
        this.selected = new HashMap();
        for (int index = 0; index < count; index++) {
            this.selected.put(Integer.valueOf(index), Boolean.valueOf(false));
        }
    }

    @Override
    public int getItemCount() {
        return this.colors.size();
    }

    public void setListener(GradientColorSelectListener listener) {
        this.listener = listener;
    }

    void refreshItem(int position) {
        notifyItemChanged(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GradientColorViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.text_gradient_colors_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GradientColorViewHolder h = (GradientColorViewHolder) holder;
        View colorView = h.colorView;
        FrameLayout mainLayout = h.cardView;
        ImageView doneMark = h.doneMark;
        colorView.setBackgroundResource(this.colors.get(position));
        doneMark.setVisibility(((Boolean) this.selected.get(Integer.valueOf(position))).booleanValue() ? View.VISIBLE : View.GONE);
        // A new click listener is made on each bind, so it captures the position this row is bound
        // to now.
        mainLayout.setOnClickListener(new GradientColorClickListener(this, position));
    }

    /**
     * Only resets the flags; the caller must notify the affected row before the mark disappears.
     */
    public void clearSelection() {
        for (int index = 0; index < this.selected.size(); index++) {
            this.selected.put(Integer.valueOf(index), Boolean.valueOf(false));
        }
    }

    /**
     * Sets the given position true and every other indexed entry false, so at most one mark is
     * set; for example, selecting 2 of 4 leaves only key 2 true.
     */
    public void selectItem(int position) {
        this.selected.put(Integer.valueOf(position), Boolean.valueOf(true));
        for (int index = 0; index < this.selected.size(); index++) {
            if (index != position) {
                this.selected.put(Integer.valueOf(index), Boolean.valueOf(false));
            }
        }
    }
}
