/*
 * Callback for a two-choice dialog: Confirm or GiveUP.
 */
package com.vr9.cv62.tvl.utils;

public interface DialogRecall {
    void Confirm();

    void GiveUP();
}
