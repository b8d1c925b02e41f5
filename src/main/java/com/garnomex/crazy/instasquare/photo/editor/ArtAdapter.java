/*
 * Feeds a RecyclerView of art thumbnails from a list of bitmaps. Each bind encodes the bitmap at
 * that position to PNG bytes and lets Glide load those bytes into the item's image, then attaches
 * an ArtItemClickListener for that holder and position. One bounce animation, loaded once in the
 * constructor, is shared by every item. The selection callback set through setItemClickListener is
 * kept in a package-visible field beside it.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class ArtAdapter extends RecyclerView.Adapter<ArtAdapter.ArtViewHolder> {
    private Context context;
    private ArrayList<Bitmap> bitmaps;
    private LayoutInflater inflater;
    Animation bounceAnimation;
    OnArtItemSelectedListener listener;
    /**
     * Receives the adapter position of the chosen art item.
     */
    public interface OnArtItemSelectedListener{
        void onItemSelected(int position);
    }
    public ArtAdapter(Context context, ArrayList<Bitmap> bList) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.bitmaps = bList;
        bounceAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_bounce);
    }
    @Override
    public int getItemCount() {
        // Fixed at nine rather than bitmaps.size(), so the list must hold at least nine bitmaps or
        // binding a later position throws.
        return 9;
    }

    public void setItemClickListener(OnArtItemSelectedListener listener){
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final ArtViewHolder holder, final int position) {
        Bitmap bMap = bitmaps.get(position);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 100 has no effect; the bitmap is encoded again
        // on every bind.
        bMap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] iconBytes = stream.toByteArray();
        Glide.with(context).load(iconBytes).fitCenter().into(holder.imageView);

        // A fresh listener on each bind captures the current holder and position, replacing the
        // one left from the view's previous use.
        holder.imageView.setOnClickListener( new ArtItemClickListener(this, holder, position));

    }




    @Override
    public ArtViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.art_recyclerview_item, parent, false);
        return new ArtViewHolder(view);
    }

    public class ArtViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public LinearLayout itemLayout;
        public ArtViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.recyclerImageView);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.artRecyclerItemLayout);
        }
    }
}
