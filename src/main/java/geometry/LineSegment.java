/*
 * A line segment between two Points, with a type label that the constructor sets to "LineSegment".
 * Equality and hashing use start, end and type, so a segment with its endpoints swapped is not
 * equal to the original unless both points are equal. toString prints the endpoints only when the
 * label is unchanged.
 */
package geometry;

public class LineSegment {
    /**
     * The fields are package-private and not final; GeometryUtils reads the endpoints directly.
     */
    Point start, end;
    String type;
    public LineSegment(Point start, Point end){
        this.start = start;
        this.end = end;
        this.type = "LineSegment";
    }
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        // The exact-class check means that an instance of a subclass never equals a plain
        // LineSegment.
        if (getClass() != obj.getClass()) return false;
        LineSegment other = (LineSegment) obj;
        if (this.start == null) {
            if (other.start != null) return false;
        } else if (!this.start.equals(other.start)) return false;
        if (this.type == null) {
            if (other.type != null) return false;
        } else if (!this.type.equals(other.type)) return false;
        if (this.end == null) {
            if (other.end != null) return false;
        } else if (!this.end.equals(other.end)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Combines the same three fields that equals compares, so equal segments always get the
        // same hash.
        result = prime * result + ((this.start == null) ? 0 : this.start.hashCode());
        result = prime * result + ((this.type == null) ? 0 : this.type.hashCode());
        result = prime * result + ((this.end == null) ? 0 : this.end.hashCode());

        return result;
    }
    public String toString(){
        // Any other label is printed alone, without the endpoints; a null label makes this call
        // throw.
        if(this.type.equals("LineSegment"))
            return "LineSegment ["+this.start+" to "+this.end+"]";
        else
            return this.type;
    }
}
