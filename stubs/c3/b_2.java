// Stand-in for Glide's array pool (not served here): callers only pass it along.
package c3;

public class b_2 {
}
