/*
 * Binds a RecyclerView grid to local image files given as two parallel arrays of paths and display
 * names. Each cell shows the file's thumbnail, loaded by Glide, with its name and path as text.
 * Taps on a thumbnail go to a GridItemClickListener that is built with the adapter, the view and
 * the position. The GalleryItemListener stored by setListener is a field of the adapter that this
 * click listener receives.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ArtGridAdapter extends RecyclerView.Adapter<ArtGridAdapter.ThemeViewHolder> {
    private Context context;
    /**
     * Paths and names are matched by index, so entry i of each array describes the same file.
     */
    private String[] paths;
    private String[] names;
    GalleryItemListener listener;
    Animation bounceAnimation;
    public ArtGridAdapter(Context context, String[] paths, String[] names)
    {
        this.context = context;
        this.paths = paths;
        this.names = names;
        // The bounce animation is loaded once here and shared by all cells.
        bounceAnimation = AnimationUtils.loadAnimation(this.context, R.anim.anim_bounce);
    }
    
    public interface GalleryItemListener
    {
        void onItemPicked(int position);
    }
    
    @Override
    public int getItemCount() {
        // The item count comes from paths only, so names needs at least as many entries or binding
        // goes out of bounds.
        return this.paths.length;
    }
    
    public void setListener(GalleryItemListener listener)
    {
        this.listener = listener;
    }
    
    @Override
    public void onBindViewHolder(ArtGridAdapter.ThemeViewHolder holder, final int position) {
        ImageView imageView = holder.thumbnail;
        DrawableTypeRequest<String> request = Glide.with(context).load("file://" + this.paths[position]);
        // Both caches are turned off, so each bind decodes the file again and shows its current
        // contents.
        request.diskCacheStrategy(DiskCacheStrategy.NONE);
        request.skipMemoryCache(true);
        request.into(imageView);
        holder.nameText.setText(this.names[position]);
        holder.pathText.setText(this.paths[position]);
        // A new listener is made on every bind so it captures the position this holder now shows.
        imageView.setOnClickListener(new GridItemClickListener(this, imageView, position));
    }
    
    @Override
    public ArtGridAdapter.ThemeViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        View localView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.art_grid_item, viewGroup, false);
        return new ArtGridAdapter.ThemeViewHolder(localView);
    }
    
    public class ThemeViewHolder
            extends RecyclerView.ViewHolder {

        ImageView thumbnail;
        TextView nameText;
        TextView pathText;

        public ThemeViewHolder(View itemView) {
            super(itemView);

            thumbnail = (ImageView) itemView.findViewById(R.id.img_theme);
            nameText = (TextView) itemView.findViewById(R.id.txt_name);
            pathText = (TextView) itemView.findViewById(R.id.txt_path);

        }
    }
}
