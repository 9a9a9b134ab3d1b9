package unnamed;

/**
 * An EdgeTreatment that wraps another EdgeTreatment and adds an offset (from the bounds of the
 * shape) to the path provided by the inner EdgeTreatment.
 */
public final class OffsetEdgeTreatment extends EdgeTreatment {

    public final float offset;
    public final EdgeTreatment edge;

    public OffsetEdgeTreatment(EdgeTreatment edge, float offset) {
        this.edge = edge;
        this.offset = offset;
    }

    @Override
    public boolean a() {
        return edge.a();
    }

    @Override
    public void getEdgePath(float length, float interpolation, float radiusFactor, ShapePathBuilder shapePath) {
        // Only interpolation is shifted, by subtracting offset. For example, 1.0 with offset 0.25
        // reaches the inner edge as 0.75.
        edge.getEdgePath(length, interpolation - this.offset, radiusFactor, shapePath);
    }
}
