// Stand-in for Room's query (not served here): SQL with its string or NULL arguments, bound when it runs.
package c1;

import java.util.Arrays;

import database.SQLiteProgramWrapper;

public final class p_2 {
    public final String sql;
    private final String[] args;

    private p_2(String sql, int argCount) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    public static p_2 h(String sql, int argCount) {
        return new p_2(sql, argCount);
    }

    public void G(String value, int index) {
        this.args[index - 1] = value;
    }

    public void r(int index) {
        this.args[index - 1] = null;
    }

    /** Releases the query: its arguments are dropped. */
    public void i() {
        Arrays.fill(this.args, null);
    }

    public void bindTo(SQLiteProgramWrapper program) {
        for (int i = 0; i < this.args.length; i++) {
            if (this.args[i] == null) {
                program.r(i + 1);
            } else {
                program.G(this.args[i], i + 1);
            }
        }
    }
}
