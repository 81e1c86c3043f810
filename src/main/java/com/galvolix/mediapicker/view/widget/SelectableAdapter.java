package com.galvolix.mediapicker.view.widget;

/**
 * Marks an adapter whose rows can be selected.
 */
public interface SelectableAdapter {
}
