// Stand-in for MultiType's MultiTypeAdapter (me.drakeet.multitype, 2.x API; not served in that form): a
// RecyclerView adapter that picks each item's binder by the item's class.
package me.drakeet.multitype;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Each position's view type is the TypePool index of its flattened item's class, and the binder is
 * looked up again by that index to create and bind holders; an item class with no registered
 * binder makes getItemViewType throw IllegalStateException.
 */
public class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** The items shown. */
    protected List<? extends Item> a;
    private final TypePool typePool;

    public MultiTypeAdapter() {
        this(new ArrayList<Item>());
    }

    public MultiTypeAdapter(@NonNull List<? extends Item> items) {
        this(items, new TypePool());
    }

    public MultiTypeAdapter(@NonNull List<? extends Item> items, TypePool pool) {
        a = items;
        typePool = pool != null ? pool : new TypePool();
    }

    public <T> void register(@NonNull Class<? extends T> clazz, @NonNull ItemViewBinder<T, ?> binder) {
        typePool.register(clazz, binder);
    }

    public void setItems(@NonNull List<? extends Item> items) {
        a = items;
    }

    public List<? extends Item> getItems() {
        return a;
    }

    /** The provider registered for the view type, or null when that type's binder is no ItemViewProvider. */
    public ItemViewProvider getProviderByIndex(int index) {
        ItemViewBinder<?, ?> binder = typePool.getBinder(index);
        return binder instanceof ItemViewProvider ? (ItemViewProvider) binder : null;
    }

    @NonNull
    public Item onFlattenItem(@NonNull Item item) {
        return item;
    }

    @Override
    public int getItemViewType(int position) {
        Item item = onFlattenItem(a.get(position));
        int index = typePool.indexOf(item.getClass());
        if (index < 0) throw new IllegalStateException("no binder registered for " + item.getClass().getName());
        return index;
    }

    @Override
    public int getItemCount() {
        return a == null ? 0 : a.size();
    }

    @NonNull
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemViewBinder binder = typePool.getBinder(viewType);
        return binder.onCreateViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewBinder binder = typePool.getBinder(holder.getItemViewType());
        binder.onBindViewHolder(holder, onFlattenItem(a.get(position)));
    }
}
