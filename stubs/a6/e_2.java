// Stand-in for Material Components' motion spec base (not served here): holds nothing of its own.
package a6;

public class e_2 {
}
