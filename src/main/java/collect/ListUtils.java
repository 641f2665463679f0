package collect;

import java.util.List;

/** Lists as the recorder's record tables take them. */
public final class ListUtils {

    private ListUtils() {
    }

    /** The ids of {@code list} as an int array, in order. */
    public static int[] toIntArray(List<Integer> list) {
        int[] result = new int[list.size()];
        for (int i = 0; i < result.length; i++) result[i] = list.get(i);
        return result;
    }
}
