/*
 * Looks up the item's subviews once by fixed ids so callers can bind data through the final fields
 * without calling findViewById again.
 */
package app.security;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import jp.motto.app.R;

/**
 * Holder of all subviews in an item.
 */
public final class ItemViewHolder {
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView icon1View;
    public final ImageView icon2View;
    public final ImageView editQueryView;

    public ItemViewHolder(View itemView) {
        titleText = itemView.findViewById(android.R.id.text1);
        subtitleText = itemView.findViewById(android.R.id.text2);
        icon1View = itemView.findViewById(android.R.id.icon1);
        icon2View = itemView.findViewById(android.R.id.icon2);
        // This id comes from the app's own R class rather than android.R, and findViewById returns
        // null when the layout lacks the view.
        editQueryView = itemView.findViewById(R.id.edit_query);
    }
}
