/*
 * Turns touch positions on a bar chart into Highlight objects. getHighlight converts the touch to
 * chart values, asks the inherited search for the closest highlight and, for a stacked data set,
 * hands off to getStackedHighlight. buildHighlights supplies the candidate highlights of one data
 * set, and getDistance measures only the y difference.
 */
package unnamed;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

public class BarHighlighter extends ChartHighlighter<BarDataProvider> {

    public BarHighlighter(BarDataProvider chart) {
        super(chart);
    }

    @Override
    public List<Highlight> buildHighlights(ChartDataSet set, int dataSetIndex, float xVal, DataSet.Rounding rounding) {

        ArrayList<Highlight> highlights = new ArrayList<>();

        //noinspection unchecked
        List<Entry> entries = set.getEntriesForXValue(xVal);
        // If no entry sits exactly at xVal, the nearest one under the given rounding is found and
        // every entry sharing its x is used instead, so a touch between bars still selects
        // something.
        if (entries.size() == 0) {
            // Try to find closest x-value and take all entries for that x-value
            final Entry closest = set.getEntryForXValue(xVal, Float.NaN, rounding);
            if (closest != null) {
                //noinspection unchecked
                entries = set.getEntriesForXValue(closest.getX());
            }
        }

        // Still empty, for instance when no closest entry exists, so an empty list is returned
        // rather than null.
        if (entries.size() == 0) {
            return highlights;
        }

        for (Entry entry : entries) {

            // Uses the transformer of the set's own axis, so sets on the left and right axes get
            // pixel positions at their own scale.
            PointD pixels = chart.getTransformer(set.getAxisDependency())
                    .getPixelForValues(entry.getY(), entry.getX());

            highlights.add(new Highlight(
                    entry.getX(), entry.getY(),
                    (float) pixels.x, (float) pixels.y,
                    dataSetIndex, set.getAxisDependency()));
        }

        return highlights;
    }

    // Only the distance along the y-coordinate is compared
    @Override
    public float getDistance(float x1, float y1, float x2, float y2) {
        return Math.abs(y1 - y2);
    }

    @Override
    public Highlight getHighlight(float x, float y) {

        BarData barData = chart.getBarData();

        // The touch is passed as (y, x), and pos.y is then used as the value to search in
        // getClosestHighlight.
        PointD pos = valuesForTouch(y, x);

        Highlight high = getClosestHighlight((float) pos.y, y, x);
        if (high == null) {
            return null;
        }

        BarDataSet set = (BarDataSet) barData.getDataSetByIndex(high.getDataSetIndex());

        // Stacked sets return here with the highlight chosen by getStackedHighlight.
        if (set.isStacked()) {
            return getStackedHighlight(high, set, (float) pos.y, (float) pos.x);
        }
        // Returns the PointD to its pool, so pos must not be read after this line.
        PointD.recycleInstance(pos);

        return high;
    }
}
