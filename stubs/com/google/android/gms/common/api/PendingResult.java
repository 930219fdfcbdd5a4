// Stand-in for Play services' PendingResult: a result that arrives later through a callback.
package com.google.android.gms.common.api;

public abstract class PendingResult<R extends Result> {

    public abstract void setResultCallback(ResultCallback<? super R> callback);
}
