/* Stand-in for RongCloud IM (stubs/README.md): no registry serves it; written from the app's callers, in memory, one process. */
package io.rong.imkit.usermanage.interfaces;

public interface OnActionClickListener<T> {

    void onActionClick(T t);

    /** A tap that the listener confirms through {@code listener} (the list then shows the change). */
    default <E> void onActionClickWithConfirm(T t, OnConfirmClickListener<E> listener) {
        onActionClick(t);
    }

    interface OnConfirmClickListener<E> {
        void onActionClick(E e);
    }
}
