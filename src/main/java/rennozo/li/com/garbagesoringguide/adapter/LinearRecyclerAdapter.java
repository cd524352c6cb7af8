/*
 * Turns one mixed list into RecyclerView rows. The runtime type of each element decides the row
 * type, the view built for it and how that view is bound. getItemViewType, onCreateViewHolder and
 * onBindViewHolder therefore all have to agree on that test.
 */
package rennozo.li.com.garbagesoringguide.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * Rows of the sorting guide: an Integer is a category header showing that drawable, a String an
 * item showing that text.
 */
public class LinearRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * PinnedHeaderItemDecoration scans back through rows that report this value to choose which
     * header to draw over the list.
     */
    static final int TYPE_HEADER = 0;
    static final int TYPE_ITEM = 1;

    /**
     * The constructor keeps the list it is given as is. An element that is neither an Integer nor
     * a String would fail the String cast in onBindViewHolder.
     */
    private List<Object> dataList;

    public LinearRecyclerAdapter(List<Object> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getItemViewType(int position) {
        return dataList.get(position) instanceof Integer ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are built in code, with no layout file; the MATCH_PARENT width makes each row span
        // the list.
        View view = viewType == TYPE_HEADER ? new ImageView(parent.getContext()) : new TextView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Declared as an empty anonymous subclass because RecyclerView.ViewHolder is abstract. No
        // child views need caching, since itemView is the whole row.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object data = dataList.get(position);
        // Uses the same instanceof test as getItemViewType, so an Integer is always bound to the
        // ImageView built for TYPE_HEADER and both casts hold.
        if (data instanceof Integer) {
            ((ImageView) holder.itemView).setImageResource((Integer) data);
        } else {
            ((TextView) holder.itemView).setText((String) data);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
