/*
 * Binds the views of the layout built by the parent class to this fragment's fields when the view
 * is created, and releases that binding when the view is destroyed. Subclasses can use their bound
 * fields only between those two callbacks.
 */
package com.dorvinia.cylavik.user.user.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.commonbusiness.view.absactivity.AbsBaseFragment;

public abstract class UserPlusBaseFragment extends AbsBaseFragment {

  public Unbinder unbinder;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    BlockTracer2.enter(42914);
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // The binding is stored so that onDestroyView can release the same views that were bound here.
    unbinder = ButterKnife.bind(this, view);
    BlockTracer2.exit(42914);
    return view;
  }

  @Override
  public void onDestroyView() {
    BlockTracer2.enter(42915);
    super.onDestroyView();
    // The unbinder is still null if onCreateView never completed, so it is checked before
    // unbinding.
    if (unbinder != null) {
      unbinder.unbind();
    }
    BlockTracer2.exit(42915);
  }
}
