// Stand-in for MultiType 2.x's ItemViewProvider (me.drakeet.multitype, not served in that API): a binder for Item
// data, the kind MultiTypeAdapter.getProviderByIndex hands back.
package me.drakeet.multitype;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemViewProvider<C extends Item, V extends RecyclerView.ViewHolder> extends ItemViewBinder<C, V> {
    @NonNull
    @Override
    protected abstract V onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent);

    @Override
    protected abstract void onBindViewHolder(@NonNull V holder, @NonNull C item);
}
