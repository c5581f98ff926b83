/*
 * Base for list adapters backed by an ObservableList. The constructor registers a callback on the
 * list, so each change reaches the RecyclerView as the matching notify call. The item count reads
 * the list's size directly. Subclasses create and bind the rows.
 */
package app.ui.adapter;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list adapter over an {@link ObservableList}: changes to the list are passed on to the
 * RecyclerView as the matching notify calls.
 */
public abstract class BaseObservableAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ObservableList<T> items;

    public BaseObservableAdapter(ObservableList<T> items) {
        this.items = items;
        // The callback stays registered for the list's lifetime, since nothing here removes it, so
        // the list holds a reference to this adapter for that long.
        items.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<T>>() {
            @Override
            public void onChanged(ObservableList<T> sender) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
                // A move becomes a full refresh because notifyItemMoved covers a single item,
                // while itemCount here may be larger than one.
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }
        });
    }

    public ObservableList<T> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
