/*
 * Shows wallpapers in a RecyclerView, each item an image loaded by Glide plus its name, and opens
 * ViewPagerWallpaper on the tapped one, after an interstitial ad when a stored preference enables
 * it. Two lists are kept: wallpaperList holds the adapter's items, and searchList is what gets
 * bound and counted. A text query through getFilter narrows searchList by name or category.
 * filterList and clearFilter swap the contents of wallpaperList from outside.
 */
package com.meldalor.newapp.adapter;

import static com.meldalor.newapp.activity.WelcomeActivityKt.WALLPAPER_INTER_ENABLED;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.meldalor.newapp.R;
import com.meldalor.newapp.activity.ViewPagerWallpaper;
import com.meldalor.newapp.ads.AdsUtility;
import com.meldalor.newapp.model.ItemOnClickListener;
import com.meldalor.newapp.model.Wallpaper;
import com.meldalor.newapp.utils.PrefManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.WallpaperViewHolder> implements Filterable {
    /**
     * Used for inflating, for Glide and for starting activities, so it is held as an Activity
     * rather than any Context.
     */
    private Activity mCtx;
    private List<Wallpaper> wallpaperList;
    /**
     * The list actually bound and counted; it starts as the same object as wallpaperList and is
     * replaced by a new list whenever a non-empty query is filtered.
     */
    private List<Wallpaper> searchList;
    /**
     * Snapshot of wallpaperList taken on the first filterList call; it stays null until then,
     * which makes clearFilter do nothing.
     */
    private ArrayList<Wallpaper> originalList;
    /**
     * One listener shared by all holders; each bind replaces it.
     */
    private ItemOnClickListener listener;

    public WallpaperAdapter(Activity mCtx, List<Wallpaper> wallpapers) {
        this.mCtx = mCtx;
        // A copy, since filterList refills this list in place and the caller's list must stay whole.
        this.wallpaperList = new ArrayList<>(wallpapers);
        // Same object, so in-place changes to wallpaperList show in getItemCount and binding until
        // a filter query replaces searchList.
        this.searchList = wallpaperList;
    }


    /**
     * Replaces the contents of wallpaperList but keeps the list object, so searchList still sees
     * them while it refers to it; e.g. 10 items filtered to 3 show 3, and clearFilter brings back
     * all 10.
     */
    public void filterList(ArrayList<Wallpaper> filterlist) {
        // on first use, keep a copy of the entire list so the filter can be cleared later.
        if (originalList == null) {
            originalList = new ArrayList<>(wallpaperList);
        }
        // this is the list where we will store our filtered wallpaperList.
        ArrayList<Wallpaper> filterList = new ArrayList<>();
        // Copying first means clearing wallpaperList cannot empty the input even if the caller
        // passes that same list.
        for (Wallpaper wallpaper : filterlist) {
            Log.d("TAGSEARCH", "Final List ---->>>>>>: "+ wallpaper.getName());
                filterList.add(wallpaper);
        }
        // replace the shown items with the filtered ones.
            wallpaperList.clear();
            wallpaperList.addAll(filterList);
            notifyDataSetChanged();
    }

    /**
     * Restores the snapshot from the first filterList call; later filterList calls never overwrite
     * it, so it is the list as it stood before any filtering.
     */
    public void clearFilter() {
        if (originalList != null) {
            wallpaperList.clear();
            wallpaperList.addAll(originalList);
            notifyDataSetChanged();
        }
    }

    public void setListener(ItemOnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public WallpaperViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(mCtx);
        View view = layoutInflater.inflate(R.layout.item_wallpaper_big, parent, false);
        return new WallpaperViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WallpaperViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Position indexes searchList, the filtered view, not wallpaperList.
        Wallpaper wallpaper = searchList.get(position);
        Glide.with(mCtx).load(wallpaper.getWallpaper()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.imageView);
        holder.textView.setText(wallpaper.getName());
        // Rebuilt on every bind, but it only reads adapter fields and the clicked position, so the
        // latest one serves every holder.
        setListener(new ItemOnClickListener() {
            @Override
            public void onClick(View v, int pos) {
                // The preference is read at click time, so a change takes effect on the next tap.
                if (new PrefManager(mCtx).getBoolean(WALLPAPER_INTER_ENABLED)) {
                    AdsUtility.loadShowInterstitialAd(mCtx, new AdsUtility.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            Intent intent = new Intent(mCtx, ViewPagerWallpaper.class);
                            intent.putExtra("POSITION", pos);
                            // Sends the whole current searchList with the tapped index, so the
                            // pager opens on that item within the filtered set.
                            intent.putExtra("array", (Serializable) searchList);
                            mCtx.startActivity(intent);
                        }
                    });
                } else {
                    Intent intent = new Intent(mCtx, ViewPagerWallpaper.class);
                    intent.putExtra("POSITION", pos);
                    intent.putExtra("array", (Serializable) searchList);
                    mCtx.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return searchList.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // An empty query resets searchList to wallpaperList itself, not a copy.
                String charString = charSequence.toString();
                if (charString.isEmpty()) {
                    searchList = wallpaperList;
                } else {
                    ArrayList<Wallpaper> filteredList = new ArrayList<>();
                    for (Wallpaper row : wallpaperList) {

                        // Case-insensitive substring match on name or category: query "Sea" keeps
                        // a wallpaper named "Seaside" and one in category "sea life".
                        if (row.getName().toLowerCase().contains(charString.toLowerCase()) || row.getCategory().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }

                    searchList = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = searchList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Set again on the UI thread before notifying, so the bound list matches the
                // published result.
                searchList = (ArrayList<Wallpaper>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Non-static inner class so its click handler reaches the adapter's current listener.
     */
    class WallpaperViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        ImageView imageView;
        TextView textView;


        public WallpaperViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.ivWallpaper);
            textView = itemView.findViewById(R.id.tvWallpaper);


            itemView.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {

            // getAdapterPosition gives the holder's place in searchList at click time, which can
            // differ from its bind position after data changes; it is RecyclerView.NO_POSITION
            // (-1) while none is known.
            listener.onClick(view, getAdapterPosition());

        }

    }
}
