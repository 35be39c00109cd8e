package app.security;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.motto.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ItemViewHolderTest {
    @Test
    public void findsEachSubviewAndLeavesMissingOnesNull() {
        Context context = RuntimeEnvironment.getApplication();
        LinearLayout item = new LinearLayout(context);
        TextView title = new TextView(context);
        // Each child is tagged with one of the ids the holder looks up. Subtitle and second icon
        // ids are left out on purpose.
        title.setId(android.R.id.text1);
        ImageView icon = new ImageView(context);
        icon.setId(android.R.id.icon1);
        ImageView query = new ImageView(context);
        query.setId(R.id.edit_query);
        item.addView(title);
        item.addView(icon);
        item.addView(query);

        // Views are found by id inside the item. An id missing from the layout leaves its field
        // null instead of failing.
        ItemViewHolder holder = new ItemViewHolder(item);

        assertSame(title, holder.titleText);
        assertSame(icon, holder.icon1View);
        assertSame(query, holder.editQueryView);
        assertNull(holder.subtitleText);
        assertNull(holder.icon2View);
    }
}
