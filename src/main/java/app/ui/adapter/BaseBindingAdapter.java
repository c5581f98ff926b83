/*
 * Base for list adapters whose rows are data-binding layouts. It keeps a list of strings and
 * reports its size as the item count. Each row holder keeps its binding and the variable id it was
 * made with. onCreateViewHolder and onBindViewHolder are left to subclasses.
 */
package app.ui.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose rows are data-binding layouts; each row's item is bound to the layout
 * variable {@code variableId}.
 */
public abstract class BaseBindingAdapter extends RecyclerView.Adapter<BaseBindingAdapter.BindingViewHolder<?>> {

    public final int variableId;

    private List<String> items = new ArrayList<>();

    public BaseBindingAdapter(int variableId) {
        this.variableId = variableId;
    }

    public List<String> getItems() {
        return items;
    }

    /**
     * Only the reference is replaced, with no notify call, so the caller must notify the
     * RecyclerView before the rows change.
     */
    public void setItems(List<String> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The holder's view is the binding's root, so a row and its binding are always created
     * together.
     */
    public static class BindingViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
        public final B binding;
        public final int variableId;

        public BindingViewHolder(B binding, int variableId) {
            super(binding.getRoot());
            this.binding = binding;
            this.variableId = variableId;
        }
    }
}
