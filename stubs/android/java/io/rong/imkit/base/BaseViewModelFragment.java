/* Stand-in for RongCloud IM (stubs/README.md): no registry serves it; written from the app's callers, in memory, one process. */
package io.rong.imkit.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

/** A fragment with a view model made from its arguments (the bundle handed to onCreateViewModel and onCreateView). */
public abstract class BaseViewModelFragment<VM extends ViewModel> extends Fragment {
    private VM viewModel;

    protected abstract VM onCreateViewModel(Bundle bundle);

    protected abstract View onCreateView(Context context, LayoutInflater inflater, ViewGroup container, Bundle bundle);

    protected abstract void onViewReady(VM viewModel);

    private Bundle bundle() {
        return getArguments() != null ? getArguments() : new Bundle();
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(requireContext(), inflater, container, bundle());
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = onCreateViewModel(bundle());
        onViewReady(viewModel);
    }

    public VM getViewModel() {
        return viewModel;
    }

    protected void finishActivity() {
        requireActivity().finish();
    }
}
