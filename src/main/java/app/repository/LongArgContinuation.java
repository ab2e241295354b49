/*
 * Keeps the resume state for DownloadManager.downloadFile: o saves the resumed value in result,
 * sets the sign bit of label and calls downloadFile again with this object.
 */
package app.repository;

import P1.l_2;

import V1.c_2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class LongArgContinuation extends c_2 {
    public int label;
    public Object result;
    public final DownloadManager owner;

    public LongArgContinuation(DownloadManager downloadManager, c_2 completion) {
        super(completion);
        this.owner = downloadManager;
    }

    @Override
    public final Object o(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.downloadFile(0, null, 0L, null, this);
        // The suspended marker is returned as is; any other outcome is wrapped in l_2.
        return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : new l_2(outcome);
    }
}
