/*
 * Feeds a RecyclerView with eleven fixed filter previews. Each preview loads the same sample
 * drawable through Picasso with its own transformation, and position 0 has none. The tick state
 * lives in selectedPositions: the first onCreateViewHolder call seeds it with position 0, and each
 * bind shows the tick for any position in the list. Clicks on a thumbnail go to a
 * GridItemClickListener built from this adapter, the holder and the position. A caller picks up
 * filter choices by registering an OnFilterSelectedListener.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.content.Context;
import android.graphics.PointF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class FilterThumbAdapter extends RecyclerView.Adapter<FilterThumbAdapter.FilterViewHolder> {
    private LayoutInflater inflater;
    /**
     * Loaded once from R.anim.anim_bounce in the constructor. Nothing in this class starts it.
     */
    Animation bounceAnimation;
    private Context context;
    /**
     * Positions whose tick is shown, checked by value with contains(Integer) on every bind. It can
     * hold more than one entry.
     */
    final ArrayList<Integer> selectedPositions = new ArrayList<>();
    /**
     * Only ever goes from 0 to 1. Position 0 is therefore seeded once, even though
     * onCreateViewHolder runs for every new holder.
     */
    private int addedCount = 0;

    public FilterThumbAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        bounceAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_bounce);
    }

    @Override
    public int getItemCount() {
        // The count must match the position branches 0 to 10 in onBindViewHolder, because any
        // other position loads no image into its thumbnail.
        return 11;
    }

    /**
     * Stays null until setListener is called. Nothing in this class invokes it.
     */
    OnFilterSelectedListener listener;

    public interface OnFilterSelectedListener {

        /**
         * Receives the adapter position of the filter that was picked.
         */
        void onFilterSelected(final int position);
    }

    public void setListener(final OnFilterSelectedListener listener) {
        this.listener = listener;
    }

    // A rebind hides the tick, since the position has already left selectedPositions.
    void deselectItem(int position) {
        notifyItemChanged(position);
    }


    @Override
    public void onBindViewHolder(final FilterViewHolder holder, final int position) {


        // Both branches set visibility because holders are recycled and may still show the tick
        // state of another position.
        if (selectedPositions.contains(Integer.valueOf(position))) {
            holder.doneIcon.setVisibility(View.VISIBLE);
        } else {
            holder.doneIcon.setVisibility(View.GONE);
        }

        // Every branch loads the same art_sample drawable, and only the transformation and its
        // arguments differ. For example, position 3 passes 10.0f and position 9 passes 2.0f.
        if (position == 0) {
            Picasso.with(context)
                    .load(R.drawable.art_sample)
                    .into(holder.thumbnail);
        } else if (position == 1) {
            Picasso.with(context)
                    .load(R.drawable.art_sample)
                    .transform(
                            new g.a.a.a.a.j_2(context))
                    .into(holder.thumbnail);
        } else if (position == 2) {
            Picasso.with(context)
                    .load(R.drawable.art_sample)
                    .transform(
                            new g.a.a.a.a.h_2(context))
                    .into(holder.thumbnail);
        } else if (position == 3) {
            Picasso.with(context)
                    .load(R.drawable.art_sample)
                    .transform(
                            new g.a.a.a.a.f_2(context, 10.0f))
                    .into(holder.thumbnail);
        } else if (position == 4) {
            Picasso.with(context)
                    .load(R.drawable.art_sample)
                    .transform(
                            new g.a.a.a.a.i_2(context, 0.5f, 0.2f, new PointF(0.5f, 0.5f)))
                    .into(holder.thumbnail);
        } else if (position == 5) {
            Picasso.with(context)
                    .load(R.drawable.art_sample)
                    .transform(
                            new g.a.a.a.a.e_2(context, 10))
                    .into(holder.thumbnail);
        } else if (position == 6) {
            Picasso.with(context)
                    .load(R.drawable.art_sample)
                    .transform(
                            new g.a.a.a.a.k(context,
                                    new PointF(0.5f, 0.5f), new float[]{0.0f, 0.0f, 0.0f},
                                    0.0f, 0.75f))
                    .into(holder.thumbnail);
        } else if (position == 7) {
            Picasso.with(context)
                    .load(R.drawable.art_sample)
                    .transform(
                            new g.a.a.a.a.d_2(context))
                    .into(holder.thumbnail);
        } else if (position == 8) {
            Picasso.with(context)
                    .load(R.drawable.art_sample)
                    .transform(
                            new g.a.a.a.a.g_2(context))
                    .into(holder.thumbnail);
        } else if (position == 9) {
            Picasso.with(context)
                    .load(R.drawable.art_sample)
                    .transform(
                            new g.a.a.a.a.b_2(context, 2.0f))
                    .into(holder.thumbnail);
        } else if (position == 10) {
            Picasso.with(context)
                    .load(R.drawable.art_sample)
                    .transform(
                            new g.a.a.a.a.a_2(context, 0.5f))
                    .into(holder.thumbnail);
        }

        // A new listener is attached on every bind so a click carries the row's current position
        // and holder, not those from when the view was first created.
        holder.thumbnail.setOnClickListener(new GridItemClickListener(this, holder, position));
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The first filter starts out selected
        if (addedCount == 0) {
            // Without the counter guard, each new holder would add 0 again. That would duplicate
            // the entry and re-mark position 0 after it had been deselected.
            selectedPositions.add(Integer.valueOf(0));
            addedCount++;
        }
        // attachToRoot is false because RecyclerView attaches item views itself.
        View view = inflater.inflate(R.layout.art_recyclerview_item, parent, false);
        FilterViewHolder holder = new FilterViewHolder(view);
        return holder;
    }


    /**
     * Looks up the row's three views once per inflated item. itemLayout is not read anywhere in
     * this class.
     */
    public class FilterViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public LinearLayout itemLayout;

        public ImageView doneIcon;

        public FilterViewHolder(View itemView) {
            super(itemView);
            thumbnail = (ImageView) itemView.findViewById(R.id.recyclerImageView);

            itemLayout = (LinearLayout) itemView.findViewById(R.id.artRecyclerItemLayout);

            doneIcon = (ImageView) itemView.findViewById(R.id.done_art);

        }
    }
}
