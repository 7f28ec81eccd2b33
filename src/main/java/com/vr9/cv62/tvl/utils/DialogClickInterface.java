/*
 * Callback for the notice dialog: onKnow when the user agrees, onRefused when the user refuses.
 */
package com.vr9.cv62.tvl.utils;

public interface DialogClickInterface {
    void onKnow();

    void onRefused();
}
