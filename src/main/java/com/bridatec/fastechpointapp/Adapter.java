/*
 * Shows a grid of PojoClass items, each as a title and a drawable, and narrows them with a
 * case-insensitive name search. The list passed to the constructor is the one on screen, and
 * filter rewrites it in place. dataCopy keeps the full set taken at construction and is the source
 * for every search. A tap on an item's root view passes that item's model to the onItemClick
 * callback given by the caller.
 */
package com.bridatec.fastechpointapp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class Adapter extends RecyclerView.Adapter<Adapter.MyViewHolder> {

    private onItemClick onItemClick;
    private Context context;
    /**
     * This is the caller's own list object, not a copy, so filter changes what the caller sees in
     * it too.
     */
    private List<PojoClass> data;
    /**
     * Bound to the main looper, so image updates posted from the worker thread in onBindViewHolder
     * run on the UI thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    // copy of the original list, used to restore and search the full data
    private List<PojoClass> dataCopy;

    public Adapter(Context context, List<PojoClass> data, onItemClick onItemClick) {
        this.context = context;
        this.dataCopy = new ArrayList<>();
        this.data = data;
        // The snapshot is taken once, here. Items added to data later are never found by filter,
        // and the next filter call drops them.
        dataCopy.addAll(data);
        this.onItemClick = onItemClick;
    }

    public interface onItemClick{
        void onClick(PojoClass model);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        PojoClass model = data.get(position);
        holder.title.setText(model.getName());

        // The thread only posts back to the main handler, so the drawable is set on the UI thread
        // after this bind has returned. model.getImage() is a drawable resource id.
        new Thread(new Runnable() {
            @Override
            public void run() {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        holder.image.setImageDrawable(context.getResources().getDrawable(model.getImage()));
                    }
                });
            }
        }).start();

        // Set on every bind because holders are reused, so the listener always captures the model
        // for this position.
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onClick(model);
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Rebuilds data from dataCopy. For example, the query "Tube" becomes "tube" and matches a name
     * "YouTube" through "youtube". TextUtils.isEmpty is also true for null, so null or empty input
     * restores the whole copy.
     */
    public void filter(CharSequence s) {
        // Create a temporary list to store the filtered data
        List<PojoClass> filteredData = new ArrayList<>();

        if (!TextUtils.isEmpty(s)) {
            // Filter the data based on the given filter string
            String query = s.toString().toLowerCase();
            for (PojoClass d : dataCopy) {
                if (d.getName().toLowerCase().contains(query)) {
                    filteredData.add(d);
                }
            }
        } else {
            // If the filter string is empty, show all data
            filteredData.addAll(dataCopy);
        }

        // Update the grid view data
        data.clear();
        data.addAll(filteredData);
        notifyDataSetChanged();
        // Clearing the temporary list leaves data untouched, because addAll has already copied its
        // element references into data.
        filteredData.clear();
    }

    /**
     * Holds the item layout's image, title and root views, so each bind reuses them without
     * another findViewById lookup.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private TextView title;
        private LinearLayout root;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
            root = itemView.findViewById(R.id.root);
        }
    }
}
