package app.lorlerio;

import java.util.Comparator;

import s0.a_2;

/**
 * Orders by b() in descending order, so a value of 200 sorts before 100.
 */
public final class ModifiedTimeComparator implements Comparator<a_2> {
    @Override
    public int compare(a_2 m1, a_2 m2) {
        // Swapping the arguments reverses the natural ascending order.
        return Long.compare(m2.b(), m1.b());
    }
}
