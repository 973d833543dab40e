/* Stand-in for RongCloud IM (stubs/README.md): no registry serves it; written from the app's callers, in memory, one process. */
package io.rong.imlib;

import io.rong.imlib.model.PagingQueryResult;

public interface IRongCoreCallback {

    abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(IRongCoreEnum.CoreErrorCode e);
    }

    abstract class PageResultCallback<T> {
        public abstract void onSuccess(PagingQueryResult<T> result);

        public abstract void onError(IRongCoreEnum.CoreErrorCode e);
    }
}
