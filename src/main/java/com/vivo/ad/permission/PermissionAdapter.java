/*
 * Feeds a list of Permission items to an Android list view: each row comes from a
 * PermissionViewHolder that binds one Permission and supplies its View, reusing the holder kept in
 * a recycled view's tag.
 */
package com.vivo.ad.permission;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.vivo.ad.model.Permission;

import java.util.List;

public class PermissionAdapter extends BaseAdapter
{
    private PermissionViewHolder holder;
    private List<Permission> permissions;
    private Context context;




    public PermissionAdapter(List allPermission, Context context)
    {
        // Keeps the caller's list itself rather than a copy, so later changes show after the view
        // refreshes.
        permissions = allPermission;
        this.context = context;
    }

    private PermissionViewHolder createHolder()
    {
        return new PermissionItemView(context);
    }

    @Override
    public int getCount()
    {
        // A null list counts as empty, giving zero rows.
        return permissions == null ? 0 : permissions.size();
    }

    @Override
    public Object getItem(int position)
    {
        return permissions == null ? null : permissions.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        if (convertView == null)
        {
            holder = createHolder();
        } else {
            // Assumes the recycled view's tag holds the holder that built it; any other tag fails
            // this cast.
            holder = (PermissionViewHolder)convertView.getTag();
        }
        holder.bind(permissions.get(position));
        return holder.getView();
    }

}
