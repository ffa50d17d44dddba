/*
 * Declares the one method through which an MH30_Media_Activity instance receives injection.
 */
package com.belvilor.core.chat;

public interface MH30_Media_Activity_GeneratedInjector {
    void injectMH30_Media_Activity(MH30_Media_Activity mH30_Media_Activity);
}
