/*
 * A mutable 2D point with double coordinates. Equality and hashing go by the exact bit pattern of
 * each coordinate, and toString prints the point as "(x|y)".
 */
package geometry;

public class Point {
    double x, y;
    public Point(double x, double y){
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass())return false;
        Point other = (Point) obj;
        // Bitwise comparison makes NaN equal to NaN but 0.0 unequal to -0.0, which keeps equals
        // consistent with hashCode.
        if (Double.doubleToLongBits(this.x) != Double.doubleToLongBits(other.x)) return false;
        if (Double.doubleToLongBits(this.y) != Double.doubleToLongBits(other.y)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        long temp;
        temp = Double.doubleToLongBits(this.x);
        // Folds each 64-bit pattern into 32 bits by XOR-ing its two halves, the same reduction
        // Double.hashCode uses.
        result = prime * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(this.y);
        result = prime * result + (int) (temp ^ (temp >>> 32));

        return result;
    }
    public String toString(){
        return "("+this.x+"|"+this.y+")";
    }
}
