/*
 * Feeds a GridView with one ImageView cell per EmojiItem, showing each item's drawable id. The
 * item count is taken from the list size in the constructor, so later changes to the list do not
 * change getCount. Cells are recycled through a ViewHolder stored as the view tag. Each icon is
 * tagged with its current EmojiItem so click handling can read the item back.
 */
package emoji;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.zenvalor.read.lib_emojiui.R;

import java.util.List;

public class EmojiGridAdapter
        extends BaseAdapter {

    public final GridView gridView;
    public final Context context;
    public final List<EmojiItem> emojis;
    public int count = 0;
    public ImageView lastIcon;


    public EmojiGridAdapter(Context context, List<EmojiItem> emojis, GridView grid) {
        this.context = context;
        this.emojis = emojis;
        count = emojis.size();
        this.gridView = grid;

    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object getItem(int position) {
        return emojis.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        EmojiItem emoji = emojis.get(position);
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_emoji, null);

            // lastIcon records only the icon of the most recently inflated cell; recycled cells do
            // not update it.
            lastIcon = holder.icon = (ImageView) convertView
                    .findViewById(R.id.item_iv_face);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The tag is reset on every bind, so a recycled cell always carries the item for its new
        // position.
        holder.icon.setTag(emoji);

        holder.icon.setImageResource(emoji.getId());
        return convertView;
    }

    public class ViewHolder {
        public ImageView icon;
    }
}
