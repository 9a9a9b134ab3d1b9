/*
 * Gives the y value that a line data set's fill reaches. A set that lies wholly above or on zero
 * fills to 0 when any chart data is negative, and to the chart's minimum otherwise. Any other set
 * that does not cross zero fills to 0 when any chart data is positive, and to the chart's maximum
 * otherwise.
 */
package unnamed;

public class LineChartFillFormatter implements FillLineProvider {
    @Override
    public float getFillLinePosition(FillLineAdapter dataSet, ItemInfo dataProvider) {

        float fillMax = dataProvider.getYChartMax();
        float fillMin = dataProvider.getYChartMin();
        float fillPosition = 0f;
        boolean useLimitValue = false;

        ChartLineData data = dataProvider.getLineData();

        // a data set crossing zero is filled to zero
        if (dataSet.getYMax() > 0 && dataSet.getYMin() < 0) {
            useLimitValue = true;
        }

        if (!useLimitValue) {
            // Example: the chart data spans 5 to 20 and the set's minimum is 5, so belowPosition
            // is the chart minimum.
            float abovePosition = data.getYMax() > 0 ? 0f : fillMax;
            float belowPosition = data.getYMin() < 0 ? 0f : fillMin;

            if (dataSet.getYMin() >= 0) {
                fillPosition = belowPosition;
            } else {
                fillPosition = abovePosition;
            }
        }

        return fillPosition;
    }
}
