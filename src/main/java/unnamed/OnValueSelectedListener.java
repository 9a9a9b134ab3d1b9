package unnamed;

import com.github.mikephil.charting.data.Entry;

/**
 * Listener that informs when a value was selected.
 */
public interface OnValueSelectedListener {

    /**
     * Gets both the selected entry and the highlight that picked it.
     */
    void onValueSelected(Entry e, Highlight h);

    /**
     * called when nothing was selected
     */
    void onNothingSelected();
}
