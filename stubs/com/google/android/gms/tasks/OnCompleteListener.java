/* Stand-in for the Tasks API's listener of a completed Task (see Task). */
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
