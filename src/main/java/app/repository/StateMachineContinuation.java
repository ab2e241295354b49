/*
 * Keeps the resume state for DownloadManager.upload. o writes only result and label, setting the
 * sign bit, and then calls upload again with null for both inputs and this object as the
 * continuation.
 */
package app.repository;

import P1.l_2;

import V1.c_2;

import java.io.Serializable;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class StateMachineContinuation extends c_2 {
    public Object cacheKey;
    public int chunkCount;
    public Object checksum;
    public int chunkIndex;
    public int bytesRead;
    public Object data;
    public Serializable file;
    public int flags;
    public Object headers;
    public byte[] input;
    public int label;
    public int length;
    public int offset;
    public final DownloadManager owner;
    public Object result;
    public int retryCount;
    public Object stateHolder;
    public byte[] status;
    public long timestamp;
    public Object userId;

    public StateMachineContinuation(DownloadManager downloadManager, c_2 completion) {
        super(completion);
        this.owner = downloadManager;
    }

    @Override
    public final Object o(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.upload(null, null, this);
        // If upload suspends again, its marker is returned unchanged; otherwise the value it
        // completed with is wrapped in l_2.
        return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : new l_2(outcome);
    }
}
