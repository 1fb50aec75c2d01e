/*
 * Callback reporting which Ordinals item was selected, together with its position.
 */
package com.ralneren.g3production.interfaz;

import com.ralneren.g3production.models.Ordinals;

public interface OnOrdinalSelectedListener {
    void onOrdinalSelected(Ordinals selected, int position);
}
