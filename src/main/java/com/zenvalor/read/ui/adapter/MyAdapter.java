/*
 * Shows ten cards in a RecyclerView, each one fifth of the screen wide and each loading the same
 * cover image. onCreateViewHolder inflates and sizes the card, the ViewHolder finds its ImageView
 * once, and onBindViewHolder fills that view for whichever position is bound.
 */
package com.zenvalor.read.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvalor.lib.imgloader.ImageLoader;
import com.zenvalor.read.R;

public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

    public Context context;

    public MyAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflate call has no parent, so any layout params on the card's root are not applied;
        // the params set below give the width instead.
        View view = LayoutInflater.from(context).inflate(R.layout.card_item, null);
        //calculate 1/5 of the screen width exactly
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Integer division: a 1080-pixel-wide screen gives a 216-pixel card, and any remainder is
        // dropped.
        int width = context.getResources().getDisplayMetrics().widthPixels / 5;
        lp.width = width;
        view.setLayoutParams(lp);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position is not used, so every card gets the same image.
        ImageLoader.getInstance().loadUrl(holder.imageView, "https://cdn.example/book/cover/20220420/content_1650445475422.jpg");
    }

    @Override
    public int getItemCount() {
        // The count is fixed at 10 and does not depend on any data set.
        return 10;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.imageview);
        }
    }

}
