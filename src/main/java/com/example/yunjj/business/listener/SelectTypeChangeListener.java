/*
 * Single no-argument callback signalling that the selected type changed.
 */
package com.example.yunjj.business.listener;

public interface SelectTypeChangeListener {

    void selectTypeChange();

}
